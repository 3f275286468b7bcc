package unnamed;

import java.util.Set;

/**
 * The confirmation the playlist screen asks for: kind 0 deletes the playlists ids (playlistId is
 * null), kind 1 removes the songs ids from the playlist playlistId.
 */
public final class ActionDialogState {
    public final int kind;
    public final String playlistId;
    public final Set ids;

    public ActionDialogState(int kind, String playlistId, Set ids) {
        ids.getClass();
        this.kind = kind;
        this.playlistId = playlistId;
        this.ids = ids;
    }
}
