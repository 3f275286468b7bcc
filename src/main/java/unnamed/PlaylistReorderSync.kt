/*
 * Reorders one playlist: it loads the playlist by key and its entries, sorts the entries twice,
 * then lets the tracks named in ids trade places among the slots they already hold, in the order
 * given. Every entry is renumbered from 0, and storage is rewritten and the playlist stamped only
 * when the new id order differs from the first sort.
 */
package unnamed

import androidx.room.util.performSuspending
import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * Puts the tracks named in [ids] into the positions those tracks already hold in the playlist,
 * in the order given, then saves the new order. Returns whether anything was changed.
 */
class PlaylistReorderSync(
    @JvmField val provider: PlaylistManager,
    @JvmField val key: String,
    @JvmField val ids: List<String>,
) : suspend () -> Boolean {

    override suspend fun invoke(): Boolean {
        val dao = provider.playlistDao
        val key = this.key
        val found = dao.getPlaylist(key)
        // A key with no playlist ends the task with false and writes nothing.
        val playlist = found as UserPlaylist? ?: return false
        val tracks = performSuspending(dao.database, true, false, QueryTask(key, 10))
        val byPosition = (tracks as List<PlaylistEntryEntity>).sortedWith(SortComparator(20))
        val playlistId = playlist.playlistId
        // sortedWith is stable, so entries that tie under the second comparator keep their order
        // from the first sort.
        val ordered = byPosition.sortedWith(SortComparator(22))
        val byId = ordered.associateBy { it.mediaId }
        val selected = LinkedHashSet<String>()
        // Unknown ids are skipped and repeats keep only their first place: for ids [b, x, a, b] in
        // a playlist of a, b, c, requested becomes [b, a].
        for (id in ids) {
            if (!byId.containsKey(id)) continue
            selected.add(id)
        }
        val requested = selected.toList()
        val result = ArrayList<PlaylistEntryEntity>(ordered.size)
        if (requested.isEmpty()) {
            var index = 0
            for (track in ordered) {
                result.add(PlaylistEntryEntity.copyWith(track, playlistId, index))
                index = index + 1
            }
        } else {
            val requestedIds = requested.toSet()
            val iterator = requested.iterator()
            var index = 0
            for (track in ordered) {
                var current = track
                // Example: ordered [a, b, c] with requested [c, a] fills the slots of a and c in
                // turn, giving [c, b, a].
                if (requestedIds.contains(current.mediaId) && iterator.hasNext()) {
                    // getValue cannot miss here, since every requested id was taken from the keys
                    // of byId.
                    current = byId.getValue(iterator.next())
                }
                result.add(PlaylistEntryEntity.copyWith(current, playlistId, index))
                index = index + 1
            }
        }
        if (result.map { it.mediaId } == byPosition.map { it.mediaId }) {
            return false
        }
        // The stored entries are cleared first, then the reordered list is written.
        performSuspending(dao.database, false, true, QueryTask(playlist.playlistId, 9))
        dao.removeMissing(result)
        val currentTimeMillis = System.currentTimeMillis()
        dao.touchEntry(playlistId, currentTimeMillis)
        return true
    }
}
