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
    val database: PlaylistDatabase,
) {
    val playlistDao = database.playlistDao

    val playlistsFlow =
        MappedFlow(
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
        // An empty set would produce "IN ()", which is invalid SQL, so nothing runs.
        if (ids.isEmpty()) {
            return
        }
        val sqlString = buildString {
            append("DELETE FROM user_playlists WHERE playlistId IN (")
            // One placeholder per id, so the statement's arguments must match ids in count.
            appendPlaceholders(this, ids.size)
            append(")")
        }.toString()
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
                statement.step()
            }
        }
    }

    suspend fun deletePlaylistsInTransaction(ids: Set<String>): Any? {
        val expanded = flattenToList(ids.toList()).toSet()
        // Returns 0 without opening a transaction when expansion leaves nothing to delete.
        return if (expanded.isEmpty()) {
            0
        } else {
            @Suppress("UNCHECKED_CAST")
            database.withTransaction(DeletePlaylistsBlock(this, expanded, null) as suspend () -> Any?)
        }
    }

    suspend fun generateDefaultName(): String {
        val existingNamesList =
            performSuspending(playlistDao.database, true, false, ValueConverter(12)) as Collection<String>
        val baseName = context.getString(R.string.playlist_default_name)
        val unwrappedIterable = existingNamesList.asSequence()
        val reference = NormalizePlaylistNameFunction.NORMALIZE_NAME_REFERENCE
        val transformedIterable = unwrappedIterable.map(reference)
        val transformedMapped = transformedIterable.mapNotNull(QueryTask(baseName, 13))
        val collection = transformedMapped.toSet()
        // Picks the smallest index from 1 upward that is not in the set: with 1, 2 and 4 present
        // it returns "<base> 3".
        var index = 1
        while (collection.contains(index)) {
            index++
        }
        return "$baseName $index"
    }

    companion object {
        @JvmField
        val lock = Any()

        @Volatile
        @JvmField
        var instance: PlaylistManager? = null

        // One manager per process, built on first use from the application context.
        fun getInstance(context: Context): PlaylistManager =
            instance ?: synchronized(lock) {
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
            // A missing playlist counts as zero pruned entries.
            val playlistResult = manager.playlistDao.getPlaylist(playlistName) as UserPlaylist? ?: return 0
            val entries = performSuspending(
                manager.playlistDao.database,
                true,
                false,
                QueryTask(playlistName, 10)
            ) as List<PlaylistEntry2>
            val playlistId = playlistResult.playlistId
            val entrySequence = entries.asSequence()
            val mappedEntries = entrySequence.sortedWith(SortComparator(21))
            val filteredEntries = mappedEntries.filterNot(FilterPredicate(1, ids))
            val visited1 = filteredEntries.mapIndexed(ComposeLambdaDispatcher(11, playlistId))
            val remaining = visited1.toList()
            // For example, 10 stored entries with 7 remaining gives 3 pruned.
            val pruned = entries.size - remaining.size
            // When nothing was removed, no write happens and the timestamp stays unchanged.
            if (pruned <= 0) {
                return 0
            }
            val entriesPlaylistId = playlistResult.playlistId
            performSuspending(manager.playlistDao.database, false, true, QueryTask(entriesPlaylistId, 9))
            // removeMissing is skipped for an empty list, since the entries were already cleared
            // above.
            if (remaining.isNotEmpty()) {
                manager.playlistDao.removeMissing(remaining)
            }
            val timestamp = System.currentTimeMillis()
            manager.playlistDao.touchEntry(playlistId, timestamp)
            return pruned
        }
    }
}
