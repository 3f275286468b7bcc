package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * What identifies a track's artwork: its media id, artwork URI, album id, the request's media
 * URI, and for embedded artwork the content hash and byte length of the picture. Equal keys mean
 * the same picture, so cached bitmaps are shared between them.
 */
public final class ArtworkKey {
    public final String mediaId;
    public final String uriString;
    public final Long albumId;
    public final String artworkUri;
    public final Integer dataHash;
    public final Integer dataSize;

    public ArtworkKey(String mediaId, String uriString, Long albumId, String artworkUri, Integer dataHash, Integer dataSize) {
        mediaId.getClass();
        this.mediaId = mediaId;
        this.uriString = uriString;
        this.albumId = albumId;
        this.artworkUri = artworkUri;
        this.dataHash = dataHash;
        this.dataSize = dataSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArtworkKey)) {
            return false;
        }
        ArtworkKey other = (ArtworkKey) obj;
        return Intrinsics.areEqual(mediaId, other.mediaId) && Intrinsics.areEqual(uriString, other.uriString)
                && Intrinsics.areEqual(albumId, other.albumId) && Intrinsics.areEqual(artworkUri, other.artworkUri)
                && Intrinsics.areEqual(dataHash, other.dataHash) && Intrinsics.areEqual(dataSize, other.dataSize);
    }

    @Override
    public final int hashCode() {
        int hash = mediaId.hashCode();
        hash = hash * 31 + (uriString == null ? 0 : uriString.hashCode());
        hash = hash * 31 + (albumId == null ? 0 : albumId.hashCode());
        hash = hash * 31 + (artworkUri == null ? 0 : artworkUri.hashCode());
        hash = hash * 31 + (dataHash == null ? 0 : dataHash.hashCode());
        return hash * 31 + (dataSize == null ? 0 : dataSize.hashCode());
    }

    @Override
    public final String toString() {
        return "ArtworkKey(mediaId=" + mediaId + ", uriString=" + uriString + ", albumId=" + albumId
                + ", artworkUri=" + artworkUri + ", dataHash=" + dataHash + ", dataSize=" + dataSize + ")";
    }
}
