package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.compose.runtime.MutableState
import androidx.media3.session.MediaController
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

// One suspend block per variant (R8-merged): 0 prunes playlist entries (primary constructor), 1
// deletes favourites and playlists then sends REFRESH, 2 observes animator_duration_scale. The
// block's argument is the coroutine scope (variants 0 and 1) or the flow collector (variant 2).
class AnimatorScaleObserverJob(
    private val playlistManager: PlaylistManager?,
    private val name: String?,
    private val entries: List<Any?>?,
    private val animationSpec: MutableState<Any?>?,
    private val colorDark: MutableState<Any?>?,
    private val colorLight: MutableState<Any?>?,
    private val resolverState: MutableState<Any?>?,
) : suspend (Any?) -> Unit {
    private var variant = 0
    private var captured: Array<Any?> = emptyArray()

    // The trailing continuation is the completion slot of the compiled suspend lambda; it is
    // always null here.
    constructor(
        favorites: FavoriteSongsRepository,
        ids: Set<Any?>,
        manager: PlaylistManager,
        controller: MediaController?,
        context: Context,
        state: MutableState<Function0<Any?>>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(null, null, null, null, null, null, null) {
        variant = 1
        captured = arrayOf(favorites, ids, manager, controller, context, state)
    }

    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserver,
        owner: ReceiveChannel<Any?>,
        context: Context,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(null, null, null, null, null, null, null) {
        variant = 2
        captured = arrayOf(resolver, uri, observer, owner, context)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?) {
        when (variant) {
            0 -> run()
            1 -> observe(
                captured[0] as FavoriteSongsRepository,
                captured[1] as Set<Any?>,
                captured[2] as PlaylistManager,
                captured[3] as MediaController?,
                captured[4] as Context,
                captured[5] as MutableState<Function0<Any?>>,
            )
            else -> observeAnimatorScale(
                p1 as FlowCollector<Any?>,
                captured[0] as ContentResolver,
                captured[1] as Uri,
                captured[2] as ContentObserver,
                captured[3] as ReceiveChannel<Any?>,
                captured[4] as Context,
            )
        }
    }

    /**
     * Runs the entry update on the manager's dispatcher unless there are no ids,
     * then resets the four states (closes the song picker).
     */
    suspend fun run() {
        val ids = OrderKeys.idsOf(entries!!).map { it as String }.toSet()
        if (ids.isEmpty()) {
            // With no ids nothing is pruned.
        } else {
            PlaylistManager.pruneEntries(playlistManager!!, name!!, ids)
        }
        // Runs after the prune task has finished, whether or not there were ids.
        PlaylistScreenKt.closeSongPicker(animationSpec!!, colorDark!!, colorLight!!, resolverState!!)
    }

    /**
     * Deletes favorites and playlists for the given ids, ignoring failures, sends a
     * command through the controller if there is one, then invokes the callback.
     */
    suspend fun observe(
        favorites: FavoriteSongsRepository,
        ids: Set<Any?>,
        manager: PlaylistManager,
        controller: MediaController?,
        context: Context,
        state: MutableState<Function0<Any?>>,
    ) {
        @Suppress("UNCHECKED_CAST")
        val mediaIds = ids as Set<String>
        // Each deletion is wrapped separately, so a failure here still lets the playlist deletion
        // run.
        runCatching { favorites.deleteByMediaIds(mediaIds) }

        runCatching { manager.deletePlaylistsInTransaction(mediaIds) }

        // Without a controller the callback runs at once, with no refresh command sent.
        if (controller == null) {
            state.value.invoke()
            return
        }

        // A failed or rejected refresh is ignored, so the callback below always runs.
        runCatching {
            val request = controller.sendCustomCommand(SessionCommands.REFRESH, Bundle.EMPTY)
            request.await()
        }

        state.value.invoke()
    }

    /**
     * Registers the observer, emits the current animator_duration_scale for each
     * change signal and unregisters the observer when done.
     */
    suspend fun observeAnimatorScale(
        collector: FlowCollector<Any?>,
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserver,
        owner: ReceiveChannel<Any?>,
        context: Context,
    ) {
        // False means only changes to this exact uri are signalled, not to its descendants.
        resolver.registerContentObserver(uri, false, observer)
        try {
            for (change in owner) {
                // Read fresh on every signal. Falls back to 1.0 when the setting is absent.
                val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                collector.emit(scale)
            }
        } finally {
            // Also runs when the collector throws or the coroutine is cancelled, so the observer
            // is never left registered.
            resolver.unregisterContentObserver(observer)
        }
    }

    // Suspends until the future completes (kotlinx-coroutines-guava's await is not served).
    private suspend fun <T> ListenableFuture<T>.await(): T =
        suspendCancellableCoroutine { continuation ->
            addListener({
                try {
                    continuation.resume(get())
                } catch (e: ExecutionException) {
                    continuation.resumeWithException(e.cause ?: e)
                }
            }, MoreExecutors.directExecutor())
            continuation.invokeOnCancellation { cancel(false) }
        }
}
