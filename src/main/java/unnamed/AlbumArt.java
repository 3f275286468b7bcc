/*
 * Builds a MediaStore album-art content URI from an album ID carried in a Bundle extra. It returns
 * null when there is no bundle or the ID is not positive.
 */
package unnamed;

import android.content.ContentUris;
import android.net.Uri;
import android.os.Bundle;
import android.util.Size;

import java.util.Set;

public abstract class AlbumArt {
    /**
     * A 512 by 512 pixel size constant that this class never reads.
     */
    public static final Size DEFAULT_SIZE = new Size(512, 512);

    public static final Uri albumArtUriFromExtras(Bundle bundle) {
        Long albumId;
        if (bundle != null) {
            Long rawId = Long.valueOf(bundle.getLong("com.draberen.music.extra.ALBUM_ID"));
            // Bundle.getLong returns 0 when the key is absent, so a missing extra and a zero or
            // negative ID all end in a null result.
            if (rawId.longValue() <= 0) {
                rawId = null;
            }
            if (rawId != null) {
                albumId = Long.valueOf(rawId.longValue());
            } else {
                albumId = null;
            }
        } else {
            albumId = null;
        }
        if (albumId == null) {
            return null;
        }
        long id = albumId.longValue();
        // the value is unused; reading it initializes the holder class
        Set supported = MediaUris.SUPPORTED;
        // The ID becomes the last path segment of the album-art URI, so ID 42 ends in /42.
        return ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), id);
    }
}
