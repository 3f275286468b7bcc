package unnamed;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's songs as a browsable library: a root item and the songs looked up by media id
 * (the MediaStore id as text), from the tracks the local audio library last loaded.
 */
public final class MediaLibraryStore {
    public final CollectionsHolder library;

    public MediaLibraryStore(Context context) {
        this.library = new CollectionsHolder(context);
    }

    /** The browsable root of the library, id "root". */
    public final MediaItem getRoot() {
        MediaMetadata metadata = new MediaMetadata.Builder().setIsBrowsable(true).setIsPlayable(false).build();
        return new MediaItem.Builder().setMediaId("root").setMediaMetadata(metadata).build();
    }

    /** The songs with the given media ids, in the library's order; unknown ids are left out. */
    public final List getItems(List ids) {
        ArrayList items = new ArrayList();
        for (Object track : this.library.loadTracks(false)) {
            MediaItem item = (MediaItem) track;
            if (ids.contains(item.mediaId)) {
                items.add(item);
            }
        }
        return items;
    }
}
