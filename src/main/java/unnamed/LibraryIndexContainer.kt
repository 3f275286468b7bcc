package unnamed

import android.content.Context
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.room.Room
import androidx.room.util.performSuspending
import com.draberen.music.data.library.IndexSnapshot
import com.draberen.music.data.library.LibraryIndexDatabase
import com.draberen.music.data.library.LibraryIndexEntry
import com.draberen.music.playback.PlaybackService

/**
 * PlaybackService's container of the parts that keep the library_index database up to date with
 * the library the service last loaded; StartupRefreshTask runs them.
 */
class LibraryIndexContainer(service: PlaybackService) {
    /** After a storage scan: the index is written anew. */
    @JvmField
    val refresher = LibraryIndexRefresher(service)

    /** After a plain reload: the index is written when the track set is not the indexed one. */
    @JvmField
    val synchronizer = LibraryIndexSynchronizer(refresher)
}

/**
 * Writes the library_index database from the service's last load: in one transaction every old
 * row goes (SwitchFunction kind 19), each track with a stable key is written as a valid row keyed
 * by it (SwitchedFunction kind 25, the DAO's library_index adapter), and the snapshot row gets the
 * key of this track set (SwitchedFunction kind 27). Volume and file name are not in a MediaItem:
 * they are read back from the stable key ("volume:dir/name", lowercased); modification date and
 * generation stay null.
 */
class LibraryIndexRefresher(@JvmField val service: PlaybackService) {
    /** The rows of the service's last load, indexed at [indexedAt]. */
    fun rows(indexedAt: Long): ArrayList<LibraryIndexEntry> =
        (service.reloadTracks(false) as List<*>).mapNotNullTo(ArrayList()) { toEntry(it as MediaItem, indexedAt) }

    suspend fun refresh() {
        val now = System.currentTimeMillis()
        val rows = rows(now)
        val snapshot = IndexSnapshot(snapshotKey(rows), now)
        val dao = getDatabase(service).libraryIndexDao()
        performSuspending(dao.scope, false, true) { connection ->
            SwitchFunction(19).invoke(connection)
            SwitchedFunction(25, dao, rows).invoke(connection)
            SwitchedFunction(27, dao, snapshot).invoke(connection)
        }
    }

    companion object {
        /** The database, built once per process like the app's other Room databases. */
        @Volatile
        private var database: LibraryIndexDatabase? = null

        @JvmStatic
        fun getDatabase(context: Context): LibraryIndexDatabase =
            database ?: synchronized(this) {
                database ?: Room.databaseBuilder(context.applicationContext, LibraryIndexDatabase::class.java, "library_index.db")
                    .build().also { database = it }
            }

        /** Tells track sets apart: their size and the hash of their stable keys. */
        @JvmStatic
        fun snapshotKey(rows: List<LibraryIndexEntry>): String =
            rows.size.toString() + ":" + Integer.toHexString(rows.map { it.stableKey }.hashCode())

        /** The track as its library_index row, or null when it has no stable key. */
        @JvmStatic
        fun toEntry(item: MediaItem, indexedAt: Long): LibraryIndexEntry? {
            val stableKey = PlaybackUtils.getStableKey(item) ?: return null
            val metadata = item.mediaMetadata
            val extras = metadata.extras ?: Bundle.EMPTY
            val long = { key: String -> if (extras.containsKey(key)) extras.getLong(key) else null }
            // A key without a volume part is the track's uri (CollectionsHolder's fallback).
            val fileKey = !stableKey.startsWith("content:")
            val volumeName = if (fileKey) stableKey.substringBefore(':', "") else ""
            val displayName = if (fileKey) stableKey.substringAfterLast('/', stableKey.substringAfter(':', "")) else ""
            return LibraryIndexEntry(item.mediaId, stableKey, item.localConfiguration?.uri?.toString() ?: "",
                metadata.title?.toString() ?: displayName, metadata.artist?.toString() ?: "",
                metadata.albumTitle?.toString(), metadata.albumArtist?.toString(),
                long("com.draberen.music.extra.ALBUM_ID"), metadata.durationMs ?: 0L,
                metadata.trackNumber, metadata.recordingYear, volumeName,
                extras.getString("com.draberen.music.extra.RELATIVE_PATH", ""), displayName,
                item.localConfiguration?.mimeType, long("com.draberen.music.extra.DATE_ADDED"), null,
                long("com.draberen.music.extra.GENERATION_ADDED"), null, FolderScreenKt.getSortKey(item),
                AppUtilsKt.getIndexLetter(item), extras.getString("com.draberen.music.extra.AUDIO_QUALITY_BADGE"),
                indexedAt, true)
        }
    }
}

/**
 * Brings the library_index database in line with the service's last load: the refresher writes
 * it only when the stored snapshot key (SwitchFunction kind 17) is not the key of that load.
 */
class LibraryIndexSynchronizer(@JvmField val refresher: LibraryIndexRefresher) {
    suspend fun sync() {
        val database = LibraryIndexRefresher.getDatabase(refresher.service)
        val stored = performSuspending(database, true, false, SwitchFunction(17))
        if (stored != LibraryIndexRefresher.snapshotKey(refresher.rows(0L))) {
            refresher.refresh()
        }
    }
}
