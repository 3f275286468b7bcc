package unnamed

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.util.Size

// Several suspend blocks share this class; `variant` selects the block that runs on the captured values.
class ArtworkFetchContinuation(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val variant: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Any variant other than 0, 1 or 2 runs the rename branch.
        when (this.variant) {
            0 -> {
                val context = first as Context
                val request = second as ArtworkRequest
                val size = third as Size
                // Embedded artwork bytes are tried first, and a decoded bitmap returns before any
                // URI or MediaStore lookup.
                val bitmap = BitmapUtils.decodeBitmap(request.metadata.artworkData, size)
                if (bitmap != null) return bitmap
                val source = request.localConfiguration
                val mediaId = request.mediaId
                // Sources that need a numeric id are skipped when mediaId is not a long, and the
                // album-id extra only counts when above zero.
                val metadata = request.metadata
                // Tries each artwork source in turn until one yields a bitmap.
                return BitmapUtils.decodeBitmap(metadata.artworkData, size)
                    ?: BitmapUtils.loadBitmap(context, metadata.artworkUri, size)
                    ?: mediaId.toLongOrNull()?.let { id ->
                        BitmapUtils.loadBitmap(context, MediaUris.artworkUri(id), size)
                    }
                    ?: metadata.extras?.getLong("com.draberen.music.extra.ALBUM_ID")?.takeIf { it > 0L }?.let { albumId ->
                        BitmapUtils.loadBitmap(
                            context,
                            ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId),
                            size
                        )
                    }
                    ?: mediaId.toLongOrNull()?.let { id ->
                        ContentUris.withAppendedId(MediaStoreUtils.audioMediaUri(), id)
                    }?.let { uri ->
                        MediaStoreUtils.loadThumbnail(context.contentResolver, uri, size)?.let { BitmapUtils.scaleBitmap(it, size) }
                            ?: BitmapUtils.loadEmbeddedBitmap(context, uri, size)
                    }
                    ?: source?.uri?.let { uri ->
                        MediaStoreUtils.loadThumbnail(context.contentResolver, uri, size)?.let { BitmapUtils.scaleBitmap(it, size) }
                    }
                    ?: BitmapUtils.loadEmbeddedBitmap(context, source?.uri, size)
            }
            1 -> {
                // Wrong argument types fail here with ClassCastException before the executor runs.
                val executor = first as SuspendExecutor
                val target = second as ExecutionTarget
                @Suppress("UNCHECKED_CAST")
                val block = third as suspend (Any?) -> Any?
                return executor.execute(target, block)
            }
            2 -> {
                val manager = first as PlaylistManager
                val playlistId = second as String
                val entries = third as Set<*>
                return manager.pruneEntries(playlistId, entries)
            }
            else -> {
                val newName = third as String
                val playlistId = second as String
                val playlistDao = (first as PlaylistManager).playlistDao
                val playlist = playlistDao.getPlaylist(playlistId) ?: return PlaylistNotFound
                // Renaming to the current name succeeds without opening a transaction.
                if (playlist.name == newName) return RenameSucceeded
                // A true result from this first transaction returns DuplicateName, and nothing is
                // written.
                if (runTransaction(playlistDao.database, true, false, ClearCallback(12, newName, playlistId)) as Boolean) {
                    return DuplicateName
                }
                // The timestamp is read once, after the duplicate check, and passed into the
                // write.
                val currentTimeMillis = System.currentTimeMillis()
                runTransaction(playlistDao.database, false, true,
                    DiffRunner(newName, currentTimeMillis, playlistId, 1))
                return RenameSucceeded
            }
        }
    }
}
