package unnamed;

import java.util.List;

/**
 * The songs selected for deletion from the device (MusicCoroutine kind 10), each a PendingDelete
 * (key and content URI).
 */
public final class SelectionSource {
    public final List items;

    public SelectionSource(List items) {
        items.getClass();
        this.items = items;
    }
}
