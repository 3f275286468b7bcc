/*
 * Draws the song multi-select sheet, along with the helpers that decide which songs it lists.
 * selectionSheet draws nothing unless selecting, and hands off to the search screen while no
 * target is set. Otherwise it filters the songs by hidden ids, target and trimmed query, then lays
 * them out as rows or tiles. Checks live in a remembered set of media ids that refreshKey resets.
 * The bottom buttons receive only the checked songs still shown. artistsOf serves both the
 * artist-target test and each row's artist links.
 */
@file:JvmName("SelectionSheetContent")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaItem
import app.smartisanmusic.revived.R

/**
 * The metadata extras key of a song's album id, a Long. It is read both to test an album target
 * and to build a row's album link.
 */
private const val ALBUM_ID_KEY = "com.draberen.music.extra.ALBUM_ID"

/** The song's artist tag split into artists at the user's separators. */
private fun artistsOf(song: MediaItem, settings: ArtistSettings): List<String> {
    // A song with no artist tag yields an empty list, so it never matches an artist target and
    // shows no artist links.
    val artist = song.mediaMetadata.artist?.toString() ?: return emptyList()
    var parts = listOf(artist)
    for (separator in settings.separators) {
        val text = separator as String
        // Each separator splits every part made so far. For example, separators "/" then ";" turn
        // "A / B;C" into "A ", " B" and "C". An empty separator is skipped.
        if (text.isNotEmpty()) parts = parts.flatMap { it.split(text) }
    }
    // Trimming and then dropping blanks turns the example into A, B and C, and discards empty
    // pieces from separators at the ends.
    return parts.map { it.trim() }.filter { it.isNotEmpty() }
}

/** True when the song belongs to the sheet's target: an album (StringPair) or an artist (StringPairHolder). */
private fun inTarget(song: MediaItem, target: Any?, settings: ArtistSettings): Boolean = when (target) {
    is StringPair -> song.mediaMetadata.extras?.getLong(ALBUM_ID_KEY)?.toString() == target.albumId
    is StringPairHolder -> target.target.artistName in artistsOf(song, settings)
    else -> true
}

/**
 * Gives the label for the clear-target chip. Targets of any other type get none, so no chip shows
 * for them.
 */
private fun targetTitle(target: Any?): String? = when (target) {
    is StringPair -> target.albumTitle
    is StringPairHolder -> target.target.title
    else -> null
}

/**
 * The multi-select sheet over the library's songs, shown while selecting. The search text filters
 * by title, artist and album; hidden songs (the library exclusions) never show; a target (an album
 * or an artist, picked from a row) narrows the list until cleared. Checked songs go to a playlist
 * or to the queue; a long press opens a song's menu. The view mode switches between rows and tiles.
 * The list restarts its checks when the library reloads (refreshKey).
 */
@Composable
fun selectionSheet(
    selecting: Boolean,
    text: String,
    songs: List<*>,
    hiddenIds: Set<*>,
    target: Any?,
    refreshKey: Int,
    onTextChanged: (Any?) -> Any?,
    onClose: () -> Any?,
    onShowPlayer: () -> Any?,
    onAddSelected: (Any?) -> Any?,
    onQueueSelected: (Any?) -> Any?,
    onSongMenu: (Any?) -> Any?,
    onTargetChanged: (Any?) -> Any?,
    onAlbumTarget: (Any?, Any?) -> Any?,
    onArtistTarget: (Any?, Any?) -> Any?,
    viewMode: ViewMode,
    onToggleViewMode: () -> Any?,
    artistSettings: ArtistSettings,
    modifier: Modifier,
) {
    // Returns before anything is remembered or drawn while the sheet is hidden.
    if (!selecting) return
    // Without a target the sheet is the search screen; an album or artist picked there is the target.
    if (target == null) {
        // The casts need the album and artist callbacks to be BinaryOperation instances. Passing 0
        // leaves every argument's change state for searchContent to compare.
        MusicUiComponents.searchContent(text, refreshKey, onTextChanged, onClose, onShowPlayer, onAlbumTarget as BinaryOperation,
            onArtistTarget as BinaryOperation, artistSettings, modifier, currentComposer, 0)
        return
    }
    // Keyed on refreshKey, so a library reload starts over with nothing checked. Changing the text
    // or the target keeps the checks.
    val checked = remember(refreshKey) { mutableStateOf(emptySet<String>()) }
    // Only the filter uses the trimmed query; the field keeps showing the text as typed. A blank
    // query matches every song left by the hidden and target tests.
    val query = text.trim()
    // A song is kept when it is not hidden, belongs to the target, and its title, artist or album
    // contains the query, ignoring case.
    val shown = songs.map { it as MediaItem }.filter { song ->
        song.mediaId !in hiddenIds && inTarget(song, target, artistSettings) && (query.isEmpty() ||
            listOf(song.mediaMetadata.title, song.mediaMetadata.artist, song.mediaMetadata.albumTitle)
                .any { it?.toString()?.contains(query, ignoreCase = true) == true })
    }
    // Assigns a new set each time rather than changing the old one, so the state change triggers
    // recomposition.
    val toggle = { song: MediaItem ->
        checked.value = if (song.mediaId in checked.value) checked.value - song.mediaId else checked.value + song.mediaId
    }
    Column(modifier.background(MaterialTheme.colorScheme.background)) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onClose() }) { Text(stringResource(R.string.menu_dialog_title_bar_close)) }
            OutlinedTextField(
                value = text,
                onValueChange = { onTextChanged(it) },
                singleLine = true,
                placeholder = { Text(stringResource(R.string.core1_selection_search_hint)) },
                modifier = Modifier.weight(1f),
            )
            TextButton(onClick = { onToggleViewMode() }) { Text(stringResource(R.string.core1_selection_view_mode)) }
        }
        val title = targetTitle(target)
        // The chip clears the target by passing null, which returns the sheet to the search
        // content.
        if (title != null) {
            AssistChip(
                onClick = { onTargetChanged(null) },
                label = { Text(title + " \u00b7 " + stringResource(R.string.core1_selection_clear_target)) },
                modifier = Modifier.padding(horizontal = 8.dp),
            )
        }
        // The count covers every checked id, including ids the current filter hides. So 3 checked
        // with 1 filtered out still reads 3, while the buttons act on 2.
        Text(
            stringResource(R.string.selected_item_format, checked.value.size, shown.size),
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        // weight(1f) gives the list all the height left between the header and the button row.
        val rowModifier = Modifier.weight(1f).fillMaxWidth()
        // Any view mode other than Tile draws rows.
        if (viewMode == ViewMode.Tile) {
            // Fits as many columns of at least 120dp as the width allows. Tiles mark checks only
            // by colour and carry no menu, artist or album links.
            LazyVerticalGrid(GridCells.Adaptive(120.dp), rowModifier) {
                items(shown) { song ->
                    Column(
                        Modifier.padding(4.dp)
                            .background(if (song.mediaId in checked.value) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surfaceVariant)
                            .clickable { toggle(song) }
                            .padding(8.dp)
                    ) {
                        Text(song.mediaMetadata.title?.toString().orEmpty(), maxLines = 2, overflow = TextOverflow.Ellipsis)
                        Text(song.mediaMetadata.artist?.toString().orEmpty(), maxLines = 1, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        } else {
            LazyColumn(rowModifier) {
                items(shown) { song ->
                    Row(Modifier.fillMaxWidth().clickable { toggle(song) }.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checked = song.mediaId in checked.value, onCheckedChange = { toggle(song) })
                        Column(Modifier.weight(1f)) {
                            Text(song.mediaMetadata.title?.toString().orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis)
                            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                // Each artist from the split tag is its own link, passed as both
                                // arguments of onArtistTarget.
                                val artists = artistsOf(song, artistSettings)
                                for (artist in artists) {
                                    Text(artist, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.primary,
                                        modifier = Modifier.clickable { onArtistTarget(artist, artist) })
                                }
                                val album = song.mediaMetadata.albumTitle?.toString()
                                val albumId = song.mediaMetadata.extras?.getLong(ALBUM_ID_KEY)
                                // albumId is null only when the song has no extras. The link
                                // passes the id as a String, matching the String compare in
                                // inTarget.
                                if (album != null && albumId != null) {
                                    Text(album, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis,
                                        modifier = Modifier.clickable { onAlbumTarget(albumId.toString(), album) })
                                }
                            }
                        }
                        // Opens the song's menu without changing its check.
                        TextButton(onClick = { onSongMenu(song) }) { Text(stringResource(R.string.core1_song_more)) }
                    }
                    HorizontalDivider()
                }
            }
        }
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            // Keeps shown order and leaves out checked songs the filter now hides, so both actions
            // see the same list.
            val selected = shown.filter { it.mediaId in checked.value }
            TextButton(onClick = { onAddSelected(selected) }, enabled = selected.isNotEmpty()) { Text(stringResource(R.string.add_to_playlist)) }
            TextButton(onClick = { onQueueSelected(selected) }, enabled = selected.isNotEmpty()) { Text(stringResource(R.string.add_to_queue)) }
            // Always enabled, unlike the two actions that need at least one checked song.
            TextButton(onClick = { onShowPlayer() }) { Text(stringResource(R.string.core1_open_player)) }
        }
    }
}
