package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Toggles the favourite of the song with this media id. */
class FavoriteKeyTask(@JvmField val repository: FavoriteSongsRepository, @JvmField val key: String, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.toggleFavorite(key, System.currentTimeMillis())
    }
}
