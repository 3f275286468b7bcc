package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ListView;

import app.smartisanmusic.revived.R;

import com.draberen.music.ui.widgets.legacy.QuickBarEx;

/**
 * A sectioned legacy list: the list (smart_pinnedlist) with its A-Z quick bar on the end edge,
 * styled like the other library lists. The quick bar starts GONE; the binder shows it.
 */
public final class ListSectionView extends FrameLayout {
    public final ListView listView;
    public final QuickBarEx quickBar;

    public ListSectionView(Context context) {
        super(context);
        setBackgroundResource(R.drawable.account_background);
        LayoutInflater.from(context).inflate(R.layout.smart_pinnedlist, this, true);
        listView = (ListView) findViewById(R.id.list);
        quickBar = (QuickBarEx) findViewById(R.id.main_quickbar);
        listView.setDivider(new ColorDrawable(context.getColor(R.color.listview_divider_color)));
        listView.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.listview_dividerHeight));
        listView.setSelector(context.getDrawable(R.drawable.listview_selector));
        // A transparent cache colour hint lets the background show while scrolling.
        listView.setCacheColorHint(0);
        listView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context, R.anim.list_anim_layout));
        ListViewSetup.setupListView(listView);
    }
}
