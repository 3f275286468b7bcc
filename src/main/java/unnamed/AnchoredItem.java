package unnamed;

import android.view.View;

/**
 * A library item together with the view it was picked from, for a menu or transition that starts
 * at that view.
 */
public final class AnchoredItem {
    public final MediaItem item;
    public final View anchor;

    public AnchoredItem(MediaItem item, View anchor) {
        this.item = item;
        this.anchor = anchor;
    }
}
