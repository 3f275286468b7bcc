package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import com.draberen.music.data.playback.PlaybackStat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

// One preferences file per process for the saved play queue, under the QueueKeys keys.
private val Context.queueStore: DataStore<Preferences> by preferencesDataStore(name = "playback_queue")

/**
 * The play queue PlaybackService saved, as read back at service start: its entries, the media id
 * of the current entry (null for none), the current index and position, the repeat mode and
 * whether shuffle is on.
 */
class SavedQueue(
    @JvmField val items: List<PlaybackQueueSnapshotItem>,
    @JvmField val currentId: String?,
    @JvmField val index: Int,
    @JvmField val position: Long,
    @JvmField val repeatMode: Int,
    @JvmField val shuffleEnabled: Boolean,
)

/**
 * Puts the saved play queue back into [player] when the service starts (ArtworkAndStatsTask kind
 * 3 runs [restore]), matching the saved entries against the local audio [library]. [restoring]
 * stays true until the restore ends, so the service does not save the queue over the saved one
 * meanwhile.
 */
class PlaybackRestorer(
    @JvmField val player: Player,
    @JvmField val context: Context,
    @JvmField val library: CollectionsHolder,
    @JvmField val allowEmptyRestore: () -> Boolean,
    private val restored: (Long) -> Unit,
) {
    @JvmField
    @Volatile
    var restoring = true

    @JvmField
    var savedState: SavedQueue? = null

    /** Called once the queue is restored (or there was none to restore). */
    fun onRestored(delayMs: Long) {
        restored(delayMs)
    }

    suspend fun restore() {
        // Set to false when nothing could be restored, so no follow-up is started.
        var done = true
        try {
            val saved = withContext(Dispatchers.IO) { loadSavedQueue(context) }
            savedState = saved
            val repeatMode = saved.repeatMode
            // A repeat mode outside 0..2 falls back to 0.
            player.repeatMode = if (repeatMode != 0 && repeatMode != 1 && repeatMode != 2) 0 else repeatMode
            player.shuffleModeEnabled = saved.shuffleEnabled
            // An empty saved queue leaves done true, so onRestored still runs.
            if (saved.items.isNotEmpty()) {
                val loaded = loadMediaItems(this, saved)
                // Items whose localConfiguration?.uri is null are dropped before the queue is
                // built.
                val list = loaded.filter { it.localConfiguration?.uri != null }
                // An empty result that is not allowed sets done to false, so onRestored is
                // skipped.
                if (list.isEmpty() && !allowEmptyRestore()) {
                    done = false
                } else if (list.isNotEmpty() && player.mediaItemCount == 0) {
                    val index = findStartIndex(this, saved, list)
                    var position = saved.position
                    // The saved position applies only if the start item is the saved current id
                    // and the position is non-negative; otherwise playback starts at 0.
                    if (list[index].mediaId != saved.currentId || position < 0L) {
                        position = 0L
                    }
                    player.playWhenReady = false
                    player.setMediaItems(list, index, position)
                    player.prepare()
                }
            }
        } finally {
            // [restoring] is cleared on failure too, before rethrowing.
            restoring = false
        }
        if (done) {
            onRestored(0L)
        }
    }

    companion object {
        /** The store the queue is saved in (the QueueKeys keys). */
        @JvmStatic
        fun queueStore(context: Context): DataStore<Preferences> = context.applicationContext.queueStore

        /**
         * The saved queue: the entries of the JSON array MusicCoroutine kind 15 writes (rows without
         * a media id are skipped), the current entry found by its stable key, else the one at the
         * saved index.
         */
        @JvmStatic
        suspend fun loadSavedQueue(context: Context): SavedQueue {
            val preferences = queueStore(context).data.first()
            val entries = (preferences[QueueKeys.ENTRIES] as String?)
                ?.let { raw -> runCatching { JSONArray(raw) }.getOrNull() }
                ?.let { rows ->
                    buildList {
                        for (i in 0 until rows.length()) {
                            val row = rows.optJSONObject(i) ?: continue
                            val mediaId = row.optString("mediaId").trim()
                            if (mediaId.isNotEmpty()) {
                                add(PlaybackQueueSnapshotItem(mediaId, row.optString("stableKey").trim()))
                            }
                        }
                    }
                }.orEmpty()
            val current = (preferences[QueueKeys.CURRENT] as String?)?.takeIf { it.isNotBlank() }
            val index = preferences[QueueKeys.INDEX] as Int? ?: 0
            val currentEntry = entries.firstOrNull { current != null && it.stableKey == current } ?: entries.getOrNull(index)
            return SavedQueue(
                entries,
                currentEntry?.mediaId,
                index,
                preferences[QueueKeys.POSITION] as Long? ?: 0L,
                preferences[QueueKeys.MODE] as Int? ?: 0,
                preferences[QueueKeys.EXTRA] as Boolean? ?: false,
            )
        }

        /**
         * The library's songs for the saved entries, in the saved order: each entry is found by its
         * media id, or by its stable key after a rescan gave the song another id (QueueMatching);
         * entries not found are left out.
         */
        @JvmStatic
        suspend fun loadMediaItems(observer: PlaybackRestorer, saved: SavedQueue): List<MediaItem> =
            withContext(Dispatchers.IO) {
                val tracks = observer.library.loadTracks(false) as List<MediaItem>
                saved.items.mapNotNull { entry -> tracks.firstOrNull { QueueMatching.matches(it, entry) } }
            }

        /**
         * Where playback starts in the restored [list]: the saved current entry, else the saved
         * index clamped into the list.
         */
        @JvmStatic
        fun findStartIndex(observer: PlaybackRestorer, saved: SavedQueue, list: List<MediaItem>): Int {
            val current = saved.items.getOrNull(saved.index)?.takeIf { it.mediaId == saved.currentId }
                ?: saved.items.firstOrNull { it.mediaId == saved.currentId }
            if (current != null) {
                val found = list.indexOfFirst { QueueMatching.matches(it, current) }
                if (found >= 0) {
                    return found
                }
            }
            return PlaybackUtils.coerceIndex(list.size, saved.index) ?: 0
        }

        /**
         * Saves [player]'s queue (MusicCoroutine kind 15): the entries with their stable keys, the
         * current entry's stable key, index and position, the repeat mode and shuffle. The edit is
         * handed to the store at once (UNDISPATCHED), so a save made on [scope] is not lost when
         * the caller goes on.
         */
        @JvmStatic
        fun save(scope: CoroutineScope, context: Context, player: Player) {
            val items = (0 until player.mediaItemCount).map { player.getMediaItemAt(it) }
            val entries = items.map { PlaybackQueueSnapshotItem(it.mediaId, PlaybackUtils.getStableKey(it) ?: "") }
            val current = player.currentMediaItem?.let { PlaybackUtils.getStableKey(it) }
            val request = ReplaceRequest(
                items.map { it.mediaId },
                entries,
                current,
                player.currentMediaItemIndex,
                player.currentPosition,
                player.repeatMode,
                player.shuffleModeEnabled,
            )
            val store = queueStore(context)
            @Suppress("UNCHECKED_CAST")
            val transform = MusicCoroutine(request, null, 15) as suspend (MutablePreferences) -> Unit
            scope.launch(start = CoroutineStart.UNDISPATCHED) { store.edit(transform) }
        }
    }
}

/**
 * Records a 0..5 rating of a song into playback_stats (ArtworkAndStatsTask kind 2): the score of
 * its row changes, and a song without a row gets one with no plays. Returns null, recording
 * nothing, when the media id is blank.
 */
suspend fun recordRating(repository: PollerHost, mediaId: String, value: Int): Any? {
    val currentTimeMillis = System.currentTimeMillis()
    val s = mediaId.trim()
    // If the string is empty after trimming, nothing is recorded and the result is null.
    if (s.isEmpty()) {
        return null
    }
    // The stored value is [value] clamped to 0..5.
    val clamped = value.coerceIn(0, 5)
    val dao = repository.dao
    return performSuspending(dao.database, false, true) { connection ->
        connection.prepare("UPDATE playback_stats SET score = ?, updatedAt = ? WHERE mediaId = ?").use { statement ->
            statement.bindLong(1, clamped.toLong())
            statement.bindLong(2, currentTimeMillis)
            statement.bindText(3, s)
            statement.step()
        }
        if (getTotalChangedRows(connection) == 0) {
            dao.insertAdapter.insert(connection, PlaybackStat(s, 0L, clamped, currentTimeMillis))
        }
        Unit
    }
}
