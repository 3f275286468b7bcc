package unnamed

import android.content.Context
import app.smartisanmusic.revived.R
import com.draberen.music.data.playlist.PlaylistDatabase

class PlaylistManager(
    private val context: Context,
    private val database: PlaylistDatabase,
) {
    private val playlistDao = database.playlistDao

    val playlistsFlow =
        TableFlow(
            ImageLoading.observeTables(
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
            appendPlaceholders(ids.size, this)
            append(")")
        }.toString()
        runTransaction(
            playlistDao.database,
            false,
            true,
            DeleteStatement(sqlString, ids, 2)
        )
    }

    suspend fun deletePlaylistsInTransaction(ids: Set<String>): Any? {
        val expanded = flattenToList(ids.toList()).toSet()
        // Returns 0 without opening a transaction when expansion leaves nothing to delete.
        return if (expanded.isEmpty()) {
            0
        } else {
            withTransaction(database, DeletePlaylistsBlock(this, expanded, null))
        }
    }

    suspend fun generateDefaultName(): String {
        val existingNamesList =
            runTransaction(playlistDao.database, true, false, ValueConverter(12)) as Collection<String>
        val baseName = context.getString(R.string.playlist_default_name)
        val unwrappedIterable = unwrapCollectionOrList(1, existingNamesList)
        val reference = NormalizePlaylistNameFunction.NORMALIZE_NAME_REFERENCE
        val transformedIterable = visitStateMachine(unwrappedIterable, reference)
        val transformedMapped = transformToCollection(transformedIterable, QueryTask(baseName, 13))
        val collection = collectToSet(transformedMapped)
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
        val lock = SyncLock(0)

        @Volatile
        @JvmField
        var instance: PlaylistManager? = null
        suspend fun pruneEntries(
            manager: PlaylistManager,
            playlistName: String,
            ids: Set<String>
        ): Int {
            // A missing playlist counts as zero pruned entries.
            val playlistResult = manager.playlistDao.getPlaylist(playlistName) ?: return 0
            val entries = runTransaction(
                manager.playlistDao.database,
                true,
                false,
                QueryTask(playlistName, 10)
            ) as List<PlaylistEntry>
            val playlistId = playlistResult.playlistId
            val entrySequence = unwrapCollectionOrList(1, entries)
            val mappedEntries = visitStateMachine(3, entrySequence, internalSorted(21))
            val filteredEntries = filterIdsNotEmptyList(mappedEntries, false, filterIdsNotEmpty(1, ids))
            val visited1 = visitStateMachine(4, filteredEntries, ComposeLambdaDispatcher(11, playlistId))
            val remaining = processCollectionType(visited1)
            // For example, 10 stored entries with 7 remaining gives 3 pruned.
            val pruned = entries.size - remaining.size
            // When nothing was removed, no write happens and the timestamp stays unchanged.
            if (pruned <= 0) {
                return 0
            }
            val entriesPlaylistId = playlistResult.playlistId
            runTransaction(manager.playlistDao.database, false, true, QueryTask(entriesPlaylistId, 9))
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
