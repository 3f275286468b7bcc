/*
 * Binds a genre list into a GenreListLayout's ListView. It makes the layout visible, finds or
 * installs a GenreListAdapter (unwrapping a header adapter if needed), and swaps in new items only
 * when they differ. It then sets click handling and a count-based content description, and
 * switches between the empty view and the list. A layout animation is scheduled when an adapter is
 * installed and again when the items change.
 */
package unnamed;

import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.smartisanmusic.revived.R;

import java.util.List;

public final class ListBindingAction implements Function1 {
    public final List items;
    public final boolean showEmpty;
    public final Function1 onItemClick;


    public ListBindingAction(List items, boolean showEmpty, Function1 onItemClick) {
        this.items = items;
        this.showEmpty = showEmpty;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object view) {
        GenreListLayout layout = (GenreListLayout) view;

        // These getClass calls throw NullPointerException on a null layout, list or click handler.
        layout.getClass();
        int listVisibility = 0;
        layout.setVisibility(0);
        List items = this.items;
        items.getClass();
        Function1 onItemClick = this.onItemClick;
        onItemClick.getClass();
        ListView lv = layout.listView;
        ListAdapter adapter = lv.getAdapter();
        GenreListAdapter genreAdapter;

        if (adapter instanceof GenreListAdapter) {
            genreAdapter = (GenreListAdapter) adapter;
        } else if (adapter instanceof HeaderViewListAdapter) {
            ListAdapter wrapped = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            if (wrapped instanceof GenreListAdapter) {
                genreAdapter = (GenreListAdapter) wrapped;
            } else {
                genreAdapter = null;
            }
        } else {
            genreAdapter = null;
        }

        // A new adapter starts with an empty list, so a non-empty items list always counts as a
        // change below.
        if (genreAdapter == null) {
            genreAdapter = new GenreListAdapter();
            genreAdapter.items = EmptyList.INSTANCE;
            lv.setAdapter(genreAdapter);
            lv.scheduleLayoutAnimation();
        }

        boolean changed;
        // Lists are compared with equals, not by reference, so an equal new list skips
        // notifyDataSetChanged and the animation.
        if (Intrinsics.areEqual(genreAdapter.items, items)) {
            changed = false;
        } else {
            genreAdapter.items = items;
            genreAdapter.notifyDataSetChanged();
            changed = true;
        }

        // The listener is replaced on every bind, so clicks always go to the latest onItemClick.
        lv.setOnItemClickListener(new ItemClickListener(2, genreAdapter, onItemClick));

        lv.setContentDescription(lv.getResources().getQuantityString(R.plurals.genre_count, items.size(), items.size()));

        // The empty view shows only when showEmpty is set and items is empty. The list is then
        // INVISIBLE (4) and keeps its space. Otherwise the empty view is GONE (8) and the list is
        // VISIBLE.
        boolean isEmptyShown = true;
        if (!this.showEmpty || !items.isEmpty()) {
            isEmptyShown = false;
        }

        layout.emptyPlaylistView.setVisibility(isEmptyShown ? 0 : 8);
        lv.setVisibility(isEmptyShown ? 4 : listVisibility);

        if (changed) {
            lv.scheduleLayoutAnimation();
        }

        return Unit.INSTANCE;
    }
}
