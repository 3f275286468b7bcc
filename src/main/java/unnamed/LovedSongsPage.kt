@file:JvmName("LovedSongsPage")

package unnamed

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView
import app.smartisanmusic.revived.R

/**
 * The loved-songs tab: its title bar (ViewFactory kind 16, bound by TitleBarBinder) above its list
 * (kind 15, bound by [list]). The title's right button enters the list's edit mode and, while
 * songs are selected there, unloves them ([removeLoved]); its left button leaves edit mode.
 * TitleBarBinder hands its sixth argument to the button while selecting and its seventh
 * otherwise (ConditionalClickListener). The sort button has no choices behind it in the tree.
 */
@Composable
fun lovedSongsPage(
    loved: List<*>,
    selecting: MutableState<Any?>,
    selected: MutableState<Any?>,
    removeLoved: (Any?) -> Any?,
    list: ListBinder,
    modifier: Modifier,
) {
    val ids = selected.value as Set<*>
    val leave = {
        selecting.value = false
        selected.value = emptySet<String>()
        Unit
    }
    val sortOrder = remember { mutableStateOf<Any?>(0) }
    val title = TitleBarBinder(selecting.value as Boolean, false, leave, ids.size, loved.isNotEmpty(),
        { removeLoved(ids); leave() }, { selecting.value = true; Unit }, sortOrder, { _: Any? -> Unit })
    Column(modifier) {
        AndroidView(
            factory = { ViewFactory(16).invoke(it) as View },
            modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.titlebar_height)),
            update = { title.invoke(it) },
        )
        AndroidView(
            factory = { ViewFactory(15).invoke(it) as View },
            modifier = Modifier.fillMaxWidth().weight(1f),
            update = { list.invoke(it) },
        )
    }
}
