@file:JvmName("PlaylistScreenBridges")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import android.app.AlertDialog
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.room.withTransaction
import app.smartisanmusic.revived.R
import kotlinx.coroutines.launch

// Bridges and composables of the playlist screen and the artist title stack: the page
// stack the legacy screens slide their detail pages on, the playlist screen's title bar, list,
// detail, song picker and dialogs. Java lambda classes call these through their compiled form
// (..., Composer, int).

/**
 * A two-level page stack: root at the bottom and, while target is non-null, page(target) slid in
 * from the right over it. A running predictive back gesture (inProgress with its progress) moves
 * the page with the finger; when the target changes the stack animates from where the gesture
 * left it and then calls onReset, so the gesture state starts clean for the next one.
 */
@Composable
fun pageStack(
    target: Any?,
    modifier: Modifier,
    label: String,
    progress: Float?,
    inProgress: Boolean,
    onReset: () -> Unit,
    root: @Composable () -> Unit,
    page: @Composable (Any?) -> Unit,
) {
    // The page that is sliding out keeps showing its last target until the slide ends.
    val lastTarget = remember { arrayOfNulls<Any?>(1) }
    if (target != null) {
        lastTarget[0] = target
    }
    val opened = target != null
    val open = remember { Animatable(if (opened) 1f else 0f, Float.VectorConverter, 0.001f, label) }
    // The progress of the back gesture running over the open page, -1 when none runs. A gesture
    // that completes closes the page and resets its state in the same frame, so the slide out
    // starts from the progress recorded here.
    val gesture = remember { floatArrayOf(-1f) }
    if (opened) {
        gesture[0] = if (inProgress && progress != null) progress.coerceIn(0f, 1f) else -1f
    }
    LaunchedEffect(opened) {
        val from = if (progress != null) progress.coerceIn(0f, 1f) else gesture[0]
        gesture[0] = -1f
        if (from >= 0f) {
            open.snapTo(1f - from)
            onReset()
        }
        open.animateTo(if (opened) 1f else 0f, tween(300, 0, PlaylistScreenKt.animationSpec))
        if (!opened) {
            lastTarget[0] = null
        }
    }
    val fraction = if (inProgress && progress != null && opened) 1f - progress.coerceIn(0f, 1f) else open.value
    Box(modifier.clipToBounds()) {
        Box(Modifier.graphicsLayer {
            translationX = -size.width * 0.3f * fraction
            // Hidden under a fully open page, so nothing of it shows through.
            alpha = if (fraction >= 1f) 0f else 1f
        }) {
            root()
        }
        val shown = target ?: lastTarget[0]
        if (shown != null && fraction > 0f) {
            Box(Modifier.graphicsLayer { translationX = size.width * (1f - fraction) }) {
                page(shown)
            }
        }
    }
}

/** The song picker enters from, and leaves to, just below the screen's bottom edge. */
fun pickerSlideOffset(): (IntSize) -> IntOffset = { size -> IntOffset(0, size.height) }

/**
 * The playlist screen's title bar: the playlists title (with selection mode, multi-select and
 * settings) and, for an opened playlist, its name with back and edit / done.
 */
@Composable
fun playlistTopBar(
    target: LegacyPlaylistTarget?,
    title: String,
    selectionMode: Boolean,
    selectedCount: Int,
    editMode: Boolean,
    progress: Float?,
    inProgress: Boolean,
    onReset: () -> Unit,
    onEnterSelection: () -> Unit,
    onExitSelection: () -> Unit,
    onShowActions: () -> Unit,
    onRootBack: (() -> Unit)?,
    onNavigateBack: () -> Unit,
    onStartEdit: () -> Unit,
    onFinishEdit: () -> Unit,
    onSettings: () -> Unit,
    modifier: Modifier,
) {
    val rootTitle = stringResource(R.string.tab_playlist)
    pageStack(target, modifier, "legacy playlist title stack", progress, inProgress, onReset, {
        MusicUtils.titleBar(Modifier.fillMaxWidth(), true, false, { bar: Any? ->
            val topBar = bar as TopBar
            topBar.clearLeftViews()
            topBar.clearRightViews()
            topBar.setShadowVisible(false)
            topBar.setCenterText(rootTitle)
            if (selectionMode) {
                topBar.addLeftButton(R.drawable.standard_icon_cancel_selector).setOnClickListener { onExitSelection() }
                val delete = topBar.addRightButton(R.drawable.titlebar_btn_delete_selector, -1)
                // Delete stays disabled until a playlist is selected.
                delete.isEnabled = selectedCount > 0
                delete.setOnClickListener { onShowActions() }
            } else {
                if (onRootBack != null) {
                    topBar.addLeftButton(R.drawable.standard_icon_back_selector).setOnClickListener { onRootBack() }
                }
                topBar.addRightButton(R.drawable.standard_icon_multi_select_selector, -1).setOnClickListener { onEnterSelection() }
                val settings = topBar.addRightButton(R.drawable.standard_icon_settings_selector, -1)
                settings.contentDescription = topBar.context.getString(R.string.core3_settings)
                settings.setOnClickListener { onSettings() }
            }
            Unit
        }, currentComposer, 0, 0)
    }, { _ ->
        MusicUtils.titleBar(Modifier.fillMaxWidth(), true, false, { bar: Any? ->
            val topBar = bar as TopBar
            topBar.clearLeftViews()
            topBar.clearRightViews()
            topBar.setShadowVisible(false)
            topBar.setCenterText(title)
            if (editMode) {
                val done = topBar.addRightButton(R.drawable.standard_icon_complete_selector, -1)
                done.contentDescription = topBar.context.getString(R.string.core3_done)
                done.setOnClickListener { onFinishEdit() }
            } else {
                topBar.addLeftButton(R.drawable.standard_icon_back_selector).setOnClickListener { onNavigateBack() }
                val edit = topBar.addRightButton(R.drawable.btn_editlist2_selector, -1)
                edit.contentDescription = topBar.context.getString(R.string.core3_edit_playlist)
                edit.setOnClickListener { onStartEdit() }
            }
            Unit
        }, currentComposer, 0, 0)
    })
}

/**
 * The list of playlists: a "new playlist" row, then one row per playlist (name and song count).
 * Rows go to the callbacks as NamedKey(key = id, name = id, value = name). In selection mode each
 * row has a check box and the new-playlist row is dimmed and disabled.
 */
@Composable
fun playlistList(
    playlists: List<*>,
    selecting: Boolean,
    selected: Set<*>,
    onNewPlaylist: () -> Any?,
    onRename: (Any?) -> Any?,
    onOpen: (Any?) -> Any?,
    onToggle: BinaryOperation,
    modifier: Modifier,
) {
    val rows = remember(playlists) {
        playlists.map { val summary = it as PlaylistSummary; NamedKey(summary.id, summary.id, summary.name) }
    }
    val divider = colorResource(R.color.listview_divider_color)
    val textColor = colorResource(R.color.title_color)
    LazyColumn(modifier.background(Color.White)) {
        item(key = "new playlist") {
            Row(
                Modifier.fillMaxWidth().height(56.dp).alpha(if (selecting) 0.35f else 1f)
                    .combinedClickable(enabled = !selecting, onClick = { onNewPlaylist() }).padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(stringResource(R.string.core3_new_playlist), color = textColor, fontSize = 16.sp)
            }
            Box(Modifier.fillMaxWidth().height(1.dp).background(divider))
        }
        items(rows.size, key = { rows[it].key }) { index ->
            val row = rows[index]
            val summary = playlists[index] as PlaylistSummary
            val checked = selected.contains(row.name)
            Row(
                Modifier.fillMaxWidth().height(64.dp)
                    .combinedClickable(onClick = { onOpen(row) }, onLongClick = { if (!selecting) onRename(row) })
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (selecting) {
                    Checkbox(checked = checked, onCheckedChange = { onToggle.apply(row, it) })
                }
                Column(Modifier.weight(1f)) {
                    Text(summary.name, color = textColor, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(
                        pluralStringResource(R.plurals.track_count, summary.songCount, summary.songCount),
                        color = Color.Gray, fontSize = 12.sp, maxLines = 1,
                    )
                }
            }
            Box(Modifier.fillMaxWidth().height(1.dp).background(divider))
        }
    }
}

/**
 * An opened playlist: its songs in the legacy playlist view (MusicUtils.listContent), with play
 * all, add songs, edit mode (select, select all, remove), drag reorder, row "more" and tap to play.
 */
@Composable
fun playlistDetail(content: PlaylistDetailContent, target: Any?) {
    val playlist = target as LegacyPlaylistTarget
    val player = PlayerLocals.LOCAL_PLAYER.current as Player?
    @Suppress("UNCHECKED_CAST")
    val songs = content.songs as List<MediaItem>
    val editMode = content.editModeState.value as Boolean
    val editSelected = content.editSelectedSongIdsState.value as Set<*>
    // Until the detail of this playlist has been delivered, the list and its empty state stay
    // hidden, so an opening playlist never flashes "no songs".
    val loading = content.pendingDetailState.value != playlist.playlistId
    val openPicker = {
        content.keyboardController?.hide()
        content.onNavigate.invoke()
        content.songPickerTargetState.value = playlist
        content.songPickerSelectingState.value = false
        content.songPickerSelectedIdsState.value = emptySet<String>()
        content.songPickerVisibleState.value = true
    }
    val play = { index: Int ->
        if (content.canPlay && songs.isNotEmpty()) {
            content.onPlay.invoke(QueueResult(ArrayList<Any?>(songs), index))
        }
    }
    MusicUtils.listContent(
        true, null, content.title, songs, loading, editMode, editSelected, player,
        { play(0); Unit },
        { openPicker(); Unit },
        { _: Any? ->
            content.editModeState.value = true
            content.editSelectedSongIdsState.value = emptySet<String>()
            Unit
        },
        {
            val ids = content.editSelectedSongIdsState.value as Set<*>
            // With songs selected the action button removes them (after a confirmation),
            // otherwise it adds songs.
            if (ids.isNotEmpty()) {
                content.actionDialogState.value = ActionDialogState(1, playlist.playlistId, ids)
            } else {
                openPicker()
            }
            Unit
        },
        { checked: Any? ->
            content.editSelectedSongIdsState.value = if (checked as Boolean) songs.map { it.mediaId }.toSet() else emptySet<String>()
            Unit
        },
        { reordered: Any? ->
            val ids = (reordered as List<*>).map { (it as MediaItem).mediaId }
            val manager = content.repository
            content.scope.launch {
                manager.database.withTransaction(PlaylistReorderSync(manager, playlist.playlistId, ids))
            }
            Unit
        },
        object : BinaryOperation {
            override fun apply(first: Any?, second: Any?): Any? {
                val key = first as String
                val current = content.editSelectedSongIdsState.value as Set<*>
                content.editSelectedSongIdsState.value = if (second as Boolean) current + key else current - key
                return Unit
            }
        },
        object : BinaryOperation {
            override fun apply(first: Any?, second: Any?): Any? {
                val song = second as MediaItem
                if (content.editModeState.value as Boolean) {
                    val current = content.editSelectedSongIdsState.value as Set<*>
                    content.editSelectedSongIdsState.value =
                        if (current.contains(song.mediaId)) current - song.mediaId else current + song.mediaId
                } else {
                    play(first as Int)
                }
                return Unit
            }
        },
        { song: Any? ->
            // A row's "more" offers removing that song from the playlist.
            content.actionDialogState.value = ActionDialogState(1, playlist.playlistId, setOf((song as MediaItem).mediaId))
            Unit
        },
        Modifier.fillMaxSize(), currentComposer, 0,
    )
}

/**
 * The song picker's title bar (ScreenContentRenderer): "Add to" the target playlist, with cancel
 * and done. Cancel is a back press, which the playlist screen's picker back handler takes to close
 * the picker; done runs onDone (StreamItemState).
 */
@Composable
fun songPickerTitleBar(target: LegacyPlaylistTarget, onDone: () -> Any?, modifier: Modifier) {
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    MusicUtils.titleBar(modifier, true, true, { bar: Any? ->
        val topBar = bar as TopBar
        topBar.clearLeftViews()
        topBar.clearRightViews()
        val name = target.title
        // Long names are cut to their first five characters.
        val shown = if (name.length > 8) name.take(5) + "..." else name
        topBar.setCenterText(topBar.context.getString(R.string.add_track_to) + " \"" + shown + "\"")
        topBar.addLeftButton(R.drawable.standard_icon_cancel_selector).setOnClickListener { back?.onBackPressed() }
        val done = topBar.addRightButton(R.drawable.standard_icon_complete_selector, -1)
        done.contentDescription = topBar.context.getString(R.string.core3_done)
        done.setOnClickListener { onDone() }
        Unit
    }, currentComposer, 0, 0)
}

/**
 * A list of songs (ScreenContentRenderer's picker list): nothing while loading; while selecting,
 * each row has a check box that onToggle turns on and off (mediaId, checked), and the songs in
 * locked are checked and can't change; otherwise a tap hands (index, song) to onClick. A long
 * press hands the song to onMore. Rows take taps only while shown; barHeight is kept free below
 * the last row.
 */
@Composable
fun songPickerList(
    songs: List<*>,
    loading: Boolean,
    shown: Boolean,
    selecting: Boolean,
    selected: Set<*>,
    locked: Set<*>,
    onToggle: BinaryOperation,
    onMore: (Any?) -> Any?,
    onClick: BinaryOperation,
    barHeight: Float = 0f,
    modifier: Modifier,
) {
    val textColor = colorResource(R.color.title_color)
    val divider = colorResource(R.color.listview_divider_color)
    LazyColumn(modifier, contentPadding = PaddingValues(bottom = barHeight.dp)) {
        if (loading) return@LazyColumn
        items(songs.size, key = { (songs[it] as MediaItem).mediaId }) { index ->
            val song = songs[index] as MediaItem
            val id = song.mediaId
            val already = locked.contains(id)
            val checked = already || selected.contains(id)
            val toggle = { onToggle.apply(id, !selected.contains(id)) }
            Row(
                Modifier.fillMaxWidth().height(64.dp).alpha(if (selecting && already) 0.5f else 1f)
                    .combinedClickable(
                        enabled = shown && !(selecting && already),
                        onClick = { if (selecting) toggle() else onClick.apply(index, song) },
                        onLongClick = { onMore(song) },
                    ).padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (selecting) {
                    Checkbox(checked = checked, onCheckedChange = { toggle() }, enabled = shown && !already)
                }
                Column(Modifier.weight(1f)) {
                    Text(
                        (song.mediaMetadata.title ?: song.mediaMetadata.displayTitle ?: "").toString(),
                        color = textColor, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
                    )
                    Text(
                        (song.mediaMetadata.artist ?: "").toString(),
                        color = Color.Gray, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            Box(Modifier.fillMaxWidth().height(1.dp).background(divider))
        }
    }
}

/**
 * The playlist name dialog. A PlaylistDialogState opens it for a new playlist (its proposed
 * name), a Pair(playlist id, name) for renaming that playlist. OK hands (TargetRequest or
 * OtherRequest(id), the typed name) to onConfirm and leaves the dialog open: the screen closes it
 * by clearing the state (a duplicate name keeps it open). OK is enabled only for a non-blank name.
 */
@Composable
fun nameDialog(state: Any?, onDismiss: () -> Unit, onConfirm: (Any?, Any?) -> Unit) {
    if (state == null) {
        return
    }
    val context = LocalContext.current
    DisposableEffect(state) {
        val creating = state is PlaylistDialogState
        val initial: String
        val request: PlaylistRequest
        if (state is PlaylistDialogState) {
            initial = state.defaultName
            request = TargetRequest
        } else {
            val rename = state as Pair<*, *>
            initial = rename.second as String
            request = OtherRequest(rename.first as String)
        }
        val edit = EditText(context)
        edit.setSingleLine(true)
        edit.setHint(R.string.core3_playlist_name_hint)
        edit.setText(initial)
        edit.setSelection(initial.length)
        val dialog = AlertDialog.Builder(context)
            .setTitle(if (creating) R.string.core3_new_playlist else R.string.core3_rename_playlist)
            .setView(edit)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(R.string.cancel) { _, _ -> onDismiss() }
            .setOnCancelListener { onDismiss() }
            .create()
        dialog.setOnShowListener {
            val ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            ok.isEnabled = edit.text.isNotBlank()
            ok.setOnClickListener { onConfirm(request, edit.text.toString()) }
            edit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    ok.isEnabled = !s.isNullOrBlank()
                }
            })
        }
        dialog.show()
        onDispose {
            dialog.setOnCancelListener(null)
            dialog.dismiss()
        }
    }
}

/**
 * The confirmation for an ActionDialogState: deleting the selected playlists, or removing songs
 * from a playlist. Delete hands the state to onAction; cancel, back or outside dismiss it.
 */
@Composable
fun actionDialog(state: Any?, onDismiss: () -> Unit, onAction: (Any?) -> Any?) {
    val action = state as ActionDialogState? ?: return
    val context = LocalContext.current
    DisposableEffect(action) {
        val message = when {
            action.kind != 0 -> R.string.playlist_remove_song_confirm
            action.ids.size == 1 -> R.string.playlist_delete_single_confirm
            else -> R.string.playlist_delete_confirm
        }
        val dialog = AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.delete) { _, _ -> onAction(action) }
            .setNegativeButton(R.string.cancel) { _, _ -> onDismiss() }
            .setOnCancelListener { onDismiss() }
            .create()
        dialog.show()
        onDispose {
            dialog.setOnCancelListener(null)
            dialog.dismiss()
        }
    }
}
