/*
 * Keeps favorite songs in a Room table named favorite_songs and exposes them as flows and
 * suspending edits. Both observers re-run their query whenever that table is invalidated. Writes
 * go through performSuspending on the same database, so they trigger those flows. One shared
 * instance is built lazily from the application context.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import com.draberen.music.data.favorite.FavoriteSongEntity
import com.draberen.music.data.favorite.FavoriteSongsDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class FavoriteSongsRepository(database: FavoriteSongsDatabase) {
    private val dao: LayoutHolder = database.favoriteSongsDao()

    fun observeFavoriteChanges(): Flow<List<FavoriteSongEntity>> =
        MappedFlow<List<FavoriteSongEntity>>(createFlow(dao.source, false, arrayOf("favorite_songs"), DispatchFunction(8)), 1)

    /**
     * Emits only when the resulting id set differs from the last one, so writes that leave
     * membership unchanged are not seen.
     */
    fun observeFavorites(): Flow<Set<String>> =
        MappedFlow<Set<String>>(createFlow(dao.source, false, arrayOf("favorite_songs"), DispatchFunction(9)), 0)
            .distinctUntilChanged()

    suspend fun deleteByMediaIds(params: Set<String>) {
        @Suppress("UNCHECKED_CAST")
        val ids = params.asSequence().map(MediaIdMapper.INSTANCE as (String) -> String)
            .filter(MediaIdFilter.INSTANCE as (String) -> Boolean).toSet()
        if (ids.isNotEmpty()) {
            val sql = StringBuilder().apply {
                append("DELETE FROM favorite_songs WHERE mediaId IN (")
                // For three ids this builds DELETE FROM favorite_songs WHERE mediaId IN (?,?,?),
                // one placeholder per bound id.
                appendPlaceholders(this, ids.size)
                append(")")
            }.toString()
            performSuspending(dao.source, false, true) { connection ->
                connection.prepare(sql).use { statement ->
                    // Ids are bound in iteration order, from index 1.
                    var index = 1
                    for (mediaId in ids) {
                        statement.bindText(index, mediaId)
                        index++
                    }
                    statement.step()
                }
            }
        }
    }

    suspend fun toggleFavorite(value: String, nowMillis: Long): Boolean {
        val id = value.trim()
        // Blank input after trimming returns false with no database access.
        if (id.isEmpty()) {
            return false
        }

        // A read-only lookup outside a transaction; the write below is a separate transaction, so
        // the result reflects the state seen here.
        val alreadyFavorited = performSuspending(dao.source, true, false, QueryTask(id, 0)) as Boolean

        if (alreadyFavorited) {
            performSuspending(dao.source, false, true, QueryTask(id, 1))
        } else {
            val entity = FavoriteSongEntity(nowMillis, id)
            performSuspending(dao.source, false, true, SwitchedFunction(7, dao, entity))
        }

        // True when the song was just added, false when it was removed.
        return !alreadyFavorited
    }

    companion object {
        @Volatile
        private var instance: FavoriteSongsRepository? = null

        // One repository per process, on a database built from the application context.
        fun getInstance(context: Context): FavoriteSongsRepository =
            instance ?: synchronized(this) {
                // Checked again under the lock, so two callers that both saw null build only one
                // database.
                instance ?: FavoriteSongsRepository(
                    Room.databaseBuilder(
                        context.applicationContext,
                        FavoriteSongsDatabase::class.java,
                        "favorite_songs.db"
                    ).build()
                ).also { instance = it }
            }
    }
}
