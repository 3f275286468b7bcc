@file:JvmName("MediaStoreViews")

package unnamed

import android.net.Uri
import android.provider.MediaStore
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.media3.common.MediaItem
import app.smartisanmusic.revived.R

/** The MediaStore collection of the device's audio files; song ids are appended to it. */
fun audioUri(): Uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

/**
 * True for a song that is not a library (MediaStore) song, such as a file opened from another
 * app: its media id is not a MediaStore id. Such songs can't be added to playlists, loved or
 * deleted, and are queued without the duplicate check.
 */
fun isExternal(item: MediaItem): Boolean {
    val id = item.mediaId.trim().toLongOrNull()
    return id == null || id <= 0L
}

/** Asks whether the chosen song should be deleted from the device. */
@Composable
fun DeleteConfirmDialog(onCancel: () -> Unit, onConfirm: () -> Unit, modifier: Modifier) {
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.dialog_delete_conform)) } },
        dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(android.R.string.cancel)) } },
        modifier = modifier,
        title = { Text(stringResource(R.string.delete_track)) },
        text = { Text(stringResource(R.string.delete_song_title_text)) }
    )
}
