package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.util.Size;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * Background loads of the app's artwork loader; kind selects the load. Kind 2 loads the image at
 * a URI for a ComponentHolder of kind 21 (its primary is the application context), scaled to fit
 * AlbumArt.DEFAULT_SIZE. A load that yields no image fails with an IOException, so the future a
 * media session waits on never completes with null.
 */
public final class LoadTask implements Callable {
    public final int kind;
    public final Object owner;
    public final Object target;

    public LoadTask(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.kind) {
            default: {
                Context context = (Context) ((ComponentHolder) this.owner).primary;
                Uri uri = (Uri) this.target;
                Bitmap bitmap = loadUri(context, uri, AlbumArt.DEFAULT_SIZE);
                if (bitmap != null) {
                    return bitmap;
                }
                throw new IOException("Unable to load artwork from " + uri);
            }
        }
    }

    /**
     * The image at uri scaled to fit size: the system thumbnail when there is one (API 29+),
     * otherwise the decoded stream. Remote (http/https) URIs and any failure give null.
     */
    static Bitmap loadUri(Context context, Uri uri, Size size) {
        if (uri == null || "http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                return scaleDown(context.getContentResolver().loadThumbnail(uri, size, null), size);
            } catch (Exception e) {
                // No thumbnail for this URI: the stream is decoded below.
            }
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // The bounds pass consumes its stream, so the stream is opened again to decode.
            try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
                if (stream == null) {
                    return null;
                }
                BitmapFactory.decodeStream(stream, null, bounds);
            }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSizeFor(bounds, size);
            try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = stream != null ? BitmapFactory.decodeStream(stream, null, options) : null;
                return bitmap != null ? scaleDown(bitmap, size) : null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** The picture embedded in the media file at uri, scaled to fit size; null if none or on failure. */
    static Bitmap loadEmbedded(Context context, Uri uri, Size size) {
        if (uri == null) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            byte[] picture = retriever.getEmbeddedPicture();
            if (picture == null) {
                return null;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(picture, 0, picture.length, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSizeFor(bounds, size);
            Bitmap bitmap = BitmapFactory.decodeByteArray(picture, 0, picture.length, options);
            return bitmap != null ? scaleDown(bitmap, size) : null;
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing more to free.
            }
        }
    }

    /**
     * The largest power of two that keeps the decoded image at least as large as size: 4000x3000
     * into 500x500 decodes at 4, as 1000x750.
     */
    private static int sampleSizeFor(BitmapFactory.Options bounds, Size size) {
        int width = Math.max(size.getWidth(), 1);
        int height = Math.max(size.getHeight(), 1);
        int sampleSize = 1;
        if (bounds.outHeight > height || bounds.outWidth > width) {
            while ((bounds.outHeight / 2) / sampleSize >= height && (bounds.outWidth / 2) / sampleSize >= width) {
                sampleSize *= 2;
            }
        }
        return sampleSize;
    }

    /** Shrinks bitmap to fit inside size keeping its aspect ratio; never enlarges it. */
    private static Bitmap scaleDown(Bitmap bitmap, Size size) {
        int width = Math.max(size.getWidth(), 1);
        int height = Math.max(size.getHeight(), 1);
        if (bitmap.getWidth() <= width && bitmap.getHeight() <= height) {
            return bitmap;
        }
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max((int) (bitmap.getWidth() * scale), 1), Math.max((int) (bitmap.getHeight() * scale), 1), true);
    }
}
