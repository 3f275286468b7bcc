package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Size;

import java.io.IOException;

/** The system's thumbnail for a content URI, used before decoding the full image. */
public final class ThumbnailSupport {
    private ThumbnailSupport() {
    }

    /**
     * ContentResolver.loadThumbnail(uri, size). Null where the system has none for the URI (it throws
     * then) and below API 29, which has no thumbnail call, so the caller decodes the image instead.
     */
    public static Bitmap loadThumbnail(ContentResolver resolver, Uri uri, Size size) {
        if (Build.VERSION.SDK_INT < 29) {
            return null;
        }
        try {
            return resolver.loadThumbnail(uri, size, null);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
