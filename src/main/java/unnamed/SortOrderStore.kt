package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

// One preferences file per process for the library view modes.
private val Context.sortStore: DataStore<Preferences> by preferencesDataStore(name = "library_sort")

private val primaryKey = stringPreferencesKey("primary_view_mode")
private val secondaryKey = stringPreferencesKey("secondary_view_mode")

/** The two library view modes kept in DataStore by name; a missing or unknown name reads as List. */
class SortOrderStore(private val context: Context) {

    // One flow per store, as DisplayPreferences.options.
    fun orders(): Flow<SortOrders> = orders

    private val orders: Flow<SortOrders> = context.sortStore.data.map { preferences ->
        SortOrders(parse(preferences[primaryKey]), parse(preferences[secondaryKey]))
    }.distinctUntilChanged()

    suspend fun setPrimary(mode: ViewMode) {
        context.sortStore.edit { it[primaryKey] = mode.name }
    }

    suspend fun setSecondary(mode: ViewMode) {
        context.sortStore.edit { it[secondaryKey] = mode.name }
    }

    private fun parse(name: String?): ViewMode =
        name?.let { runCatching { ViewMode.valueOf(it) }.getOrNull() } ?: ViewMode.List
}
