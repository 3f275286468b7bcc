package unnamed;

import android.net.Uri;

public interface MediaLoader {

    /**
     * Embedded artwork bytes win over the URI. Returns null when neither is set.
     */
    default LoadResult load(MediaMetadata metadata) {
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

    LoadResult loadFromUri(Uri uri);
    LoadResult loadFromBytes(byte[] bytes);
}
