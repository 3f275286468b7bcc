package unnamed;

import java.io.File;

/**
 * A storage volume the library scan walks: its root directory and the MediaStore volume name its
 * files are indexed under (for example "external_primary"). Roots are kept in sets, so equality
 * is by both fields.
 */
public final class ScanRoot {
    public final File root;
    public final String volumeName;

    public ScanRoot(File root, String volumeName) {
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
        if (!(other instanceof ScanRoot)) {
            return false;
        }
        ScanRoot scanRoot = (ScanRoot) other;
        return this.root.equals(scanRoot.root) && this.volumeName.equals(scanRoot.volumeName);
    }

    @Override
    public final int hashCode() {
        return this.root.hashCode() * 31 + this.volumeName.hashCode();
    }

    @Override
    public final String toString() {
        return "ScanRoot(root=" + this.root + ", volumeName=" + this.volumeName + ")";
    }
}
