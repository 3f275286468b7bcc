/*
 * A media metadata entry holding one presentation time value; equality, hashing and the string
 * form depend on that value only.
 */
package unnamed;

import androidx.media3.common.Metadata;

public final class ThumbnailMetadata implements Metadata.Entry {
    public final long presentationTimeUs;

    public ThumbnailMetadata(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (ThumbnailMetadata.class != obj.getClass()) return false;
        ThumbnailMetadata other = (ThumbnailMetadata) obj;
        return this.presentationTimeUs == other.presentationTimeUs;
    }

    @Override
    public final int hashCode() {
        // Adds the constant 527 to the long hash; equal times give equal hashes, matching equals.
        return Long.hashCode(this.presentationTimeUs) + 527;
    }

    @Override
    public final String toString() {
        return "ThumbnailMetadata: presentationTimeUs=" + this.presentationTimeUs;
    }
}
