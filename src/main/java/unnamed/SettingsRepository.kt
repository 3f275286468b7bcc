package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

final class SettingsRepository(private val context: Context) {
    private val favoriteIdsFlow: Flow<Set<String>> =
        MappedFlow(context.dataStore.data, 2).distinctUntilChanged()

    /**
     * Derived from the distinct id set, so it emits only when the count changes.
     */
    val favoriteCountFlow: Flow<Int> = MappedFlow(favoriteIdsFlow, 3).distinctUntilChanged()

    fun getFavoriteIdsFlow(): Flow<Set<String>> = favoriteIdsFlow

    suspend fun updateFavorites(componentIds: Set<String>, includeDownloading: Boolean) {
        val set = componentIds.asSequence().map(IdFunction(12)).filter(IdFunction(13)).toSet()
        // An empty set after filtering skips the write to the data store.
        if (set.isNotEmpty()) {
            context.dataStore.edit(FavoriteIdsEdit(includeDownloading, set, null, 0))
        }
    }

    suspend fun removeFavorites(componentIds: Set<String>, keepCache: Boolean) {
        val set = componentIds.asSequence().map(IdFunction(10)).filter(IdFunction(11)).toSet()
        if (set.isNotEmpty()) {
            // Same edit as updateFavorites, with the last argument selecting removal instead of
            // addition.
            context.dataStore.edit(FavoriteIdsEdit(keepCache, set, null, 1))
        }
    }
}
