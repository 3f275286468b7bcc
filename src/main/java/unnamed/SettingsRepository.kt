package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow

final class SettingsRepository(private val context: Context) {
    private val favoriteIdsFlow: Flow<Set<String>> =
        FlowOperators.distinctUntilChanged(FlowTransform(context.dataStore.data, 2))

    /**
     * Derived from the distinct id set, so it emits only when the count changes.
     */
    val favoriteCountFlow: Flow<Int> = FlowOperators.distinctUntilChanged(FlowTransform(favoriteIdsFlow, 3))

    fun getFavoriteIdsFlow(): Flow<Set<String>> = favoriteIdsFlow

    suspend fun updateFavorites(componentIds: Set<String>, includeDownloading: Boolean) {
        val set = componentIds.asSequence().map(IdFunction(12)).filter(IdFunction(13)).toSet()
        // An empty set after filtering skips the write to the data store.
        if (set.isNotEmpty()) {
            Utils.edit(context.dataStore, FavoriteIdsEdit(includeDownloading, set, null, 0))
        }
    }

    suspend fun removeFavorites(componentIds: Set<String>, keepCache: Boolean) {
        val set = componentIds.asSequence().map(IdFunction(10)).filter(IdFunction(11)).toSet()
        if (set.isNotEmpty()) {
            // Same edit as updateFavorites, with the last argument selecting removal instead of
            // addition.
            Utils.edit(context.dataStore, FavoriteIdsEdit(keepCache, set, null, 1))
        }
    }
}
