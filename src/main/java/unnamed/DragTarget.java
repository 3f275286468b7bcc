package unnamed;

import android.view.View;

/**
 * Row picked up at the start of a drag: its adapter item, its list position and its row view.
 */
public final class DragTarget {
    public final Object item;
    public final int position;
    public final View view;

    public DragTarget(Object item, int position, View view) {
        this.item = item;
        this.position = position;
        this.view = view;
    }
}
