package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The MediaStore ids found for an audio file opened from another app: its own _id and its
 * album_id. Either is null when it could not be found.
 */
public final class AudioIds {
    public final Long mediaId;
    public final Long albumId;

    public AudioIds(Long mediaId, Long albumId) {
        this.mediaId = mediaId;
        this.albumId = albumId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioIds)) {
            return false;
        }
        AudioIds that = (AudioIds) other;
        return Intrinsics.areEqual(this.mediaId, that.mediaId) && Intrinsics.areEqual(this.albumId, that.albumId);
    }

    @Override
    public final int hashCode() {
        return (this.mediaId == null ? 0 : this.mediaId.hashCode()) * 31 + (this.albumId == null ? 0 : this.albumId.hashCode());
    }

    @Override
    public final String toString() {
        return "AudioIds(mediaId=" + this.mediaId + ", albumId=" + this.albumId + ")";
    }
}
