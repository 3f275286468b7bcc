package unnamed;

import app.smartisanmusic.revived.R;

import java.util.ArrayList;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The library tabs. The ordinals are read directly by the screens: 1 is Artist, 2 is Album and 3 is
 * Genre. key is the tab's stored name (saved tab layouts are read back by key), titleRes its label,
 * and movable tells whether the tab editor lets it be dragged to another place. More is always the
 * last bottom tab and never moves.
 */
public enum TabType {
    Songs("songs", R.string.tab_songs, true),
    Artist("artist", R.string.tab_artist, true),
    Album("album", R.string.tab_album, true),
    Genre("genre", R.string.tab_genre, true),
    Folder("folder", R.string.tab_folder, true),
    LovedSongs("loved_songs", R.string.tab_loved_songs, true),
    Playlist("playlist", R.string.tab_playlist, true),
    More("more", R.string.tab_more, false);

    public static final Companion Companion = new Companion();
    public static final EnumEntries<TabType> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Every tab the user can show, hide or move, in declaration order: all but More, which the
     * settings list shows as its own locked row.
     */
    public static final ArrayList tabs;

    static {
        ArrayList list = new ArrayList();
        for (TabType tab : values()) {
            if (tab.movable) {
                list.add(tab);
            }
        }
        tabs = list;
    }

    public final String key;
    public final int titleRes;
    public final boolean movable;

    TabType(String key, int titleRes, boolean movable) {
        this.key = key;
        this.titleRes = titleRes;
        this.movable = movable;
    }

    /**
     * Holder of the tab list (TabType.tabs).
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
