/*
 * Stores two string sets, ids and folders, in a preferences DataStore and exposes them as flows.
 * Each flow maps the same preferences stream and drops repeated values, so an edit to one key does
 * not re-emit a flow that reads only the other. Each edit reads the current set inside DataStore's
 * edit, which applies the change atomically, and writes back a new set.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

// One preferences file per process, holding the id set under idsKey.
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "library_exclusions")

private val idsKey = stringSetPreferencesKey("ids")

// The folders hidden as a whole (normalized relative paths), read with the ids as folderSettings.
private val foldersKey = stringSetPreferencesKey("folders")

final class SettingsRepository(private val context: Context) {
    private val favoriteIdsFlow: Flow<Set<String>> =
        context.dataStore.data.map { preferences -> preferences[idsKey] ?: emptySet() }.distinctUntilChanged()

    // Emits only when the count changes: replacing one id with another keeps the size and emits
    // nothing.
    val favoriteCountFlow: Flow<Int> = favoriteIdsFlow.map { it.size }.distinctUntilChanged()

    fun getFavoriteIdsFlow(): Flow<Set<String>> = favoriteIdsFlow

    /** What the folder tab leaves out: the excluded ids and the hidden folders. */
    val folderSettings: Flow<ListContent> =
        context.dataStore.data.map { preferences -> ListContent(preferences[idsKey] ?: emptySet<String>(), preferences[foldersKey] ?: emptySet<String>()) }
            .distinctUntilChanged()

    suspend fun setFolderHidden(folder: String, hidden: Boolean) {
        context.dataStore.edit { preferences ->
            val folders = preferences[foldersKey] ?: emptySet()
            // A missing key starts from the empty set. Adding a present folder or removing an
            // absent one writes the same set back.
            preferences[foldersKey] = if (hidden) folders + folder else folders - folder
        }
    }

    suspend fun updateFavorites(componentIds: Set<String>, includeDownloading: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val set = componentIds.asSequence().map(MediaIdMapper.INSTANCE as (String) -> String)
            .filter(MediaIdFilter.INSTANCE as (String) -> Boolean).toSet()
        if (set.isNotEmpty()) {
            // This is a set union: stored {a} plus {a, b} becomes {a, b}.
            context.dataStore.edit { preferences -> preferences[idsKey] = (preferences[idsKey] ?: emptySet()) + set }
        }
    }

    suspend fun removeFavorites(componentIds: Set<String>, keepCache: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val set = componentIds.asSequence().map(MediaIdMapper.INSTANCE as (String) -> String)
            .filter(MediaIdFilter.INSTANCE as (String) -> Boolean).toSet()
        if (set.isNotEmpty()) {
            // Same edit as updateFavorites, with the ids removed instead of added.
            context.dataStore.edit { preferences -> preferences[idsKey] = (preferences[idsKey] ?: emptySet()) - set }
        }
    }
}
