package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * One user playlist as the playlist list shows it: the user_playlists row plus the number of its
 * entries (the playlist-with-count query). Immutable; equals and hashCode use all five fields.
 */
public final class PlaylistSummary {
    public final int songCount;
    public final long createdAt;
    public final long updatedAt;
    // The playlistId column.
    public final String id;
    public final String name;

    /**
     * A null id or name throws NullPointerException; both columns are NOT NULL.
     */
    public PlaylistSummary(int songCount, long createdAt, long updatedAt, String id, String name) {
        id.getClass();
        name.getClass();
        this.songCount = songCount;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaylistSummary)) return false;
        PlaylistSummary o = (PlaylistSummary) other;
        return songCount == o.songCount && createdAt == o.createdAt && updatedAt == o.updatedAt
                && Intrinsics.areEqual(id, o.id) && Intrinsics.areEqual(name, o.name);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(songCount) * 31 + Long.hashCode(createdAt);
        result = (result * 31 + Long.hashCode(updatedAt)) * 31 + id.hashCode();
        return result * 31 + name.hashCode();
    }

    @Override
    public String toString() {
        return "PlaylistSummary(songCount=" + songCount + ", createdAt=" + createdAt + ", updatedAt="
                + updatedAt + ", id=" + id + ", name=" + name + ")";
    }
}
