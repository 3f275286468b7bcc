package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import app.smartisanmusic.revived.R;

/**
 * The legacy search results: a list of matches with the "no result" state layered over it. The
 * empty state starts GONE; the binder shows it when a search finds nothing.
 */
public final class SearchResultView extends FrameLayout {
    public final ListView listView;
    public final EmptyStateView emptyView;

    public SearchResultView(Context context) {
        super(context);
        setBackgroundResource(R.drawable.account_background);
        listView = new ListView(context);
        listView.setDivider(new ColorDrawable(context.getColor(R.color.listview_divider_color)));
        listView.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.listview_dividerHeight));
        listView.setSelector(context.getDrawable(R.drawable.listview_selector));
        // A transparent cache colour hint lets the background show while scrolling.
        listView.setCacheColorHint(0);
        listView.setVerticalScrollBarEnabled(false);
        ListViewSetup.setupListView(listView);
        addView(listView, new LayoutParams(-1, -1));
        emptyView = new EmptyStateView(context, R.drawable.blank_search, context.getString(R.string.search_no_result), "", 1);
        emptyView.setVisibility(View.GONE);
        // Added last, the empty state draws above the list.
        addView(emptyView, new LayoutParams(-1, -1));
    }
}
