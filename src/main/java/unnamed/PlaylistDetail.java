package unnamed;

import java.util.ArrayList;

/**
 * An opened playlist as its detail query reads it: its name and the media ids of its entries in
 * playlist order (sortOrder).
 */
public final class PlaylistDetail {
    public final String playlistId;
    public final String name;
    public final ArrayList songIds;

    public PlaylistDetail(String playlistId, String name, ArrayList songIds) {
        this.playlistId = playlistId;
        this.name = name;
        this.songIds = songIds;
    }
}
