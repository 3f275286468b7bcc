package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.common.StarRating
import androidx.media3.session.MediaController
import androidx.media3.session.SessionResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.await

/**
 * Stores a rating the play queue set at once (ActionFunction2 kind 2): the session's player
 * (ratingStore) records it for the song (the service keeps it in its play statistics). If the
 * session refuses it, the song's rating goes back to previousRating in ratingsState, through
 * callback and in songState.
 */
class RatingUpdateTask(
    @JvmField val trackId: String,
    @JvmField val rating: Int,
    @JvmField val callback: BinaryOperation,
    @JvmField val previousRating: Int,
    @JvmField val ratingStore: MediaController,
    @JvmField val context: Context,
    @JvmField val ratingsState: MutableState<Any?>,
    @JvmField val songState: MutableState<Any?>,
    // The completion slot of the compiled suspend lambda; always null here.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = ratingStore.setRating(trackId, StarRating(5, rating.toFloat())).await()
        if (result.resultCode != SessionResult.RESULT_SUCCESS) {
            ratingsState.value = (ratingsState.value as Map<*, *>) + (trackId to previousRating)
            callback.apply(trackId, previousRating)
            songState.value = PlaylistSnapshot.withRating(songState.value as PlaylistSnapshot, trackId, previousRating)
        }
    }
}
