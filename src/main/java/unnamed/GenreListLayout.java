/*
 * Builds the genre list screen inside a FrameLayout. It inflates f_genre_list into itself, styles
 * the ListView with a divider, a selector and a layout animation, and exposes that list and the
 * empty-playlist view as fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ListView;

import app.smartisanmusic.revived.R;

public final class GenreListLayout extends FrameLayout {

    public final ListView listView;

    public final View emptyPlaylistView;

    public GenreListLayout(Context context) {
        super(context);
        context.getClass();
        setBackgroundResource(R.drawable.account_background);
        LayoutInflater.from(context).inflate(R.layout.f_genre_list, this, true);
        // The layout must contain android.R.id.list, or the first call on listView throws
        // NullPointerException.
        View findViewById = findViewById(android.R.id.list);
        ListView listView = (ListView) findViewById;
        listView.setDivider(new ColorDrawable(context.getColor(R.color.listview_divider_color)));
        listView.setDividerHeight(listView.getResources().getDimensionPixelSize(R.dimen.listview_dividerHeight));
        listView.setSelector(context.getDrawable(R.drawable.listview_selector));
        // A cache color hint of 0 is transparent, so scrolling rows show the background drawable
        // behind them.
        listView.setCacheColorHint(0);
        listView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context, R.anim.list_anim_layout));
        ListViewSetup.setupListView(listView);
        findViewById.getClass();
        this.listView = (ListView) findViewById;
        View findViewById2 = findViewById(R.id.fl_null_playlist);
        // getClass throws if the layout lacks fl_null_playlist.
        findViewById2.getClass();
        this.emptyPlaylistView = findViewById2;
    }
}
