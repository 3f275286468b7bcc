/*
 * Provides a suspend function object whose invoke runs one of four blocks, chosen by variant, on
 * the three captured values. Variant 0 builds artwork for a media item by trying one source after
 * another until one yields a bitmap. Variant 1 runs a Room transaction of a given type. Variant 2
 * prunes playlist entries through PlaylistManager. Any other variant renames a user playlist.
 */
package unnamed

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.Size
import androidx.media3.common.MediaItem
import androidx.room.TransactionScope
import androidx.room.Transactor
import androidx.room.util.performSuspending

// Several suspend blocks share this class; `variant` selects the block that runs on the captured values.
class ArtworkFetchContinuation(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val variant: Int
) : suspend () -> Any? {

    /**
     * Each branch casts first, second and third to its own types, so the caller must pass values
     * that match the variant or the cast throws ClassCastException.
     */
    override suspend fun invoke(): Any? {
        when (this.variant) {
            0 -> {
                val context = first as Context
                val request = second as MediaItem
                val size = third as Size
                val bitmap = MusicUtils.decodeArtwork(request.mediaMetadata.artworkData, size)
                if (bitmap != null) return bitmap
                // The local configuration can be null, and then the thumbnail step that reads its
                // URI is skipped.
                val source = request.localConfiguration
                // The media ID is used as a MediaStore row ID only when it parses as a Long.
                val mediaId = request.mediaId
                val metadata = request.mediaMetadata
                // Tries each artwork source in turn until one yields a bitmap.
                return MusicUtils.decodeArtwork(metadata.artworkData, size)
                    ?: MusicUtils.loadArtwork(context, metadata.artworkUri, size)
                    ?: mediaId.toLongOrNull()?.let { id ->
                        MusicUtils.loadArtwork(context, MediaUris.artworkUri(id), size)
                    }
                    ?: metadata.extras?.getLong("com.draberen.music.extra.ALBUM_ID")?.takeIf { it > 0L }?.let { albumId ->
                        MusicUtils.loadArtwork(
                            context,
                            ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId),
                            size
                        )
                    }
                    ?: mediaId.toLongOrNull()?.let { id ->
                        ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)
                    }?.let { uri ->
                        ThumbnailSupport.loadThumbnail(context.contentResolver, uri, size)?.let { MusicUtils.scaleDown(it, size) }
                            ?: MusicUtils.loadEmbeddedArtwork(context, uri, size)
                    }
                    ?: source?.uri?.let { uri ->
                        ThumbnailSupport.loadThumbnail(context.contentResolver, uri, size)?.let { MusicUtils.scaleDown(it, size) }
                    }
                    ?: MusicUtils.loadEmbeddedArtwork(context, source?.uri, size)
            }
            1 -> {
                val executor = first as Transactor
                // The transaction type is passed through to withTransaction unchanged.
                val target = second as Transactor.SQLiteTransactionType
                @Suppress("UNCHECKED_CAST")
                val block = third as suspend TransactionScope<Any?>.() -> Any?
                return executor.withTransaction(target, block)
            }
            2 -> {
                val manager = first as PlaylistManager
                val playlistId = second as String
                @Suppress("UNCHECKED_CAST")
                val entries = third as Set<String>
                // The branch returns whatever pruneEntries returns for this playlist and set of
                // entries.
                return PlaylistManager.pruneEntries(manager, playlistId, entries)
            }
            else -> {
                val newName = third as String
                val playlistId = second as String
                val playlistDao = (first as PlaylistManager).playlistDao
                // An absent playlist ends the rename with PlaylistNotFound before any write.
                val playlist = playlistDao.getPlaylist(playlistId) as UserPlaylist? ?: return PlaylistNotFound
                // An unchanged name counts as success and skips the write, so updatedAt keeps its
                // old value.
                if (playlist.name == newName) return RenameSucceeded
                // A read-only call, not in a transaction, runs ClearCallback with the new name and
                // playlist ID. A true result ends the rename with DuplicateName.
                if (performSuspending(playlistDao.database, true, false, ClearCallback(12, newName, playlistId)) as Boolean) {
                    return DuplicateName
                }
                // The time is read once before the write and stored as updatedAt.
                val currentTimeMillis = System.currentTimeMillis()
                // The write runs in a transaction that is not read-only.
                performSuspending(playlistDao.database, false, true) { connection ->
                    // Sets the playlist's name and updatedAt; all values are bound parameters.
                    val statement = connection.prepare("UPDATE user_playlists SET name = ?, updatedAt = ? WHERE playlistId = ?")
                    try {
                        statement.bindText(1, newName)
                        statement.bindLong(2, currentTimeMillis)
                        statement.bindText(3, playlistId)
                        statement.step()
                    } finally {
                        // The statement is closed even when binding or step throws.
                        statement.close()
                    }
                }
                return RenameSucceeded
            }
        }
    }
}
