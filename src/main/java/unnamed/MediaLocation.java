package unnamed;

/**
 * Where a MediaStore audio row lives: its volume name ("" when unknown) and its directory
 * relative to the volume root, as MediaStore writes relative_path ("Music/Rock/", "/" for the
 * volume root, null when unknown). TextFixer.buildFileKey turns it into the key the scan compares.
 */
public final class MediaLocation {
    public final String volumeName;
    public final String relativePath;

    public MediaLocation(String volumeName, String relativePath) {
        volumeName.getClass();
        this.volumeName = volumeName;
        this.relativePath = relativePath;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaLocation)) {
            return false;
        }
        MediaLocation location = (MediaLocation) other;
        return this.volumeName.equals(location.volumeName)
                && (this.relativePath == null ? location.relativePath == null : this.relativePath.equals(location.relativePath));
    }

    @Override
    public final int hashCode() {
        return this.volumeName.hashCode() * 31 + (this.relativePath == null ? 0 : this.relativePath.hashCode());
    }

    @Override
    public final String toString() {
        return "MediaLocation(volumeName=" + this.volumeName + ", relativePath=" + this.relativePath + ")";
    }
}
