@file:JvmName("LibrarySongsBridges")

package unnamed

import android.content.ComponentName
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.draberen.music.playback.PlaybackService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The library's songs from MediaStore, loaded off the main thread and reloaded whenever the
 * refresh count changes (after deletions, library syncs) or selection mode toggles.
 */
@Composable
fun rememberLibrarySongs(selectionMode: Boolean, refreshCount: Int): SongsContent {
    val context = LocalContext.current.applicationContext
    val holder = remember(context) { CollectionsHolder(context) }
    val content by produceState(SongsContent(emptyList<Any?>(), false), holder, refreshCount, selectionMode) {
        value = SongsContent(withContext(Dispatchers.IO) { holder.loadTracks(true) }, true)
    }
    return content
}

/**
 * The MediaStore delete launcher: the deleted keys go to onDeleted; a refused or failed request
 * calls onFailed.
 */
@Composable
fun rememberDeleteCoordinator(onDeleted: (Any?) -> Unit, onFailed: (Any?) -> Unit): MediaStoreDeleteCoordinator {
    val contract = remember { DeleteRequestContract() }
    val launcher = rememberLauncherForActivityResult(contract) { deleted ->
        if (deleted != null) onDeleted(deleted) else onFailed(null)
    }
    return remember(launcher) { MediaStoreDeleteCoordinator(launcher) }
}

/**
 * Connects a MediaController to the playback service for the content below and provides it as
 * PlayerLocals.LOCAL_PLAYER (null until connected); the controller is released when the content
 * leaves.
 */
@Composable
fun providePlayer(content: @Composable () -> Unit) {
    val context = LocalContext.current
    var controller by remember { mutableStateOf<Player?>(null) }
    DisposableEffect(context) {
        val token = SessionToken(context, ComponentName(context, PlaybackService::class.java))
        val future = MediaController.Builder(context, token).buildAsync()
        future.addListener({ controller = runCatching { future.get() }.getOrNull() }, ContextCompat.getMainExecutor(context))
        onDispose {
            MediaController.releaseFuture(future)
            controller = null
        }
    }
    @Suppress("UNCHECKED_CAST")
    CompositionLocalProvider((PlayerLocals.LOCAL_PLAYER as ProvidableCompositionLocal<Player?>) provides controller, content)
}
