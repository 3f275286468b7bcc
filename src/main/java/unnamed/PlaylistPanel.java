package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.smartisanmusic.revived.R;

/**
 * The legacy playlists panel that ListBinder (type 0) binds: the "new playlist" action row on top,
 * then the playlist list with its empty view in the same place. appliedEditMode is the edit mode of
 * the last bind, animatedEditMode the one the rows were last animated to.
 */
public final class PlaylistPanel extends LinearLayout {
    public final View actionView;
    public final ListView listView;
    public final View emptyView;
    public Boolean appliedEditMode;
    public Boolean animatedEditMode;

    public PlaylistPanel(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(-1);
        int rowHeight = context.getResources().getDimensionPixelSize(R.dimen.listview_item_height);
        TextView action = new TextView(context);
        action.setText(R.string.core14_new_playlist);
        action.setGravity(Gravity.CENTER_VERTICAL);
        int margin = context.getResources().getDimensionPixelSize(R.dimen.list_item_left_right_margin);
        action.setPadding(margin, 0, margin, 0);
        action.setBackground(context.getDrawable(R.drawable.listview_selector));
        this.actionView = action;
        addView(action, new LayoutParams(-1, rowHeight));
        FrameLayout frame = new FrameLayout(context);
        ListView list = new ListView(context);
        list.setDivider(new ColorDrawable(context.getColor(R.color.listview_divider_color)));
        list.setDividerHeight(context.getResources().getDimensionPixelSize(R.dimen.listview_dividerHeight));
        list.setSelector(context.getDrawable(R.drawable.listview_selector));
        list.setCacheColorHint(0);
        this.listView = list;
        frame.addView(list, new FrameLayout.LayoutParams(-1, -1));
        TextView empty = new TextView(context);
        empty.setText(R.string.core14_no_playlists);
        empty.setGravity(Gravity.CENTER);
        empty.setVisibility(View.GONE);
        this.emptyView = empty;
        frame.addView(empty, new FrameLayout.LayoutParams(-1, -1));
        addView(frame, new LayoutParams(-1, 0, 1.0f));
    }
}
