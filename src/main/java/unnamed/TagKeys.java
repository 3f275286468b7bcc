package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * The stored search history: the queries, newest first, one per line.
 */
public final class TagKeys {
    public static final Preferences.Key TAGS = PreferencesKeys.stringKey("search_history");

    private TagKeys() {
    }
}
