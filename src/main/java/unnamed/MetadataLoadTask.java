package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Size;

import androidx.media3.common.MediaMetadata;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Loads the artwork of a track for the app's artwork loader (ComponentHolder kind 21), scaled to
 * fit AlbumArt.DEFAULT_SIZE. The sources are tried in turn: the metadata's artwork URI, the album
 * art MediaStore keeps for the track, the album art of the album id in the extras, then the
 * track's own MediaStore thumbnail and the picture embedded in its file. The MediaStore sources
 * need a numeric media id. When none gives an image the load fails with an IOException.
 */
public final class MetadataLoadTask implements Callable {
    public final String mediaId;
    public final MediaMetadata metadata;
    public final ComponentHolder loader;

    public MetadataLoadTask(String mediaId, MediaMetadata metadata, ComponentHolder loader) {
        this.mediaId = mediaId;
        this.metadata = metadata;
        this.loader = loader;
    }

    @Override
    public final Object call() throws Exception {
        Context context = (Context) this.loader.primary;
        Size size = AlbumArt.DEFAULT_SIZE;
        Long id = null;
        if (this.mediaId != null) {
            try {
                id = Long.parseLong(this.mediaId);
            } catch (NumberFormatException e) {
                // Not a MediaStore id: only the URI sources are tried.
            }
        }
        Bitmap bitmap = MusicUtils.loadArtwork(context, this.metadata.artworkUri, size);
        if (bitmap == null && id != null) {
            bitmap = MusicUtils.loadArtwork(context, MediaUris.artworkUri(id), size);
        }
        if (bitmap == null) {
            bitmap = MusicUtils.loadArtwork(context, AlbumArt.albumArtUriFromExtras(this.metadata.extras), size);
        }
        if (bitmap == null && id != null) {
            Uri track = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
            bitmap = MusicUtils.loadArtwork(context, track, size);
            if (bitmap == null) {
                bitmap = MusicUtils.loadEmbeddedArtwork(context, track, size);
            }
        }
        if (bitmap != null) {
            return bitmap;
        }
        throw new IOException("No artwork found for media id " + this.mediaId);
    }
}
