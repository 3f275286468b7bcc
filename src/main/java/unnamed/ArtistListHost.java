package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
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
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Loads artwork into the image views of a legacy list. A view shows its placeholder at once and
 * its artwork when the background load finishes; a view that has been rebound to another item in
 * the meantime keeps the newer request. Loaded bitmaps are kept in a small memory cache until
 * release(), which the owning view calls when it leaves the window.
 */
public final class ArtistListHost {
    public final Context context;
    // The library lookup MusicCoroutine kind 6 uses for a collection's artwork.
    public final MediaLibraryStore library;
    private final ExecutorService executor;
    private final Handler mainHandler;
    private final LruCache<String, Bitmap> cache;
    private volatile boolean released;

    public ArtistListHost(Context context) {
        this.context = context.getApplicationContext();
        this.library = new MediaLibraryStore(this.context);
        AtomicInteger count = new AtomicInteger();
        this.executor = Executors.newFixedThreadPool(2, runnable -> {
            Thread thread = new Thread(runnable, "legacy-artwork-" + count.incrementAndGet());
            thread.setPriority(Thread.MIN_PRIORITY);
            return thread;
        });
        this.mainHandler = new Handler(Looper.getMainLooper());
        // One eighth of the heap, counted in kilobytes.
        int cacheKb = (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 1024L / 8L);
        this.cache = new LruCache<String, Bitmap>(Math.max(1024, cacheKb)) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return Math.max(1, bitmap.getByteCount() / 1024);
            }
        };
    }

    /** Shows the artwork of a song, at most sizePx square, with placeholderRes until then. */
    public final void loadArtwork(ImageView imageView, MediaItem item, int placeholderRes, int sizePx) {
        String key = "item:" + item.mediaId + "@" + sizePx;
        Size size = new Size(sizePx, sizePx);
        load(imageView, key, placeholderRes, () -> loadArtwork(item, size));
    }

    /**
     * Shows a cover given as a MediaItem, a Uri (or its string form) or encoded image bytes, at
     * most sizePx square, with placeholderRes until then or when there is no cover.
     */
    public final void loadCover(ImageView imageView, Object cover, int placeholderRes, int sizePx) {
        Size size = new Size(sizePx, sizePx);
        if (cover instanceof MediaItem) {
            loadArtwork(imageView, (MediaItem) cover, placeholderRes, sizePx);
        } else if (cover instanceof Uri || cover instanceof String) {
            Uri uri = cover instanceof Uri ? (Uri) cover : Uri.parse((String) cover);
            load(imageView, "uri:" + uri + "@" + sizePx, placeholderRes, () -> loadUri(uri, size));
        } else if (cover instanceof byte[]) {
            byte[] bytes = (byte[]) cover;
            load(imageView, "bytes:" + Arrays.hashCode(bytes) + "@" + sizePx, placeholderRes, () -> MusicUtils.decodeArtwork(bytes, size));
        } else {
            imageView.setTag(R.id.appviews2_artwork_request, null);
            imageView.setImageResource(placeholderRes);
        }
    }

    /**
     * The artwork of a song, searched in order: the embedded bytes in its metadata, its artwork
     * Uri, then the picture embedded in its audio file. Null when none of them gives an image.
     * Runs on the calling thread.
     */
    public final Bitmap loadArtwork(MediaItem item, Size size) {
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

    /** Stops pending loads and drops the cached bitmaps; later requests only show placeholders. */
    public final void release() {
        this.released = true;
        this.executor.shutdownNow();
        this.cache.evictAll();
    }

    private void load(ImageView imageView, String key, int placeholderRes, Callable<Bitmap> loader) {
        imageView.setTag(R.id.appviews2_artwork_request, key);
        Bitmap cached = this.cache.get(key);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        imageView.setImageResource(placeholderRes);
        if (this.released) {
            return;
        }
        try {
            this.executor.execute(() -> {
                Bitmap bitmap;
                try {
                    bitmap = loader.call();
                } catch (Exception e) {
                    bitmap = null;
                }
                if (bitmap == null || this.released) {
                    return;
                }
                this.cache.put(key, bitmap);
                Bitmap loaded = bitmap;
                this.mainHandler.post(() -> {
                    // A recycled row may have been bound to another item while this one loaded.
                    if (!this.released && key.equals(imageView.getTag(R.id.appviews2_artwork_request))) {
                        imageView.setImageBitmap(loaded);
                    }
                });
            });
        } catch (RejectedExecutionException e) {
            // Released between the check above and the submit; the placeholder stays.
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
