@file:JvmName("LazyListBridges")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import kotlinx.coroutines.guava.await

/** A lazy column of count rows over listState; item draws row i. */
@Composable
fun lazyLines(modifier: Modifier, listState: LazyListState, count: Int, userScrollEnabled: Boolean, item: @Composable (Int) -> Unit) {
    LazyColumn(modifier = modifier, state = listState, userScrollEnabled = userScrollEnabled) {
        items(count) { index -> item(index) }
    }
}

/** Scrolls listState to row index (offsetPx from its top) whenever key or index changes. */
@Composable
fun scrollToRowEffect(key: Any?, index: Int, animated: Boolean, listState: LazyListState, offsetPx: Int) {
    LaunchedEffect(key, index) {
        if (animated) {
            listState.animateScrollToItem(index, offsetPx)
        } else {
            listState.scrollToItem(index, offsetPx)
        }
    }
}

/** Full-width box drawing content at the given opacity. */
@Composable
fun alphaRow(alpha: Float, content: @Composable () -> Unit) {
    Box(Modifier.fillMaxWidth().alpha(alpha)) { content() }
}

/**
 * Reloads the library through the playback service (its REFRESH session command). On success the
 * refresh count goes up so the song lists reload; a failed or rejected reload shows a toast. The
 * refreshing flag drops at the end either way.
 */
suspend fun refreshLegacyLibrary(
    context: android.content.Context,
    controller: androidx.media3.session.MediaController,
    refreshing: androidx.compose.runtime.MutableState<Any?>,
    refreshCount: androidx.compose.runtime.MutableState<Any?>,
) {
    try {
        val result = controller.sendCustomCommand(SessionCommands.REFRESH, android.os.Bundle.EMPTY).await()
        if (result.resultCode == androidx.media3.session.SessionResult.RESULT_SUCCESS) {
            refreshCount.value = ((refreshCount.value as? Int) ?: 0) + 1
        } else {
            android.widget.Toast.makeText(context, app.smartisanmusic.revived.R.string.library_refresh_failed, android.widget.Toast.LENGTH_SHORT).show()
        }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        android.widget.Toast.makeText(context, app.smartisanmusic.revived.R.string.library_refresh_failed, android.widget.Toast.LENGTH_SHORT).show()
    } finally {
        refreshing.value = false
    }
}

/** A boxed IntOffset(x, y) for an offset lambda written in Java. */
fun intOffset(x: Int, y: Int): Any = androidx.compose.ui.unit.IntOffset(x, y)

/** Consumes every pointer change that reaches this pointer input, for as long as it runs. */
suspend fun consumeAllPointerInput(scope: androidx.compose.ui.input.pointer.PointerInputScope) {
    scope.awaitPointerEventScope {
        while (true) {
            awaitPointerEvent().changes.forEach { it.consume() }
        }
    }
}
