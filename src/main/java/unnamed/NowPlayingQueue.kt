@file:JvmName("NowPlayingQueue")

package unnamed

import android.view.View
import android.widget.ListView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.StarRating
import androidx.media3.session.MediaController
import app.smartisanmusic.revived.R
import kotlinx.coroutines.launch

/** Opens the play queue over the now-playing page; null where no page can show it. */
val LocalQueueOpener = compositionLocalOf<(() -> Unit)?> { null }

/**
 * The play queue over the now-playing page: the legacy queue view (ViewFactory kind 23) bound by
 * DispatchInvokable kind 3 to the player's queue, read again at every player event. A tap plays
 * the song, a drag moves it in the player's queue, the clear button of the upcoming header removes
 * the songs still to come, and the playing song's rating (shown over the one its extras carry) and
 * favourite box go to onRatingChanged, the service and the favourites; a long press removes a
 * song. Back closes it (onDismiss).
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

    events.intValue
    val items = (0 until player.mediaItemCount).map { player.getMediaItemAt(it) }
    val ratings = items.associate { it.mediaId to (ratingOverrides[it.mediaId] ?: AppUtilsKt.getRating(it)) }
    @Suppress("UNCHECKED_CAST")
    val tracks = QueueState.build(player, context, ratings.keys, ratings).items as List<QueueTrack>
    val current = tracks.firstOrNull { it.position == QueuePosition.Current }
    val snapshot = PlaylistSnapshot(
        tracks.filter { it.position == QueuePosition.Played }, current,
        tracks.filter { it.position == QueuePosition.Upcoming },
        current != null && (current.media.cover as MediaItem).mediaId in loved, true,
    )
    AndroidView(
        factory = { viewContext ->
            (ViewFactory(23).invoke(viewContext) as LegacyNowPlayingView).also { view ->
                // A long press takes a song out of the queue (ActionRunnable kind 3 keeps the
                // playing one).
                (view.findViewById<View>(R.id.list) as ListView).setOnItemLongClickListener { parent, _, position, _ ->
                    val row = parent.getItemAtPosition(position) as? QueueTrack ?: return@setOnItemLongClickListener false
                    ActionRunnable(player, viewContext, null, mutableStateOf(setOf((row.media.cover as MediaItem).mediaId))).invoke()
                    true
                }
            }
        },
        modifier = Modifier.fillMaxSize().background(Color.White),
        update = { view ->
            DispatchInvokable(
                snapshot,
                { index: Any? -> player.seekTo(index as Int, 0L) },
                {
                    val next = player.currentMediaItemIndex + 1
                    if (next < player.mediaItemCount) player.removeMediaItems(next, player.mediaItemCount)
                },
                BinaryOperation { track, rating ->
                    val mediaId = ((track as TrackInfo).cover as MediaItem).mediaId
                    val stars = (rating as Float).toInt()
                    onRatingChanged(mediaId, stars)
                    player.setRating(mediaId, StarRating(5, stars.toFloat()))
                },
                {
                    val mediaId = (current?.media?.cover as MediaItem?)?.mediaId
                    if (mediaId != null) scope.launch { favorites.toggleFavorite(mediaId, System.currentTimeMillis()) }
                },
                // The rows are already in their new order: the dragged song goes to the place
                // it now has among the songs.
                BinaryOperation { _, to ->
                    val songs = view.adapter.queueItems.filterIsInstance<QueueTrack>()
                    val moved = view.adapter.queueItems[to as Int] as QueueTrack
                    player.moveMediaItem(moved.index, songs.indexOf(moved))
                },
                3,
            ).invoke(view)
        },
    )
}
