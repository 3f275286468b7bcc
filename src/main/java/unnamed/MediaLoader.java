/*
 * Adapts Media3's BitmapLoader to two methods an implementor must supply, loadFromUri and
 * loadFromBytes. decodeBitmap, loadBitmap and loadBitmapFromMetadata all forward to them, and MIME
 * support is left to Util.isBitmapFactorySupportedMimeType.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.BitmapLoader;
import androidx.media3.common.util.Util;

import com.google.common.util.concurrent.ListenableFuture;

/** Media3's BitmapLoader under the names the app's loaders use (the session's artwork loader). */
public interface MediaLoader extends BitmapLoader {

    /**
     * Embedded artworkData wins over artworkUri when both are set. With neither, null is returned
     * rather than a failed future.
     */
    default ListenableFuture<Bitmap> load(MediaMetadata metadata) {
        byte[] bytes = metadata.artworkData;
        if (bytes != null) {
            return loadFromBytes(bytes);
        }

        Uri uri = metadata.artworkUri;
        if (uri != null) {
            return loadFromUri(uri);
        }

        return null;
    }

    ListenableFuture<Bitmap> loadFromUri(Uri uri);
    ListenableFuture<Bitmap> loadFromBytes(byte[] bytes);

    @Override
    default boolean supportsMimeType(String mimeType) {
        return Util.isBitmapFactorySupportedMimeType(mimeType);
    }

    @Override
    default ListenableFuture<Bitmap> decodeBitmap(byte[] data) {
        return loadFromBytes(data);
    }

    @Override
    default ListenableFuture<Bitmap> loadBitmap(Uri uri) {
        return loadFromUri(uri);
    }

    @Override
    default ListenableFuture<Bitmap> loadBitmapFromMetadata(MediaMetadata metadata) {
        return load(metadata);
    }
}
