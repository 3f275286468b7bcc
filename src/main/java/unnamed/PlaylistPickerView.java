/*
 * Builds a vertical white panel for choosing a playlist, with a title bar on top and a list backed
 * by a PlaylistPickerAdapter below. All child views are created and styled in the constructor, and
 * the adapter, title bar and list stay reachable through public fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.smartisanmusic.revived.R;

import com.draberen.music.ui.widgets.legacy.MenuDialogTitleBar;

public final class PlaylistPickerView extends LinearLayout {

    public final PlaylistPickerAdapter adapter;
    public final MenuDialogTitleBar titleBar;
    public final ListView listView;

    public PlaylistPickerView(Context context) {
        super(context);

        adapter = new PlaylistPickerAdapter();

        titleBar = new MenuDialogTitleBar(context, null, 0, 6, null);
        titleBar.defaultMode = false;
        titleBar.setTitle(R.string.playlist_picker_title);
        // Only the right button shows; INVISIBLE, unlike GONE, still keeps the left button's space
        // in the layout.
        titleBar.setLeftButtonVisibility(View.INVISIBLE);
        titleBar.setRightButtonVisibility(View.VISIBLE);
        
        listView = new ListView(context);
        listView.setDivider(new ColorDrawable(context.getColor(R.color.listview_divider_color)));
        listView.setDividerHeight(1);
        listView.setSelector(context.getDrawable(R.drawable.listview_selector));
        // A cache color hint of 0 is transparent, so scrolling does not paint a solid color behind
        // the rows.
        listView.setCacheColorHint(0);
        listView.setVerticalScrollBarEnabled(false);
        listView.setAdapter(adapter);

        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.WHITE);
        // A clickable panel takes taps on its empty area instead of letting them reach views
        // beneath it.
        setClickable(true);

        // The title bar gets the fixed titlebar_height dimension, and the list below it wraps its
        // content.
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.titlebar_height)));
        addView(listView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
