package unnamed;

import androidx.media3.common.MediaItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds a song in a loved-songs list and builds the queue that plays the list from it.
 */
public final class PlaylistLookup {
    private PlaylistLookup() {
    }

    /**
     * The songs of items (Versioned rows) in order, with the index of the first one whose media
     * id is mediaId; null when no song has that id.
     */
    public static QueueResult findById(String mediaId, List items) {
        ArrayList queue = new ArrayList(items.size());
        int index = -1;
        for (Object element : items) {
            MediaItem item = ((Versioned) element).item;
            if (index == -1 && mediaId.equals(item.mediaId)) {
                index = queue.size();
            }
            queue.add(item);
        }
        return index == -1 ? null : new QueueResult(queue, index);
    }
}
