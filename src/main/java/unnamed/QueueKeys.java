package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * The stored play queue (MusicCoroutine kind 15 writes it from a PlaybackQueueState): the set of
 * media ids, the entries as a JSON array of {mediaId, stableKey}, the current entry's stable key
 * (absent when there is none), the current index, the position in it (never negative), the
 * queue mode and the extra flag.
 */
public final class QueueKeys {
    public static final Preferences.Key MEDIA_IDS = PreferencesKeys.stringSetKey("queue_media_ids");
    public static final Preferences.Key ENTRIES = PreferencesKeys.stringKey("queue_entries");
    public static final Preferences.Key CURRENT = PreferencesKeys.stringKey("queue_current");
    public static final Preferences.Key INDEX = PreferencesKeys.intKey("queue_index");
    public static final Preferences.Key POSITION = PreferencesKeys.longKey("queue_position");
    public static final Preferences.Key MODE = PreferencesKeys.intKey("queue_mode");
    public static final Preferences.Key EXTRA = PreferencesKeys.booleanKey("queue_extra");

    private QueueKeys() {
    }
}
