package unnamed;

import android.widget.AbsListView;

import app.smartisanmusic.revived.R;

/**
 * The drag-to-select handler of a legacy list, kept in the list's tag so each bind reuses it.
 */
public final class ListSwipeSupport {
    private ListSwipeSupport() {
    }

    /**
     * The handler stored on the list, or a new one with the given mode and direction, stored for
     * the next call. An existing handler keeps its own mode and direction.
     */
    public static ListSwipeTouchHandler attach(AbsListView listView, SelectionStyle mode, DragThreshold direction) {
        Object tag = listView.getTag(R.id.appviews3_swipe_touch_handler);
        if (tag instanceof ListSwipeTouchHandler) {
            return (ListSwipeTouchHandler) tag;
        }
        ListSwipeTouchHandler handler = new ListSwipeTouchHandler(listView, mode, direction);
        listView.setTag(R.id.appviews3_swipe_touch_handler, handler);
        return handler;
    }
}
