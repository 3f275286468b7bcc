/*
 * Fills itself with a ListView that carries an AlbumHeaderView as a non-selectable header. It also
 * holds a Player and a listener so the listener can be removed when the view leaves the window.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;
import android.widget.ListView;

import app.smartisanmusic.revived.R;

import androidx.media3.common.Player;

public final class AlbumListContainer extends FrameLayout {
    public final ListView listView;
    public Player.Listener observer;
    public Player observable;
    public final AlbumHeaderView headerView;

    public AlbumListContainer(Context context) {
        super(context);
        this.headerView = new AlbumHeaderView(context);
        setBackgroundResource(R.drawable.account_background);
        ListView listView = new ListView(context);
        listView.setId(R.id.list);
        listView.setDivider(new ColorDrawable(context.getColor(R.color.listview_divider_color)));
        listView.setDividerHeight(listView.getResources().getDimensionPixelSize(R.dimen.listview_dividerHeight));
        listView.setSelector(context.getDrawable(R.drawable.listview_selector));
        // A zero cache color hint keeps scrolling from painting a solid fill over the background.
        listView.setCacheColorHint(0);
        listView.setBackgroundResource(R.drawable.account_background);
        listView.setVerticalScrollBarEnabled(false);
        listView.setHeaderDividersEnabled(false);
        // False makes the header not selectable, and null attaches no data to it.
        listView.addHeaderView(headerView, null, false);
        ListViewSetup.setupListView(listView);
        this.listView = listView;
        // -1 is MATCH_PARENT, so the list fills the container.
        addView(listView, new FrameLayout.LayoutParams(-1, -1));
    }

    @Override
    public final void onDetachedFromWindow() {
        // Unregisters only when both are set, then drops both references so a detached view keeps
        // no hold on the player.
        Player.Listener observer = this.observer;
        if (observer != null) {
            Player wrapType = this.observable;
            if (wrapType != null) {
                Player listenerRegistry = wrapType;
                listenerRegistry.removeListener(observer);
            }
        }
        this.observer = null;
        this.observable = null;
        super.onDetachedFromWindow();
    }
}
