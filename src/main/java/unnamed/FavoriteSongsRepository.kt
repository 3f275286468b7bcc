package unnamed

import com.draberen.music.data.favorite.FavoriteSongsDatabase
import kotlinx.coroutines.flow.Flow

internal class FavoriteSongsRepository(database: FavoriteSongsDatabase) {
    private val dao: FlagDecoder = database.favoriteSongsDao()

    fun observeFavoriteChanges(): Flow<Unit> =
        MappedFlow(ImageLoading.createFlow(dao.db, false, arrayOf("favorite_songs"), DispatchFunction(8)), 1)

    fun observeFavorites(): Flow<Set<String>> =
        FlowOperators.distinctUntilChanged(
            MappedFlow(ImageLoading.createFlow(dao.db, false, arrayOf("favorite_songs"), DispatchFunction(9)), 0)
        )

    suspend fun deleteByMediaIds(params: Set<String>) {
        // Ids are normalised and filtered before use, so the set may end up empty even when params
        // is not.
        val ids = params.asSequence().map(MediaIdMapper).filter(MediaIdFilter).toSet()
        // An empty set is skipped, since "IN ()" with no placeholders is not valid SQL.
        if (ids.isNotEmpty()) {
            val sql = StringBuilder().apply {
                append("DELETE FROM favorite_songs WHERE mediaId IN (")
                // One placeholder per id, so the bound values and the placeholders always line up.
                Utils.appendPlaceholders(ids.size, this)
                append(")")
            }.toString()
            batchSql(dao.db, false, true, StatementBlock(sql, ids, 0))
        }
    }

    suspend fun toggleFavorite(value: String, nowMillis: Long): Boolean {
        val id = value.trim()
        // Blank ids touch no rows and report the song as not favorited.
        if (id.isEmpty()) {
            return false
        }

        val alreadyFavorited: Boolean = batchSql(dao.db, true, false, MediaIdBlock(id, 0))

        if (alreadyFavorited) {
            batchSql(dao.db, false, true, MediaIdBlock(id, 1))
        } else {
            val entity = FavoriteSongEntity(nowMillis, id)
            batchSql(dao.db, false, true, DaoBlock(7, dao, entity))
        }

        // Returns the new state: true when the song was just added, false when it was removed.
        return !alreadyFavorited
    }

    companion object {
        @Volatile
        private var instance: FavoriteSongsRepository? = null
    }
}
