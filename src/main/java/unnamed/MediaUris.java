package unnamed;

import android.net.Uri;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * MediaStore URIs for a track's artwork.
 */
public abstract class MediaUris {
    /**
     * URI schemes the app reads media and artwork from.
     */
    public static final Set SUPPORTED = SetsKt.setOf(new String[]{"content", "file"});

    /**
     * The album art MediaStore keeps for the audio track with this id,
     * content://media/external/audio/media/ID/albumart.
     */
    public static final Uri artworkUri(long id) {
        return Uri.parse("content://media/external/audio/media/" + id + "/albumart");
    }
}
