package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * The stored set of song ids (MusicCoroutine kind 0): the whole set is kept as one value, the ids
 * joined by commas.
 */
public final class SongKeys {
    public static final Preferences.Key ITEMS = PreferencesKeys.stringKey("song_ids");

    private SongKeys() {
    }

    /** The ids of the set, in its iteration order, as one comma-separated string. */
    public static String encode(Set ids) {
        return CollectionsKt.joinToString(ids, ",", "", "", -1, "...", null);
    }
}
