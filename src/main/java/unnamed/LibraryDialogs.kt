@file:JvmName("LibraryDialogs")

package unnamed

import android.content.ComponentName
import android.content.ContentUris
import android.content.Context
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.util.Size
import android.widget.GridView
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import app.smartisanmusic.revived.R
import com.draberen.music.playback.PlaybackService
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.withContext

/** The library screen's bottom column (playback bar and tab bar) stacks from the top. */
@JvmField
val TOP_ARRANGEMENT: Arrangement.Vertical = Arrangement.Top

/** Scrim behind the screen's sheets: a tap on it dismisses the sheet. */
@Composable
private fun Scrim(modifier: Modifier, onDismiss: () -> Any?, content: @Composable () -> Unit) {
    Box(
        modifier
            .background(Color(0x99000000))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { onDismiss() }
    ) {
        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
        ) {
            content()
        }
    }
}

/**
 * A song's action menu: its entries (MenuEntry) as the legacy menu grid (MenuAdapter rows, icon
 * above label) in a sheet over a scrim. A tap on an enabled entry runs it; the scrim dismisses.
 */
@Composable
fun MoreMenu(visible: Boolean, entries: List<*>, onDismiss: () -> Any?, modifier: Modifier) {
    if (!visible) return
    Scrim(modifier, onDismiss) {
        AndroidView(
            factory = { context ->
                GridView(context).apply {
                    adapter = MenuAdapter(context)
                    setOnItemClickListener { _, _, position, _ ->
                        val entry = (adapter as MenuAdapter).items[position] as MenuEntry
                        if (entry.enabled) entry.onClick.invoke()
                    }
                }
            },
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            update = { grid ->
                val menuAdapter = grid.adapter as MenuAdapter
                grid.numColumns = entries.size.coerceIn(1, 4)
                menuAdapter.items = entries
                menuAdapter.notifyDataSetChanged()
            },
        )
    }
}

/**
 * The playlist picker for the songs waiting to be added (ContentSlotsLambda): a scrim that
 * dismisses it, and the legacy picker panel sliding up from the bottom with "New playlist" first,
 * then the user's playlists (PlaylistSummary) with their song counts; a tap on a playlist hands it
 * to onPick.
 */
@Composable
fun PlaylistPicker(
    visible: Boolean,
    playlists: List<*>,
    onDismiss: () -> Any?,
    onNewPlaylist: () -> Any?,
    onPick: (Any?) -> Any?,
    compact: Boolean,
    selectedIndex: Int,
    extraFlags: Int,
    modifier: Modifier,
) {
    if (!visible) return
    Box(modifier) {
        ContentSlotsLambda(onDismiss, playlists, onNewPlaylist, onPick, compact, selectedIndex, extraFlags)
            .invoke(this, currentComposer, 0)
    }
}

/**
 * The new-playlist name dialog, open while state is set: the name starts as the proposed default
 * name; Create hands (state, name) to onConfirm.
 */
@Composable
fun PlaylistDialog(state: PlaylistDialogState?, onDismiss: () -> Any?, onConfirm: (Any?, Any?) -> Any?) {
    if (state == null) return
    val name = rememberSaveable(state.defaultName) { mutableStateOf(state.defaultName) }
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = { onConfirm(state, name.value) }, enabled = name.value.isNotBlank()) {
                Text(stringResource(R.string.core1_create))
            }
        },
        dismissButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.cancel)) } },
        title = { Text(stringResource(R.string.core1_new_playlist)) },
        text = {
            OutlinedTextField(
                value = name.value,
                onValueChange = { name.value = it },
                singleLine = true,
                label = { Text(stringResource(R.string.core1_playlist_name_hint)) },
            )
        },
    )
}

/**
 * The now-playing page, open while visible: a MediaController of the playback service drives
 * PlayerScreen (the turntable, progress, timeline controls and the "more" menu over them).
 * settings are the playback settings the page shows and changes (onSettingsChanged); the current
 * song goes to onAddToPlaylist / onQueue as a one-song list; a song deleted from the page's menu
 * leaves the favourites (onFavoritesRemoved gets its keys); onDismiss closes the page (a tap on the
 * header). ratingOverrides and onRatingChanged are the library's song ratings, which the play
 * queue (QueueOverlay, opened from the "more" menu) shows and changes for the playing song.
 */
@Composable
fun DisplayOptionsDialog(
    visible: Boolean,
    settings: PlaybackSettings,
    ratingOverrides: Map<*, *>,
    onAddToPlaylist: (Any?) -> Any?,
    onQueue: (Any?) -> Any?,
    onSettingsChanged: (Any?) -> Any?,
    onRatingChanged: (Any?, Any?) -> Any?,
    onFavoritesRemoved: (Any?) -> Any?,
    onDismiss: () -> Any?,
    modifier: Modifier,
) {
    if (!visible) return
    val context = LocalContext.current
    val controllerState = produceState<MediaController?>(null, context) {
        val token = SessionToken(context, ComponentName(context, PlaybackService::class.java))
        val controller = MediaController.Builder(context, token).buildAsync().await()
        value = controller
        awaitDispose { controller.release() }
    }
    val player = controllerState.value ?: return
    val scope = rememberCoroutineScope()

    // The page's opening: elapsed milliseconds of the entry animation (PlayerScreen eases its
    // parts in from it).
    val progress = remember { Animatable(0f) }
    LaunchedEffect(Unit) { progress.animateTo(400f, tween(400, easing = LinearEasing)) }

    val uiState = remember { mutableStateOf<Any?>(PlayerUiStates.snapshot(player)) }
    val playedFraction = remember { mutableFloatStateOf(0f) }
    val sleepTimer = remember { mutableStateOf<Any?>(SleepTimerState(0L, 0L)) }
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) {
                uiState.value = PlayerUiStates.snapshot(player)
            }
        }
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
    // Position, played fraction and the sleep timer are read again four times a second.
    LaunchedEffect(player) {
        while (true) {
            val state = PlayerUiStates.snapshot(player)
            uiState.value = state
            playedFraction.floatValue = state.progress
            sleepTimer.value = SleepTimerState(
                player.sessionExtras.getLong(PlaybackService.EXTRA_SLEEP_TIMER_END_TIME_MS, 0L),
                System.currentTimeMillis(),
            )
            delay(250L)
        }
    }

    val menuShown = remember { mutableStateOf<Any?>(false) }
    val ringtoneDialogShown = remember { mutableStateOf<Any?>(false) }
    val sleepDialogShown = remember { mutableStateOf<Any?>(false) }
    val page = remember { mutableStateOf<Any?>(PlaybackPage.Cover) }
    val discState = remember { mutableStateOf<Any?>(HashState(DiscDragMode.None, null, false, null, null, false)) }
    val flingJob = remember { mutableStateOf<Any?>(null) }
    val lyricsToggle = remember { mutableStateOf<Any?>(false) }
    val spinSpeed = remember { mutableFloatStateOf(1f) }
    val lyrics = remember { mutableStateOf<Any?>(null) }
    val cover = remember { mutableStateOf<Any?>(null) }
    val pendingRingtone = remember { mutableStateOf<Any?>(null) }
    val ringtoneRequest = remember { mutableStateOf<Any?>(null) }
    val permissionPrompt = remember { mutableStateOf<Any?>(false) }
    val queueShown = remember { mutableStateOf(false) }

    val audioPlayer = remember { ScratchAudioPlayer(context) }
    DisposableEffect(audioPlayer) {
        onDispose {
            audioPlayer.stopped = true
            audioPlayer.signalWaiters()
        }
    }
    val favorites = remember(context) { FavoriteSongsRepository.getInstance(context) }
    val deleter = rememberDeleteCoordinator(
        onDeleted = { keys -> onFavoritesRemoved(keys); Unit },
        onFailed = { Toast.makeText(context, R.string.can_not_delete_song, Toast.LENGTH_SHORT).show() },
    )
    // Back from the system's write-settings screen: with the permission granted the waiting song
    // becomes the ringtone request.
    val writeSettings = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val song = pendingRingtone.value
        pendingRingtone.value = null
        if (song != null && Settings.System.canWrite(context)) ringtoneRequest.value = song
    }
    LaunchedEffect(ringtoneRequest.value) {
        val song = ringtoneRequest.value as MediaItem? ?: return@LaunchedEffect
        val uri = songUri(song)
        val ok = uri != null && withContext(Dispatchers.IO) {
            runCatching { RingtoneManager.setActualDefaultRingtoneUri(context.applicationContext, RingtoneManager.TYPE_RINGTONE, uri) }.isSuccess
        }
        Toast.makeText(context, if (ok) R.string.core10_ringtone_set else R.string.ring_fault, Toast.LENGTH_SHORT).show()
        // Cleared only now: a new key would cancel this effect while it sets the ringtone.
        ringtoneRequest.value = null
    }

    val state = uiState.value as PlayerUiState
    val song = state.song
    LaunchedEffect(song?.mediaId) {
        cover.value = song?.let { loadCover(context, it) }
    }
    LaunchedEffect(song?.mediaId) {
        lyrics.value = suspendCoroutineUninterceptedOrReturn<Any?> { AppUtilsKt.loadLyrics(context, player, it) }
    }
    val metadata = song?.mediaMetadata
    val screen = PlayerScreen(
        progress, true, settings, false, uiState, onAddToPlaylist, menuShown, onQueue,
        song?.mediaId, null, scope, favorites, ringtoneDialogShown, sleepDialogShown, page, discState,
        player, audioPlayer, onSettingsChanged, deleter, context, sleepTimer, pendingRingtone, ringtoneRequest,
        permissionPrompt, writeSettings, true, metadata?.title?.toString() ?: "", metadata?.artist?.toString() ?: "",
        onDismiss,
        // PlayerScreen's positionMs carries the duration and its durationMs the position.
        state.durationMs, state.positionMs,
        playedFraction, state.positionMs, emptyList<Any?>(), lyricsToggle, song?.let { songUri(it) }, player,
        cover, lyrics, spinSpeed, flingJob,
    )
    BoxWithConstraints(modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        CompositionLocalProvider(LocalQueueOpener provides { queueShown.value = true }) {
            screen.invoke(this, currentComposer, 0)
        }
        if (queueShown.value) QueueOverlay(player, favorites, ratingOverrides, onRatingChanged) { queueShown.value = false }
    }
}

/** The song's audio: its own uri, else the MediaStore audio row of its id. */
private fun songUri(song: MediaItem): Uri? =
    song.localConfiguration?.uri
        ?: song.requestMetadata.mediaUri
        ?: song.mediaId.toLongOrNull()?.let { ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, it) }

/**
 * The song's lyrics from the files beside its audio file, under its name: a .lrc file (any text in
 * it is lyrics), or a .txt file whose plain text looks like lyrics (LyricsParser's rule); the
 * better of the two (LyricsParser.chooseBetter). Blocking: AppUtilsKt.loadLyrics runs it on the IO
 * dispatcher.
 */
fun readLyrics(context: Context, song: MediaItem): Lyrics? =
    runCatching {
        val uri = songUri(song) ?: return@runCatching null
        val path = if (uri.scheme == "file") uri.path else context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
        val base = path?.substringBeforeLast('.') ?: return@runCatching null
        val lrc = File("$base.lrc").takeIf { it.isFile }?.let { LyricsParser.parse(it.readText(), true) }
        LyricsParser.chooseBetter(lrc, File("$base.txt").takeIf { it.isFile }?.let { LyricsParser.parse(it.readText(), false) })
    }.getOrNull()

/**
 * The song's cover: the embedded picture the metadata carries, else the program's artwork load
 * (MusicUtils.loadArtwork) of its artwork uri or, without one, of its audio.
 */
private suspend fun loadCover(context: Context, song: MediaItem): ImageBitmap? = withContext(Dispatchers.IO) {
    runCatching {
        val data = song.mediaMetadata.artworkData
        val bitmap = if (data != null) {
            BitmapFactory.decodeByteArray(data, 0, data.size)
        } else {
            MusicUtils.loadArtwork(context, song.mediaMetadata.artworkUri ?: songUri(song), Size(720, 720))
        }
        bitmap?.asImageBitmap()
    }.getOrNull()
}
