/*
 * Holds an immutable link from a media id to a playlist id, together with a sort order and an
 * addedAt value, and compares, hashes and prints all four fields. The constructor rejects null ids
 * by calling getClass on them, which throws NullPointerException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistEntryEntity {

    /**
     * Builds a new entry that keeps mediaId and addedAt from entry but takes the given playlistId
     * and sortOrder. A null entry or playlistId throws.
     */
    public static PlaylistEntryEntity copyWith(PlaylistEntryEntity entry, String playlistId, int sortOrder) {
        String mediaId = entry.mediaId;

        long addedAt = entry.addedAt;
        entry.getClass();
        playlistId.getClass();
        mediaId.getClass();
        return new PlaylistEntryEntity(playlistId, mediaId, sortOrder, addedAt);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaylistEntryEntity)) return false;
        PlaylistEntryEntity o = (PlaylistEntryEntity) other;
        if (!Intrinsics.areEqual(playlistId, o.playlistId)) return false;
        if (!Intrinsics.areEqual(mediaId, o.mediaId)) return false;
        if (sortOrder != o.sortOrder) return false;
        return addedAt == o.addedAt;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 31 + its hash, so entries equal on all four fields, as
        // equals requires, always hash alike.
        int result = (playlistId.hashCode() * 31 + mediaId.hashCode()) * 31;
        result = (result + Integer.hashCode(sortOrder)) * 31;
        return result + Long.hashCode(addedAt);
    }

    @Override
    public String toString() {
        return "PlaylistEntryEntity(playlistId=" + playlistId + ", mediaId=" + mediaId + ", sortOrder="
                + sortOrder + ", addedAt=" + addedAt + ")";
    }

    public final String mediaId;
    public final String playlistId;
    public final int sortOrder;
    public final long addedAt;

    public PlaylistEntryEntity(String playlistId, String mediaId, int sortOrder, long addedAt) {
        playlistId.getClass();
        mediaId.getClass();
        this.playlistId = playlistId;
        this.mediaId = mediaId;
        this.sortOrder = sortOrder;
        this.addedAt = addedAt;
    }
}
