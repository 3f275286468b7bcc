package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// One preferences file per process for the search history.
private val Context.searchHistoryStore: DataStore<Preferences> by preferencesDataStore(name = "search_history")

/**
 * The search history kept in DataStore under TagKeys.TAGS: the queries, newest first, one per
 * line. add puts a query first (MusicCoroutine's history kind); clear forgets them all.
 */
class SearchHistoryStore(private val context: Context) {

    /** The stored queries, newest first; empty until a query is submitted. */
    @JvmField
    val entries: Flow<List<String>> = context.searchHistoryStore.data.map { preferences ->
        @Suppress("UNCHECKED_CAST")
        TagLists.normalize(TagLists.parse((preferences[TagKeys.TAGS] as String?) ?: "")) as List<String>
    }.distinctUntilChanged()

    suspend fun add(query: String) {
        @Suppress("UNCHECKED_CAST")
        context.searchHistoryStore.edit(MusicCoroutine(query, null, 19) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun clear() {
        context.searchHistoryStore.edit { preferences ->
            @Suppress("UNCHECKED_CAST")
            preferences.remove(TagKeys.TAGS as Preferences.Key<String>)
        }
    }

    /** Saves the query in the scope (the search screen's remembered scope). */
    fun launchAdd(scope: CoroutineScope, query: String): Job = scope.launch { add(query) }

    /** Clears the history in the scope. */
    fun launchClear(scope: CoroutineScope): Job = scope.launch { clear() }
}
