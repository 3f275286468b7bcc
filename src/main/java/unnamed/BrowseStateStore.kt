package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

// One preferences file per process for the library tab layout.
private val Context.browseStore: DataStore<Preferences> by preferencesDataStore(name = "library_tabs")

private val pinnedKey = intPreferencesKey("pinned_count")
private val itemsKey = stringPreferencesKey("tab_order")

/**
 * The library's tab layout kept in DataStore: the tab keys in order and how many are pinned to the
 * bottom bar. Unknown keys are dropped and missing movable tabs appended, so every tab stays
 * reachable; nothing stored reads as the default layout.
 */
class BrowseStateStore(private val context: Context) {

    // One flow per store, as DisplayPreferences.options.
    fun browseState(): Flow<NavigationSettings> = browseState

    private val browseState: Flow<NavigationSettings> = context.browseStore.data.map { preferences ->
        val stored = preferences[itemsKey]
        if (stored == null) {
            NavigationSettings()
        } else {
            val tabs = stored.split(",").mapNotNull { key -> TabType.entries.find { it.key == key.trim() && it.movable } }.distinct()
            val items = tabs + TabType.entries.filter { it.movable && it !in tabs }
            val pinned = (preferences[pinnedKey] ?: NavigationLayout().pinnedCount).coerceIn(0, items.size)
            NavigationSettings(NavigationLayout(pinned, items))
        }
    }.distinctUntilChanged()

    suspend fun save(layout: NavigationLayout) {
        context.browseStore.edit { preferences ->
            preferences[pinnedKey] = layout.pinnedCount
            preferences[itemsKey] = layout.items.joinToString(",") { (it as TabType).key }
        }
    }
}
