/*
 * Reads one playlist over the SQLite connection handed to invoke: first its name, then the media
 * ids of its entries, combined into a PlaylistDetail.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Kind 13: the detail query of one playlist (the observed user_playlists / user_playlist_entries
 * query of the playlist screen). Returns null when the playlist does not exist.
 */
public final class PlaylistQueryCallable implements Function1 {
    public final int kind;
    public final String playlistId;
    public final PlaylistRepository dao;

    public PlaylistQueryCallable(int kind, String playlistId, PlaylistRepository dao) {
        this.kind = kind;
        this.playlistId = playlistId;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object connectionArg) {
        SQLiteConnection connection = (SQLiteConnection) connectionArg;
        // Declared outside the try so the name outlives the first statement, which is closed
        // before the second one is prepared.
        String name;
        SQLiteStatement playlist = connection.prepare("SELECT name FROM user_playlists WHERE playlistId = ? LIMIT 1");
        try {
            playlist.bindText(1, this.playlistId);
            // No row means no such playlist; returning here skips the entries query, and the
            // finally block still closes the statement.
            if (!playlist.step()) {
                return null;
            }
            name = playlist.getText(0);
        } finally {
            playlist.close();
        }
        ArrayList songIds = new ArrayList();
        // Ascending sortOrder keeps the saved song order; a playlist without entries gives an
        // empty list, not null.
        SQLiteStatement entries = connection.prepare("SELECT mediaId FROM user_playlist_entries WHERE playlistId = ? ORDER BY sortOrder ASC");
        try {
            entries.bindText(1, this.playlistId);
            while (entries.step()) {
                songIds.add(entries.getText(0));
            }
        } finally {
            entries.close();
        }
        return new PlaylistDetail(this.playlistId, name, songIds);
    }
}
