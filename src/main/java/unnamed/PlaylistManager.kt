/*
 * Keeps user playlists in a Room database: it exposes a flow over the playlist tables, deletes
 * playlists by id, prunes media ids from every playlist and picks an unused default name. One
 * process-wide instance is built lazily under a lock. Pruning runs inside a single transaction and
 * visits each playlist through pruneEntries. For each playlist, pruneEntries sorts and filters the
 * entries, runs a write for that playlist, passes the survivors to removeMissing and then stamps
 * the playlist with the current time.
 */
package unnamed

import android.content.Context
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.room.withTransaction
import app.smartisanmusic.revived.R
import com.draberen.music.data.playlist.PlaylistDatabase

class PlaylistManager(
    private val context: Context,
    @JvmField val database: PlaylistDatabase,
) {
    @JvmField
    val playlistDao = database.playlistDao

    /**
     * Room re-runs the query whenever user_playlists or user_playlist_entries changes, because
     * those are the tables passed to createFlow.
     */
    @JvmField
    val playlistsFlow =
        MappedFlow<List<PlaylistSummary>>(
            createFlow(
                playlistDao.database,
                false,
                arrayOf(
                    "user_playlists",
                    "user_playlist_entries"
                ),
                ValueConverter(11)
            ),
            3
        )

    suspend fun deletePlaylists(ids: Set<String>) {
        // An empty set returns at once, so no connection is taken.
        if (ids.isEmpty()) {
            return
        }
        // One placeholder is added per id, so three ids give "IN (?,?,?)".
        val sqlString = buildString {
            append("DELETE FROM user_playlists WHERE playlistId IN (")
            appendPlaceholders(this, ids.size)
            append(")")
        }.toString()
        // Runs as a write inside a transaction.
        performSuspending(
            playlistDao.database,
            false,
            true
        ) { connection ->
            connection.prepare(sqlString).use { statement ->
                // Ids are bound in iteration order, from index 1.
                var index = 1
                for (playlistId in ids) {
                    statement.bindText(index, playlistId)
                    index++
                }
                // A single step runs the delete.
                statement.step()
            }
        }
    }

    /**
     * Returns the number of entries removed, as an Int boxed in Any?. The ids are mapped and
     * filtered first; if none remain, the result is 0 and no transaction is opened.
     */
    suspend fun deletePlaylistsInTransaction(ids: Set<String>): Any? {
        @Suppress("UNCHECKED_CAST")
        val expanded = ids.asSequence().map(MediaIdMapper.INSTANCE as (String) -> String)
            .filter(MediaIdFilter.INSTANCE as (String) -> Boolean).toSet()
        return if (expanded.isEmpty()) {
            0
        } else {
            // The ids are pruned from every playlist in one transaction; the result is the number
            // of entries removed.
            database.withTransaction {
                @Suppress("UNCHECKED_CAST")
                val playlists = performSuspending(playlistDao.database, true, false, ValueConverter(11)) as List<PlaylistSummary>
                var pruned = 0
                for (playlist in playlists) {
                    // Counts are summed over all playlists, so two playlists that lose 2 and 1
                    // entries give 3.
                    pruned += pruneEntries(this, playlist.id, expanded)
                }
                pruned
            }
        }
    }

    /**
     * Each existing name is normalised and mapped to an optional number relative to baseName. The
     * lowest positive number not taken is appended: with {1, 2, 4} taken, the result is "baseName
     * 3".
     */
    suspend fun generateDefaultName(): String {
        val existingNamesList =
            @Suppress("UNCHECKED_CAST")
            (performSuspending(playlistDao.database, true, false, ValueConverter(12)) as Collection<String>)
        val baseName = context.getString(R.string.playlist_default_name)
        val unwrappedIterable = existingNamesList.asSequence()
        val reference = NormalizePlaylistNameFunction.NORMALIZE_NAME_REFERENCE
        @Suppress("UNCHECKED_CAST")
        val transformedIterable = unwrappedIterable.map(reference as (String) -> String)
        @Suppress("UNCHECKED_CAST")
        val transformedMapped = transformedIterable.mapNotNull(QueryTask(baseName, 13) as (String) -> Int?)
        val collection = transformedMapped.toSet()
        var index = 1
        while (collection.contains(index)) {
            index++
        }
        return "$baseName $index"
    }

    companion object {
        @JvmField
        val lock = Any()

        /**
         * The field is volatile so that the unlocked first check sees a fully built instance.
         */
        @Volatile
        @JvmField
        var instance: PlaylistManager? = null

        // One manager per process, built on first use from the application context.
        fun getInstance(context: Context): PlaylistManager =
            instance ?: synchronized(lock) {
                // The second check under the lock lets racing callers share one instance.
                instance ?: PlaylistManager(
                    context.applicationContext,
                    PlaylistDatabase.lock.getPlaylistDatabase(context)
                ).also { instance = it }
            }

        suspend fun pruneEntries(
            manager: PlaylistManager,
            playlistName: String,
            ids: Set<String>
        ): Int {
            // An unknown playlist returns 0 and writes nothing.
            val playlistResult = manager.playlistDao.getPlaylist(playlistName) as UserPlaylist? ?: return 0
            @Suppress("UNCHECKED_CAST")
            val entries = performSuspending(
                manager.playlistDao.database,
                true,
                false,
                QueryTask(playlistName, 10)
            ) as List<PlaylistEntryEntity>
            val playlistId = playlistResult.playlistId
            val entrySequence = entries.asSequence()
            val mappedEntries = entrySequence.sortedWith(SortComparator(21))
            // Entries matched by the predicate built from ids are dropped, and each survivor is
            // mapped together with its new index.
            val filteredEntries = mappedEntries.filterNot(FilterPredicate(1, ids))
            @Suppress("UNCHECKED_CAST")
            val visited1 = filteredEntries.mapIndexed(ComposeLambdaDispatcher(11, playlistId) as (Int, PlaylistEntryEntity) -> PlaylistEntryEntity)
            val remaining = visited1.toList()
            // For example, 5 stored entries with 3 surviving give 2 pruned.
            val pruned = entries.size - remaining.size
            // When nothing was removed, there are no writes and the timestamp stays unchanged.
            if (pruned <= 0) {
                return 0
            }
            val entriesPlaylistId = playlistResult.playlistId
            performSuspending(manager.playlistDao.database, false, true, QueryTask(entriesPlaylistId, 9))
            // removeMissing is skipped when no entries survive.
            if (remaining.isNotEmpty()) {
                manager.playlistDao.removeMissing(remaining)
            }
            val timestamp = System.currentTimeMillis()
            manager.playlistDao.touchEntry(playlistId, timestamp)
            return pruned
        }
    }
}
