@file:JvmName("LovedSongsPage")

package unnamed

import android.app.AlertDialog
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView
import app.smartisanmusic.revived.R

/**
 * The loved-songs tab: its title bar (ViewFactory kind 16, bound by TitleBarBinder) above its list
 * (kind 15, bound by [list]). The title's right button enters the list's edit mode and, while
 * songs are selected there, unloves them ([removeLoved]); its left button leaves edit mode.
 * TitleBarBinder hands its sixth argument to the button while selecting and its seventh
 * otherwise (ConditionalClickListener). Its sort button offers the all-tracks orders (name, rating,
 * plays, added) and writes the chosen index into [sortOrder], which orders the list.
 */
@Composable
fun lovedSongsPage(
    loved: List<*>,
    selecting: MutableState<Any?>,
    selected: MutableState<Any?>,
    sortOrder: MutableState<Any?>,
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
    val context = LocalContext.current
    val chooseOrder = { state: Any? ->
        val order = state as MutableState<Any?>
        val labels = intArrayOf(R.string.sort_by_song_name, R.string.sort_by_song_score, R.string.sort_by_song_play_time,
            R.string.sort_by_song_update_time)
        AlertDialog.Builder(context)
            .setSingleChoiceItems(labels.map { context.getString(it) }.toTypedArray(), order.value as Int? ?: -1) { dialog, which ->
                order.value = which
                dialog.dismiss()
            }
            .show()
        Unit
    }
    val title = TitleBarBinder(selecting.value as Boolean, false, leave, ids.size, loved.isNotEmpty(),
        { removeLoved(ids); leave() }, { selecting.value = true; Unit }, sortOrder, chooseOrder)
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
