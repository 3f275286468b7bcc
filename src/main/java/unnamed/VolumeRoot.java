package unnamed;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * A storage volume found from one of the app's external files directories: its root directory
 * (the part of the path before /Android/data/) and its MediaStore volume name (the root path when
 * no name is known).
 */
public final class VolumeRoot {
    public final File root;
    public final String volumeName;

    public VolumeRoot(File root, String volumeName) {
        root.getClass();
        volumeName.getClass();
        this.root = root;
        this.volumeName = volumeName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VolumeRoot)) {
            return false;
        }
        VolumeRoot that = (VolumeRoot) other;
        return Intrinsics.areEqual(this.root, that.root) && Intrinsics.areEqual(this.volumeName, that.volumeName);
    }

    @Override
    public final int hashCode() {
        return this.root.hashCode() * 31 + this.volumeName.hashCode();
    }

    @Override
    public final String toString() {
        return "VolumeRoot(root=" + this.root + ", volumeName=" + this.volumeName + ")";
    }
}
