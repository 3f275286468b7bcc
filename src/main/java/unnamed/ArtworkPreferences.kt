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

// One preferences file per process for the artist settings.
private val Context.artistStore: DataStore<Preferences> by preferencesDataStore(name = "artist_settings")

private val separatorsKey = stringSetPreferencesKey("artist_separators")

/**
 * The artist settings (the separators that split an artist tag into several artists) kept in
 * DataStore; blank entries are dropped.
 */
class ArtworkPreferences(private val context: Context) {

    // One flow per store, as DisplayPreferences.options.
    fun options(): Flow<ArtistSettings> = options

    private val options: Flow<ArtistSettings> = context.artistStore.data.map { preferences ->
        ArtistSettings(preferences[separatorsKey].orEmpty().map { it.trim() }.filter { it.isNotEmpty() }.toSet())
    }.distinctUntilChanged()

    /**
     * Saves the separators (trimmed, blank ones dropped); options() then emits the new settings.
     */
    suspend fun saveSeparators(separators: Set<String>) {
        context.artistStore.edit { preferences ->
            preferences[separatorsKey] = separators.map { it.trim() }.filter { it.isNotEmpty() }.toSet()
        }
    }
}
