package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

class AnimatorScaleObserverJob(
    private val playlistManager: PlaylistManager,
    private val name: String,
    private val entries: List<Any?>,
    private val animationSpec: StateHolder<Any?>,
    private val colorDark: StateHolder<Any?>,
    private val colorLight: StateHolder<Any?>,
    private val resolverState: StateHolder<Any?>,
) {
    /**
     * Runs the entry update on the manager's dispatcher unless there are no ids,
     * then resets the four states.
     */
    suspend fun run() {
        val ids = Tasks.idsOf(entries)
        if (ids.isEmpty()) {
            // With no ids the dispatcher is never used and nothing is pruned.
            PruneResult(0, 0)
        } else {
            Tasks.runIn(playlistManager.dispatcher, PruneEntriesTask(playlistManager, name, ids, null))
        }
        // Runs after the prune task has finished, whether or not there were ids.
        resetState(animationSpec, colorDark, colorLight, resolverState)
    }

    /**
     * Deletes favorites and playlists for the given ids, ignoring failures, sends a
     * command through the controller if there is one, then invokes the callback.
     */
    suspend fun observe(
        favorites: FavoriteSongsRepository,
        ids: Set<Any?>,
        manager: PlaylistManager,
        controller: SessionController?,
        context: Context,
        state: StateHolder<Callback>,
    ) {
        // Each deletion is wrapped separately, so a failure here still lets the playlist deletion
        // run.
        runCatching { favorites.deleteByMediaIds(ids) }

        runCatching { manager.deletePlaylistsInTransaction(ids) }

        // Without a controller the callback runs at once, with no refresh command sent.
        if (controller == null) {
            state.value.invoke()
            return
        }

        // A failed or rejected refresh is ignored, so the callback below always runs.
        runCatching {
            val request = controller.sendCommand(SessionCommands.REFRESH, Bundle.EMPTY)
            FutureSupport.await(request, context)
        }

        state.value.invoke()
    }

    /**
     * Registers the observer, emits the current animator_duration_scale for each
     * change signal and unregisters the observer when done.
     */
    suspend fun observeAnimatorScale(
        collector: ContinuationFunction,
        resolver: ContentResolver,
        uri: Uri,
        observer: SettingsObserver,
        owner: SignalChannel,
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
}
