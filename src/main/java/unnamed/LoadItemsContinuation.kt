/*
 * Loads the children of a MediaBrowser's library root into a Compose state holder. If hasInit is
 * false it returns without touching the state. On every later exit it sets loaded to true, with an
 * empty list when there is no browser, no network or no root. The steps run in order: prepare,
 * await the root, then await its children and publish them.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaBrowser
import androidx.media3.session.SessionError
import com.google.common.util.concurrent.Futures
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.await

private suspend fun CoroutineScope.loadItems(
    hasInit: Boolean,
    dataSource: MediaBrowser?,
    hasNet: Boolean,
    appContext: Context,
    itemsLiveData: MutableState<LoadState>,
) {
    if (!hasInit) {
        return
    }

    if (dataSource == null) {
        itemsLiveData.value = LoadState(loaded = true)
        return
    } else if (!hasNet) {
        itemsLiveData.value = LoadState(loaded = true)
        return
    }


    dataSource.prepare()

    // Fall back to a disconnected-session error when the browser is not connected
    val source =
        if (dataSource.isConnected)
            dataSource.getLibraryRoot(null)
        else
            Futures.immediateFuture(LibraryResult.ofError<MediaItem>(SessionError.ERROR_SESSION_DISCONNECTED))

    // The await suspends until the root future completes. An error result, such as the
    // disconnected fallback, has a null value and ends in an empty loaded state.
    val thumbnail = source.await()
    if (thumbnail.value == null) {
        itemsLiveData.value = LoadState(loaded = true)
        return
    }


    // Page 0 with a page size of Int.MAX_VALUE asks for every child in a single page.
    val page = dataSource.getChildren(thumbnail.value!!.mediaId, 0, Int.MAX_VALUE, null)
    val pages = page.await()

    // A null child list becomes an empty item list, so loaded is still set to true.
    itemsLiveData.value = LoadState(pages.value?.toList() ?: emptyList(), loaded = true)
}

/** The browsed library: the root's children, and whether loading has finished. */
data class LoadState(val items: List<MediaItem> = emptyList(), val loaded: Boolean = false)
