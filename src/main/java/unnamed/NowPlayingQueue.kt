@file:JvmName("NowPlayingQueue")

package unnamed

import android.view.View
import android.widget.ListView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import app.smartisanmusic.revived.R
import kotlinx.coroutines.launch

/** Opens the play queue over the now-playing page; null where no page can show it. */
val LocalQueueOpener = compositionLocalOf<(() -> Unit)?> { null }

/**
 * The play queue over the now-playing page: the legacy queue view (queueList) over the player's
 * queue, read again at every player event. A tap plays the song, a drag moves it in the player's
 * queue, the clear button of the upcoming header removes the songs still to come, and the playing
 * song's favourite box goes to the favourites; its rating (shown over the one its extras carry)
 * goes to onRatingChanged and the service (ActionFunction2 kind 2); a long press removes a song.
 * Back closes it (onDismiss).
 */
@Composable
fun QueueOverlay(
    player: MediaController,
    favorites: FavoriteSongsRepository,
    ratingOverrides: Map<*, *>,
    onRatingChanged: (Any?, Any?) -> Any?,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val events = remember { mutableIntStateOf(0) }
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onEvents(player: Player, events0: Player.Events) {
                events.intValue++
            }
        }
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
    val loved = remember(favorites) { favorites.observeFavorites() }.collectAsState(emptySet<String>()).value
    BackHandler(onBack = onDismiss)
    // The ratings set here, shown before the session has stored them (ActionFunction2 kind 2).
    val ratingsState = remember { mutableStateOf<Any?>(emptyMap<Any?, Any?>()) }
    // The snapshot the list shows; a rating change reads the playing song's rating from it.
    val snapshotState = remember { mutableStateOf<Any?>(null) }

    events.intValue
    val items = (0 until player.mediaItemCount).map { player.getMediaItemAt(it) }
    val ratings = items.associate {
        it.mediaId to ((ratingsState.value as Map<*, *>)[it.mediaId] ?: ratingOverrides[it.mediaId] ?: AppUtilsKt.getRating(it))
    }
    @Suppress("UNCHECKED_CAST")
    val tracks = QueueState.build(player, context, ratings.keys, ratings).items as List<QueueTrack>
    val current = tracks.firstOrNull { it.position == QueuePosition.Current }
    val snapshot = PlaylistSnapshot(
        tracks.filter { it.position == QueuePosition.Played }, current,
        tracks.filter { it.position == QueuePosition.Upcoming },
        current != null && (current.media.cover as MediaItem).mediaId in loved, true,
    )
    SideEffect { snapshotState.value = snapshot }
    val rate = remember(player, ratingOverrides, onRatingChanged, scope, context) {
        ActionFunction2(player, ratingOverrides, BinaryOperation { mediaId, stars -> onRatingChanged(mediaId, stars) }, scope,
            snapshotState, ratingsState, context)
    }
    queueList(
        snapshot,
        { index: Any? -> player.seekTo(index as Int, 0L) },
        {
            val next = player.currentMediaItemIndex + 1
            if (next < player.mediaItemCount) player.removeMediaItems(next, player.mediaItemCount)
        },
        BinaryOperation { track, rating -> rate.apply(((track as TrackInfo).cover as MediaItem).mediaId, (rating as Float).toInt()) },
        {
            val mediaId = (current?.media?.cover as MediaItem?)?.mediaId
            if (mediaId != null) scope.launch { favorites.toggleFavorite(mediaId, System.currentTimeMillis()) }
        },
        // The dragged row went from one list position to the other: the song goes to the place it
        // now has among the songs (the rows as DispatchInvokable kind 3 lays them out: a header
        // before the played songs, if any, before the playing one and before those to come).
        BinaryOperation { from, to ->
            val rows = ArrayList<Any?>()
            if (snapshot.history.isNotEmpty()) {
                rows.add(null)
                rows.addAll(snapshot.history)
            }
            rows.add(null)
            if (current != null) rows.add(current)
            rows.add(null)
            rows.addAll(snapshot.upcoming)
            val moved = rows.removeAt(from as Int) as QueueTrack
            rows.add(to as Int, moved)
            player.moveMediaItem(moved.index, rows.filterIsInstance<QueueTrack>().indexOf(moved))
        },
        Modifier.fillMaxSize().background(Color.White),
    )
}

/**
 * The legacy queue view (ViewFactory kind 23) bound to snapshot by DispatchInvokable kind 3: a tap
 * goes to onPlay, the upcoming header's clear button to onClear, the playing song's rating and
 * favourite box to onRate and onFavorite, a drag by the handle to onMove; a long press takes the
 * song out of the player's queue (ActionRunnable kind 3 keeps the playing one). ActionFunction2
 * kind 1 restarts it.
 */
@Composable
@NonRestartableComposable
fun queueList(
    snapshot: PlaylistSnapshot,
    onPlay: (Any?) -> Any?,
    onClear: () -> Any?,
    onRate: BinaryOperation,
    onFavorite: () -> Any?,
    onMove: BinaryOperation,
    modifier: Modifier,
) {
    val composer = currentComposer
    composer.startRestartGroup(-1045364820)
    val player = rememberUpdatedState(PlayerLocals.LOCAL_PLAYER.current as Player?)
    AndroidView(
        factory = { viewContext ->
            (ViewFactory(23).invoke(viewContext) as LegacyNowPlayingView).also { view ->
                (view.findViewById<View>(R.id.list) as ListView).setOnItemLongClickListener { parent, _, position, _ ->
                    val row = parent.getItemAtPosition(position) as? QueueTrack ?: return@setOnItemLongClickListener false
                    ActionRunnable(player.value, viewContext, null, mutableStateOf(setOf((row.media.cover as MediaItem).mediaId))).invoke()
                    true
                }
            }
        },
        modifier = modifier,
        update = { view -> DispatchInvokable(snapshot, onPlay, onClear, onRate, onFavorite, onMove, 3).invoke(view) },
    )
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(
        ActionFunction2(snapshot, onPlay, onClear, onRate, onFavorite, onMove, modifier, 0) as (Composer, Int) -> Unit
    )
}

