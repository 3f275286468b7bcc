/*
 * Holds one playlist row as immutable values. The constructor rejects null strings, equals
 * compares all four fields in turn, and hashCode folds them with a multiplier of 31, so equal rows
 * hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A row of user_playlists (the Room entity com.draberen.music.data.playlist.PlaylistEntity).
 * Immutable; equals and hashCode use all four fields.
 */
public final class UserPlaylist {
    public final String playlistId;
    public final String name;
    public final long createdAt;
    public final long updatedAt;

    /**
     * A null playlistId or name throws NullPointerException; both columns are NOT NULL.
     */
    public UserPlaylist(String playlistId, String name, long createdAt, long updatedAt) {
        // getClass() on a null reference throws before any field is assigned.
        playlistId.getClass();
        name.getClass();
        this.playlistId = playlistId;
        this.name = name;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserPlaylist)) return false;
        UserPlaylist o = (UserPlaylist) other;
        if (!Intrinsics.areEqual(playlistId, o.playlistId)) return false;
        if (!Intrinsics.areEqual(name, o.name)) return false;
        // Timestamps compare exactly, so two rows that differ only in updatedAt are unequal.
        if (createdAt != o.createdAt) return false;
        return updatedAt == o.updatedAt;
    }

    @Override
    public int hashCode() {
        // The full fold is ((h(id)*31 + h(name))*31 + h(createdAt))*31 + h(updatedAt), with int
        // overflow wrapping silently.
        int result = (playlistId.hashCode() * 31 + name.hashCode()) * 31;
        result = (result + Long.hashCode(createdAt)) * 31;
        return result + Long.hashCode(updatedAt);
    }

    @Override
    public String toString() {
        // The printed label is PlaylistEntity, not this class's name.
        return "PlaylistEntity(playlistId=" + playlistId + ", name=" + name + ", createdAt=" + createdAt
                + ", updatedAt=" + updatedAt + ")";
    }
}
