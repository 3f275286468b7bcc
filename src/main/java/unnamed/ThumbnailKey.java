/*
 * Value key for one cached thumbnail. Two keys match only when the artwork key, width and height
 * all match, so one artwork loaded at two sizes gets two entries.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * ThumbnailCache's key: the artwork's identity (ArtworkKey) and the pixel size it was loaded at.
 */
public final class ThumbnailKey {
    public final ArtworkKey key;
    public final int width;
    public final int height;

    public ThumbnailKey(ArtworkKey key, int width, int height) {
        // A null artwork key fails here, at construction.
        key.getClass();
        this.key = key;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThumbnailKey)) {
            return false;
        }
        ThumbnailKey other = (ThumbnailKey) obj;
        return Intrinsics.areEqual(key, other.key) && width == other.width && height == other.height;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals. For example, key hash 1, width 100 and height 200
        // give (1*31+100)*31+200 = 4261.
        return ((key.hashCode() * 31 + Integer.hashCode(width)) * 31) + Integer.hashCode(height);
    }

    @Override
    public final String toString() {
        return "ThumbnailKey(key=" + key + ", width=" + width + ", height=" + height + ")";
    }
}
