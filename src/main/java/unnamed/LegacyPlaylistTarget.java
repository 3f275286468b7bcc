/*
 * Immutable pair of a playlist id and a title, compared, hashed and printed by both fields;
 * withTitle builds a copy that keeps the id and replaces only the title.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LegacyPlaylistTarget {
    public final String playlistId;
    public final String title;

    public static LegacyPlaylistTarget withTitle(LegacyPlaylistTarget playlistTarget, String title) {
        String str = playlistTarget.playlistId;
        return new LegacyPlaylistTarget(str, title);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LegacyPlaylistTarget)) {
            return false;
        }
        LegacyPlaylistTarget playlistTarget = (LegacyPlaylistTarget) object;
        return Intrinsics.areEqual(this.playlistId, playlistTarget.playlistId) && Intrinsics.areEqual(this.title, playlistTarget.title);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the id hash plus the title hash, so equal targets hash alike;
        // unlike equals, this needs both fields to be non-null.
        return this.title.hashCode() + (this.playlistId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LegacyPlaylistTarget(playlistId=" + this.playlistId + ", title=" + this.title + ')';
    }

    public LegacyPlaylistTarget(String playlistId, String title) {
        this.playlistId = playlistId;
        this.title = title;
    }
}
