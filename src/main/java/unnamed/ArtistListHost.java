package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.LruCache;
import android.util.Size;
import android.widget.ImageView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import app.smartisanmusic.revived.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Loads artwork into the image views of a legacy list. A view shows its placeholder at once and
 * its artwork when the load (ArtworkAndStatsTask kind 1, which loads through MusicCoroutine kind 6)
 * finishes; a view that has been rebound to another item in the meantime keeps the newer request.
 * Views asking for the same request share one load. Loaded bitmaps are kept in a memory cache
 * that the lists share; release(), which the owning view calls when it leaves the window, stops
 * the loads under way.
 */
public final class ArtistListHost {
    /**
     * The loaded bitmaps by cover and size (an ArtworkParams cacheKey); one eighth of the heap,
     * counted in kilobytes.
     */
    public static final LruCache<Object, Bitmap> cache = new LruCache<Object, Bitmap>(
            Math.max(1024, (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 1024L / 8L))) {
        @Override
        protected int sizeOf(Object key, Bitmap bitmap) {
            return Math.max(1, bitmap.getByteCount() / 1024);
        }
    };

    public final Context context;
    // The library lookup MusicCoroutine kind 6 uses for a collection's artwork.
    public final MediaLibraryStore library;
    /** The loads under way, by request key. Read and changed on the main thread. */
    public final HashMap<Object, Job> pendingRequests = new HashMap<>();
    /** The views waiting for a load, by request key. Read and changed on the main thread. */
    public final HashMap<Object, Set<ImageView>> waitingViews = new HashMap<>();
    /** Runs the loads on the main thread (their work on Dispatchers.IO); cancelled by release(). */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private volatile boolean released;

    public ArtistListHost(Context context) {
        this.context = context.getApplicationContext();
        this.library = new MediaLibraryStore(this.context);
    }

    /** Shows the artwork of a song, at most sizePx square, with placeholderRes until then. */
    public final void loadArtwork(ImageView imageView, MediaItem item, int placeholderRes, int sizePx) {
        load(imageView, new ArtworkParams(sizePx, null, null, null, null, item, null,
                requestKey("item:" + item.mediaId, sizePx, placeholderRes), "item:" + item.mediaId + "@" + sizePx), placeholderRes);
    }

    /**
     * Shows a cover given as a MediaItem, a Uri (or its string form) or encoded image bytes, at
     * most sizePx square, with placeholderRes until then or when there is no cover.
     */
    public final void loadCover(ImageView imageView, Object cover, int placeholderRes, int sizePx) {
        if (cover instanceof MediaItem) {
            loadArtwork(imageView, (MediaItem) cover, placeholderRes, sizePx);
        } else if (cover instanceof Uri || cover instanceof String) {
            Uri uri = cover instanceof Uri ? (Uri) cover : Uri.parse((String) cover);
            load(imageView, new ArtworkParams(sizePx, null, uri, null, null, null, null,
                    requestKey("uri:" + uri, sizePx, placeholderRes), "uri:" + uri + "@" + sizePx), placeholderRes);
        } else if (cover instanceof byte[]) {
            byte[] bytes = (byte[]) cover;
            String key = "bytes:" + Arrays.hashCode(bytes);
            load(imageView, new ArtworkParams(sizePx, bytes, null, null, null, null, null,
                    requestKey(key, sizePx, placeholderRes), key + "@" + sizePx), placeholderRes);
        } else {
            imageView.setTag(R.id.legacy_album_artwork_request, null);
            imageView.setImageResource(placeholderRes);
        }
    }

    /**
     * The artwork of a song, searched in order: the embedded bytes in its metadata, its artwork
     * Uri, then the picture embedded in its audio file. Null when none of them gives an image, or
     * for no song (an ArtworkParams without one). Runs on the calling thread.
     */
    public final Bitmap loadArtwork(MediaItem item, Size size) {
        if (item == null) {
            return null;
        }
        MediaMetadata metadata = item.mediaMetadata;
        Bitmap bitmap = metadata.artworkData != null ? MusicUtils.decodeArtwork(metadata.artworkData, size) : null;
        if (bitmap == null && metadata.artworkUri != null) {
            bitmap = loadUri(metadata.artworkUri, size);
        }
        if (bitmap == null && item.localConfiguration != null) {
            bitmap = MusicUtils.loadEmbeddedArtwork(this.context, item.localConfiguration.uri, size);
        }
        return bitmap;
    }

    /** Stops the loads under way; later requests only show placeholders or cached bitmaps. */
    public final void release() {
        this.released = true;
        CoroutineScopeKt.cancel(this.scope, null);
        this.pendingRequests.clear();
        this.waitingViews.clear();
    }

    /**
     * A request's key: its cover at a size, with the placeholder its views show when the load
     * gives no bitmap (one load serves the views of one placeholder).
     */
    private static String requestKey(String cover, int sizePx, int placeholderRes) {
        return cover + "@" + sizePx + "/" + placeholderRes;
    }

    /**
     * Tags the view with the request, shows the cached bitmap of its cover at that size, else the
     * placeholder while the view waits for the request's load (started unless one is under way).
     */
    private void load(ImageView imageView, ArtworkParams request, int placeholderRes) {
        Object key = request.requestKey;
        imageView.setTag(R.id.legacy_album_artwork_request, key);
        Bitmap cached = cache.get(request.cacheKey);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        imageView.setImageResource(placeholderRes);
        if (this.released) {
            return;
        }
        Set<ImageView> views = this.waitingViews.get(key);
        if (views == null) {
            views = new LinkedHashSet<>();
            this.waitingViews.put(key, views);
        }
        views.add(imageView);
        if (!this.pendingRequests.containsKey(key)) {
            ArtworkAndStatsTask task = new ArtworkAndStatsTask(this, request, placeholderRes, 1);
            this.pendingRequests.put(key, BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> task.invoke(null, (Continuation) continuation)));
        }
    }

    private Bitmap loadUri(Uri uri, Size size) {
        ContentResolver resolver = this.context.getContentResolver();
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                return resolver.loadThumbnail(uri, size, null);
            } catch (Exception e) {
                // Not a media-store item with a thumbnail: read the file itself below.
            }
        }
        try (InputStream stream = resolver.openInputStream(uri)) {
            if (stream == null) {
                return null;
            }
            byte[] bytes = readAll(stream);
            Bitmap bitmap = MusicUtils.decodeArtwork(bytes, size);
            return bitmap != null ? bitmap : MusicUtils.loadEmbeddedArtwork(this.context, uri, size);
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        int read;
        while ((read = stream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
