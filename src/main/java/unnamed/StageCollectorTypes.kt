package unnamed

import android.net.Uri
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

// The keys StageCollector's stages read. The stores that write them keep their own keys private,
// so each key here is built with the same name as the store's, which reads the entry the store
// writes.

/** ArtworkPreferences' key: the artist separators. */
object ArtworkPreferenceKeys {
    val separatorsKey = stringSetPreferencesKey("artist_separators")

    /** Trimmed, blank entries dropped, as ArtworkPreferences saves them. */
    fun normalizeIds(ids: Set<String>): Set<String> = ids.map { it.trim() }.filter { it.isNotEmpty() }.toSet()
}

/** SortOrderStore's keys: the primary and the secondary view mode, by name. */
object SortOrderKeys {
    val primaryKey = stringPreferencesKey("primary_view_mode")
    val secondaryKey = stringPreferencesKey("secondary_view_mode")
}

/** SettingsRepository's keys: the excluded media ids and the hidden folders. */
object ExclusionKeys {
    val idsKey = stringSetPreferencesKey("ids")
    val foldersKey = stringSetPreferencesKey("folders")
}

/** DisplayPreferences' keys: the playback settings. */
object DisplayPreferenceKeys {
    val scratchKey = booleanPreferencesKey("scratch_enabled")
    val hideAxisKey = booleanPreferencesKey("hide_player_axis")
    val popcornKey = booleanPreferencesKey("popcorn_sound")
    val audioFxKey = booleanPreferencesKey("audio_fx_enabled")
    val presetKey = stringPreferencesKey("audio_fx_preset")
    val gainsKey = stringPreferencesKey("audio_fx_custom_gains")
}

/**
 * The saved play queue's keys, under the names QueueKeys gives them (MusicCoroutine kind 15 writes
 * them): the media ids, the entries, the current entry's stable key, the index, the position, the
 * repeat mode and the shuffle flag.
 */
object QueuePreferences {
    val mediaIdsKey = stringSetPreferencesKey(QueueKeys.MEDIA_IDS.name)
    val snapshotKey = stringPreferencesKey(QueueKeys.ENTRIES.name)
    val currentStableKeyKey = stringPreferencesKey(QueueKeys.CURRENT.name)
    val currentIndexKey = intPreferencesKey(QueueKeys.INDEX.name)
    val currentPositionKey = longPreferencesKey(QueueKeys.POSITION.name)
    val mediaItemIndexKey = intPreferencesKey(QueueKeys.MODE.name)
    val playlistModeKey = booleanPreferencesKey(QueueKeys.EXTRA.name)
}

/**
 * The play queue as it is saved (DataSyncController.readState, MusicCoroutine kind 15) and read
 * back (StageCollector stage 9): the media ids, the entries, the current entry's stable key (null
 * for none), the current index ([position]), the position in it, the repeat mode and shuffle.
 */
data class PlaybackQueueState(
    val mediaIds: List<String>,
    val snapshots: List<PlaybackQueueSnapshotItem>,
    val currentStableKey: String?,
    val position: Int,
    val positionMs: Long,
    val repeatMode: Int,
    val shuffleEnabled: Boolean,
)

/** The stored request of another app to open an audio file (FileRequestPrefs), read back. */
object PlaybackStateMapper {
    /** Null when no request is stored (no uri). */
    fun fromPreferences(preferences: Preferences): ExternalAudioLaunchRequest? {
        val uri = preferences[stringPreferencesKey(FileRequestPrefs.URI.name)] ?: return null
        return ExternalAudioLaunchRequest(
            preferences[intPreferencesKey(FileRequestPrefs.REQUEST_ID.name)] ?: 0,
            Uri.parse(uri),
            preferences[stringPreferencesKey(FileRequestPrefs.MIME_TYPE.name)],
            preferences[stringPreferencesKey(FileRequestPrefs.DISPLAY_NAME.name)]
        )
    }
}

/** The stored song id set (SongKeys.ITEMS, the ids joined by commas). */
object IdListPreferences {
    val idsKey = stringPreferencesKey(SongKeys.ITEMS.name)
}

object IdListParser {
    /** The comma-separated ids, trimmed, blank ones dropped, in stored order. */
    fun parse(stored: String): List<String> =
        stored.splitToSequence(",").map { it.trim() }.filter { it.isNotEmpty() }.toList()
}

/** A playlist's name with the time it was last changed. */
data class PlaylistStamp(val updatedAt: Long, val name: String)

/** A playlist row with its entry rows (a Room relation). */
data class PlaylistWithEntries(val playlist: UserPlaylist, val entries: List<PlaylistEntryEntity>)
