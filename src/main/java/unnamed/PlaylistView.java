/*
 * Vertical playlist screen made of a 48dp header row above a frame that stacks the list, a 1dp
 * shadow along the top edge and an empty-state view drawn over the list. The adapter starts with
 * empty lists, an empty selection and do-nothing callbacks; PlaylistBinder replaces them on each
 * bind. Drag sorting and swipe handling are attached to the list at construction. On detach, the
 * player listener that the binder stored in the list view's tags is unregistered and both tags are
 * cleared.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;

import app.smartisanmusic.revived.R;

import java.util.List;
import java.util.Objects;

public final class PlaylistView extends LinearLayout {
    public final SelectableRowView header;
    public final ListView listView;
    public final PlaylistAdapter adapter;
    /**
     * Replaced by PlaylistBinder on each bind.
     */
    public Function1 emptyStateFactory;
    public final DragSortController touchController;
    public final ListSwipeTouchHandler scrollDetector;
    public final EmptyStateView emptyView;

    public PlaylistView(Context context) {
        super(context);
        header = new SelectableRowView(context);
        FrameLayout layout = new FrameLayout(context);
        listView = new ListView(context);
        PlaylistAdapter playlistAdapter = new PlaylistAdapter();
        // Do-nothing callbacks until a binder sets real ones.
        playlistAdapter.inflater = (Function1) item -> {
            ((MediaItem) item).getClass();
            return Unit.INSTANCE;
        };
        // Both adapter lists start as the same shared empty list until the first bind assigns real
        // ones.
        playlistAdapter.appContext = playlistAdapter.queueItems = EmptyList.INSTANCE;
        playlistAdapter.selectedIds = EmptySet.INSTANCE;
        adapter = playlistAdapter;
        emptyStateFactory = (Function1) songs -> {
            ((List) songs).getClass();
            return Unit.INSTANCE;
        };
        touchController = new DragSortController(context, layout, listView, adapter, new ViewCallback(3, this));
        scrollDetector = ListSwipeSupport.attach(listView, SelectionStyle.Checkbox, DragThreshold.TouchSlop);
        emptyView = new EmptyStateView(context,
                R.drawable.blank_song,
                Objects.requireNonNull(context.getString(R.string.no_song)),
                Objects.requireNonNull(context.getString(R.string.addsong_playlist)),
                1);

        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.drawable.account_background);
        // -1 is MATCH_PARENT; the header is fixed at 48dp high.
        addView(header, new LayoutParams(-1, ViewSizes.dpToPx(this, 48)));
        // Zero height with weight 1 lets the frame take all the height left after the header.
        addView(layout, new LayoutParams(-1, 0, 1.0f));

        listView.setDivider(new ColorDrawable(context.getColor(R.color.listview_divider_color)));
        listView.setDividerHeight(listView.getResources().getDimensionPixelSize(R.dimen.listview_dividerHeight));
        listView.setSelector(context.getDrawable(R.drawable.listview_selector));
        listView.setCacheColorHint(0);
        listView.setBackgroundResource(R.drawable.account_background);
        listView.setVerticalScrollBarEnabled(false);
        listView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context, R.anim.list_anim_layout));
        ListViewSetup.setupListView(listView);
        listView.setAdapter(adapter);
        listView.setOnTouchListener(new PlaylistTouchListener(this, 2));

        layout.addView(listView, new LayoutParams(-1, -1));
        View shadow = new View(context);
        shadow.setBackgroundResource(R.drawable.title_bar_shadow_standard);
        // Gravity 48 is TOP, so the shadow lies along the top edge of the list.
        layout.addView(shadow, new FrameLayout.LayoutParams(-1, ViewSizes.dpToPx(this, 1), 48));
        // Added last so it draws above the list; the binder decides which of the two is visible.
        layout.addView(emptyView, new LayoutParams(-1, -1));
    }

    @Override
    public final void onDetachedFromWindow() {
        View listView = this.listView;
        Object tag = listView.getTag(R.id.text);
        Player.Listener listener;
        if (tag instanceof Player.Listener) {
            listener = (Player.Listener) tag;
        } else {
            listener = null;
        }
        if (listener != null) {
            Object listTag = listView.getTag(R.id.list);
            Player registry;
            if (listTag instanceof Player) {
                registry = (Player) listTag;
            } else {
                registry = null;
            }
            if (registry != null) {
                registry.removeListener(listener);
            }
        }
        listView.setTag(R.id.text, null);
        listView.setTag(R.id.list, null);
        super.onDetachedFromWindow();
    }
}
