package unnamed

import androidx.room.util.performSuspending
import java.util.UUID

/**
 * Transaction block that creates the playlist [name] holding [mediaIds] in the given order. A
 * name another playlist already has is refused with DuplicateResult and nothing is written.
 */
class CreatePlaylistTask(
    private val manager: PlaylistManager,
    private val name: String,
    private val mediaIds: List<Any?>,
) : suspend () -> CreatePlaylistResult {

    override suspend fun invoke(): CreatePlaylistResult {
        val dao = manager.playlistDao
        if (performSuspending(dao.database, true, false, QueryTask(name, 11)) as Boolean) {
            return DuplicateResult
        }
        val now = System.currentTimeMillis()
        val playlistId = UUID.randomUUID().toString()
        performSuspending(dao.database, false, true) { connection ->
            dao.playlistCache.insert(connection, UserPlaylist(playlistId, name, now, now))
        }
        // Entries are numbered from 0 in list order.
        if (mediaIds.isNotEmpty()) {
            dao.removeMissing(mediaIds.mapIndexed { index, mediaId -> PlaylistEntryEntity(playlistId, mediaId as String, index, now) })
        }
        return SuccessResult(playlistId)
    }
}
