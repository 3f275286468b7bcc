/*
 * Builds a white vertical container in code, in three parts: an inflated header, a divider one
 * list-divider high, and a frame that takes the remaining height. That frame stacks a holder
 * wrapping a ListView, which has a non-selectable footer, and a GridView sibling. setDisplayMode
 * chooses between the list holder and the grid by visibility. Detaching from the window releases
 * the ArtistListHost helper created here.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.smartisanmusic.revived.R;

public final class PlayContainerView extends LinearLayout {
    public final FrameLayout listHolder;
    public final ListView listView;
    public final GridView gridView;
    public final FooterView footerView;
    public ViewMode mode;
    public Boolean expanded;
    public final ArtistListHost cleaner;

    public PlayContainerView(Context context) {
        super(context);
        this.cleaner = new ArtistListHost(context);
        this.footerView = new FooterView(context);
        // Orientation 1 is LinearLayout.VERTICAL, and -1 is opaque white.
        this.setOrientation(1);
        this.setBackgroundColor(-1);
        // The layout is inflated with attachToRoot false so that addView below can supply
        // MATCH_PARENT (-1) width and WRAP_CONTENT (-2) height.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_play_container, this, false);
        view.setId(R.id.play_container);
        this.addView(view, new LinearLayout.LayoutParams(-1, -2));
        View view2 = new View(context);
        view2.setBackgroundColor(context.getColor(R.color.listview_divider_color));
        this.addView(view2, new LinearLayout.LayoutParams(-1, this.getResources().getDimensionPixelSize(R.dimen.listview_dividerHeight)));
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setId(R.id.fl_list_tile);
        frameLayout.setBackgroundColor(-1);
        // A height of 0 with weight 1 gives this frame all vertical space left after the header
        // and divider.
        this.addView(frameLayout, new LinearLayout.LayoutParams(-1, 0, 1.0f));
        FrameLayout frameLayout2 = new FrameLayout(context);
        frameLayout2.setBackgroundColor(-1);
        frameLayout2.setVisibility(0);
        this.listHolder = frameLayout2;
        frameLayout.addView(this.listHolder, new FrameLayout.LayoutParams(-1, -1));
        ListView listView = new ListView(context);
        listView.setId(R.id.list);
        listView.setDivider(new ColorDrawable(context.getColor(R.color.listview_divider_color)));
        listView.setDividerHeight(listView.getResources().getDimensionPixelSize(R.dimen.listview_dividerHeight));
        listView.setSelector(context.getDrawable(R.drawable.listview_selector));
        listView.setCacheColorHint(0);
        listView.setBackgroundColor(-1);
        listView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context, R.anim.list_anim_layout));
        // The footer is added with isSelectable false, so tapping it does not select a row.
        listView.addFooterView(this.footerView, null, false);
        this.listView = listView;
        this.listHolder.addView(this.listView, new FrameLayout.LayoutParams(-1, -1));
        GridView gridView = new GridView(context);
        gridView.setId(R.id.listview_grid);
        gridView.setNumColumns(gridView.getResources().getInteger(R.integer.gridview_columns));
        // Gravity 1 is CENTER_HORIZONTAL; scrollbar style 0x2000000 is SCROLLBARS_OUTSIDE_OVERLAY;
        // overscroll mode 0 is OVER_SCROLL_ALWAYS.
        gridView.setGravity(1);
        gridView.setSelector(new ColorDrawable(0));
        gridView.setCacheColorHint(0);
        gridView.setBackgroundColor(-1);
        gridView.setClipChildren(false);
        gridView.setScrollBarStyle(0x2000000);
        gridView.setVerticalScrollBarEnabled(true);
        gridView.setOverScrollMode(0);
        gridView.setVerticalSpacing(gridView.getResources().getDimensionPixelSize(R.dimen.gridview_verticalSpacing));
        gridView.setHorizontalSpacing(gridView.getResources().getDimensionPixelSize(R.dimen.gridview_horizontalSpacing));
        gridView.setPadding(gridView.getResources().getDimensionPixelSize(R.dimen.gridview_margin), 0, gridView.getResources().getDimensionPixelSize(R.dimen.gridview_margin), gridView.getResources().getDimensionPixelSize(R.dimen.gridview_margin));
        gridView.setClipToPadding(false);
        // The grid starts GONE (8) while the list holder is VISIBLE, so the list shows until
        // setDisplayMode is called.
        gridView.setVisibility(8);
        this.gridView = gridView;
        frameLayout.addView(this.gridView, new FrameLayout.LayoutParams(-1, -1));
    }

    public final void setDisplayMode(ViewMode mode) {
        // Only List shows the holder and only Tile shows the grid, so any other mode hides both;
        // every alpha is reset to 1 whatever value earlier code left.
        int v1 = mode == ViewMode.List ? 0 : 8;
        this.listHolder.setVisibility(v1);
        this.listHolder.setAlpha(1.0f);
        this.listView.setAlpha(1.0f);
        this.listView.setVisibility(0);
        this.gridView.setAlpha(1.0f);
        this.gridView.setVisibility(mode == ViewMode.Tile ? 0 : 8);
    }

    @Override
    public final void onDetachedFromWindow() {
        // The helper is released before the superclass detach runs.
        this.cleaner.release();
        super.onDetachedFromWindow();
    }
}
