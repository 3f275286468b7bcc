package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.loadItems(
    hasInit: Boolean,
    dataSource: DataSource?,
    hasNet: Boolean,
    appContext: Context,
    itemsLiveData: MutableState<LoadState>,
) {
    // Without init nothing is published, so the state stays as it was.
    if (!hasInit) {
        return
    }

    // With no source or no network, loading is reported finished with no items.
    if (dataSource == null) {
        itemsLiveData.value = LoadState(loaded = true)
        return
    } else if (!hasNet) {
        itemsLiveData.value = LoadState(loaded = true)
        return
    }


    dataSource.prepare()

    // Fall back to an error source when the config is not ready
    val source =
        if (dataSource.config.isReady())
            dataSource.backend.asSource()
        else
            ErrorMediaSource(Response.error(-100))

    val thumbnail =
        ImageLoading.fetch(
            source = source,
            context = appContext,
        )
    // The page request needs the thumbnail's key.
    if (thumbnail.value == null) {
        itemsLiveData.value = LoadState(loaded = true)
        return
    }


    val page = dataSource.loadPage(thumbnail.value!!.key)
    val pages = ImageLoading.fetch(
        source = page,
        context = appContext,
    )

    // A failed page fetch still reports loaded, with an empty list.
    itemsLiveData.value = LoadState(pages.value?.asList() ?: emptyList(), loaded = true)
}
