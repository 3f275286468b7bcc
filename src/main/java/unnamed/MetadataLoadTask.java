package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Loads the artwork of a track for the app's artwork loader (ComponentHolder kind 21) through
 * RequestCache: the track (its media id, when it has one, and metadata) at AlbumArt.DEFAULT_SIZE,
 * from the sources ArtworkFetchContinuation kind 0 tries. A track without artwork is not tried
 * again for five minutes. When none gives an image the load fails with an IOException.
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
        MediaItem track = new MediaItem.Builder().setMediaId(this.mediaId != null ? this.mediaId : "").setMediaMetadata(this.metadata).build();
        Bitmap bitmap = (Bitmap) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> RequestCache.INSTANCE.fetchCached(context, track, true, (Continuation) continuation));
        if (bitmap != null) {
            return bitmap;
        }
        throw new IOException("No artwork found for media id " + this.mediaId);
    }
}
