package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.media3.common.MediaMetadata;

import com.google.common.util.concurrent.ListenableFuture;

public interface MediaLoader {

    /**
     * Embedded artwork bytes win over the URI. Returns null when neither is set.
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
}
