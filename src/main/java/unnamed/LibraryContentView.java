/*
 * Holds a list and a grid for the same content stacked in one frame, and shows one of them
 * according to a view mode. The list sits inside its own full-size frame, listHost, while the grid
 * is a sibling added on top and hidden at first, so the list shows by default. The artwork loader
 * is created with the view and released when the view leaves its window.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;

import app.smartisanmusic.revived.R;

public final class LibraryContentView extends FrameLayout {
    public final ArtistListHost artworkLoader;
    public final FrameLayout listHost;
    public final ListView listView;
    public final GridView gridView;
    /**
     * Only stored and returned by its accessors; applyViewMode neither reads nor sets it.
     */
    public ViewMode viewMode;

    public LibraryContentView(Context context) {
        super(context);

        this.artworkLoader = new ArtistListHost(context);

        setBackgroundColor(-1);

        FrameLayout viewSwitcher = new FrameLayout(context);
        viewSwitcher.setBackgroundColor(-1);
        viewSwitcher.setVisibility(View.VISIBLE);
        this.listHost = viewSwitcher;
        addView(viewSwitcher, new LayoutParams(-1, -1));

        ListView listView = new ListView(context);
        listView.setId(R.id.list);
        listView.setDivider(new ColorDrawable(context.getColor(R.color.listview_divider_color)));
        listView.setDividerHeight(listView.getResources().getDimensionPixelSize(R.dimen.listview_dividerHeight));
        listView.setSelector(context.getDrawable(R.drawable.listview_selector));
        listView.setCacheColorHint(0);
        listView.setBackgroundColor(-1);
        listView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context, R.anim.list_anim_layout));
        this.listView = listView;
        viewSwitcher.addView(listView, new LayoutParams(-1, -1));

        GridView gridView = new GridView(context);
        gridView.setId(R.id.listview_grid);
        // The column count comes from an integer resource; gravity 1 is CENTER_HORIZONTAL.
        gridView.setNumColumns(gridView.getResources().getInteger(R.integer.gridview_columns));
        gridView.setGravity(1);
        // A transparent selector, so pressing a tile draws no highlight.
        gridView.setSelector(new ColorDrawable(0));
        gridView.setCacheColorHint(0);
        gridView.setBackgroundColor(-1);
        // 33554432 is SCROLLBARS_OUTSIDE_OVERLAY, and overscroll mode 0 is OVER_SCROLL_ALWAYS.
        gridView.setScrollBarStyle(33554432);
        gridView.setVerticalScrollBarEnabled(true);
        gridView.setOverScrollMode(0);
        gridView.setVerticalSpacing(gridView.getResources().getDimensionPixelSize(R.dimen.gridview_verticalSpacing));
        gridView.setHorizontalSpacing(gridView.getResources().getDimensionPixelSize(R.dimen.gridview_horizontalSpacing));
        gridView.setPadding(gridView.getResources().getDimensionPixelSize(R.dimen.gridview_margin), 0,
                gridView.getResources().getDimensionPixelSize(R.dimen.gridview_margin), 0);
        gridView.setVisibility(View.GONE);
        this.gridView = gridView;
        addView(gridView, new LayoutParams(-1, -1));
    }

    public final ArtistListHost getArtworkLoader() {
        return this.artworkLoader;
    }

    public final FrameLayout getListHost() {
        return this.listHost;
    }

    public final ListView getListView() {
        return this.listView;
    }

    public final GridView getGridView() {
        return this.gridView;
    }

    public final ViewMode getViewMode() {
        return this.viewMode;
    }

    public final void setViewMode(ViewMode value) {
        this.viewMode = value;
    }

    /**
     * Compares only with List and Tile: List shows listHost and hides the grid, Tile does the
     * reverse, and null or any other mode hides both. Every alpha is reset to 1 so visibility
     * alone decides what is seen. listView itself is always left visible, since listHost governs
     * whether it shows.
     */
    public final void applyViewMode(ViewMode mode) {
        boolean isListMode = (mode == ViewMode.List);
        listHost.setVisibility(isListMode ? View.VISIBLE : View.GONE);
        listHost.setAlpha(1.0f);
        listView.setVisibility(View.VISIBLE);
        listView.setAlpha(1.0f);
        gridView.setVisibility((mode == ViewMode.Tile) ? View.VISIBLE : View.GONE);
        gridView.setAlpha(1.0f);
    }

    @Override
    public final void onDetachedFromWindow() {
        // The loader is released before the superclass detach runs.
        this.artworkLoader.release();
        super.onDetachedFromWindow();
    }
}
