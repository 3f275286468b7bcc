package unnamed;

import android.view.View;
import android.widget.ListView;

/**
 * The legacy screens' common ListView setup, applied after each list's own divider, selector and
 * background: the scroll bar overlays the list's padding and over-scrolling is always allowed, as
 * on the library grid.
 */
public final class ListViewSetup {
    private ListViewSetup() {
    }

    public static void setupListView(ListView listView) {
        listView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        listView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }
}
