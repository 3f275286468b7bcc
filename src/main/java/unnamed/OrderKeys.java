package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.media3.common.MediaItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored song order (MusicCoroutine kinds 16 and 17): the ids of the custom order joined by
 * commas, the order mode (OrderMode.prefValue) and whether the order is applied.
 */
public final class OrderKeys {
    public static final Preferences.Key ORDER = PreferencesKeys.stringKey("order_ids");
    public static final Preferences.Key MODE = PreferencesKeys.stringKey("order_mode");
    public static final Preferences.Key ENABLED = PreferencesKeys.booleanKey("order_enabled");

    private OrderKeys() {
    }

    /** The media ids of the songs, in their order; ids given as text stay as they are. */
    public static List idsOf(List songs) {
        ArrayList ids = new ArrayList(songs.size());
        for (Object song : songs) {
            ids.add(song instanceof MediaItem ? ((MediaItem) song).mediaId : String.valueOf(song));
        }
        return ids;
    }
}
