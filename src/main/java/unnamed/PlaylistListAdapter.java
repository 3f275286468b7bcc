package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.smartisanmusic.revived.R;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;

/**
 * The legacy playlists panel's adapter (ListBinder type 0): one row per playlist (NamedKey: key,
 * name, value = the shown name). Outside edit mode a row's arrow passes the playlist to callback;
 * in edit mode the rows show whether they are selected. pendingEditMode is the mode the rows are
 * leaving while an edit-mode transition runs.
 */
public final class PlaylistListAdapter extends BaseAdapter {
    public List items = EmptyList.INSTANCE;
    public Set selectedIds = EmptySet.INSTANCE;
    public Function1 callback;
    public boolean editMode;
    public Boolean pendingEditMode;

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return CollectionsKt.getOrNull(this.items, position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.legacy_playlist_normal_item, parent, false);
        NamedKey playlist = (NamedKey) this.items.get(position);
        TextView name = (TextView) row.findViewById(R.id.first_line_view);
        if (name != null) {
            name.setText(String.valueOf(playlist.value));
        }
        View arrow = row.findViewById(R.id.iv_right);
        if (arrow != null) {
            arrow.setFocusable(false);
            arrow.setOnClickListener(v -> {
                if (this.callback != null) {
                    this.callback.invoke(playlist);
                }
            });
        }
        bindState(row, playlist);
        return row;
    }

    /** Edit mode and selection of a row; while a transition runs the rows keep the mode they leave. */
    public final void bindState(View row, NamedKey playlist) {
        boolean editing = this.pendingEditMode != null ? this.pendingEditMode.booleanValue() : this.editMode;
        View arrow = row.findViewById(R.id.iv_right);
        if (arrow != null) {
            arrow.setVisibility(editing ? View.INVISIBLE : View.VISIBLE);
        }
        row.setActivated(editing && this.selectedIds.contains(playlist.key));
    }

    /** Rebinds the on-screen rows in place, without going through getView. */
    public final void refreshVisibleRows(ListView listView, boolean animate) {
        int childCount = listView.getChildCount();
        int first = listView.getFirstVisiblePosition() - listView.getHeaderViewsCount();
        for (int i = 0; i < childCount; i++) {
            Object item = CollectionsKt.getOrNull(this.items, first + i);
            View child = listView.getChildAt(i);
            if (item instanceof NamedKey && child != null) {
                bindState(child, (NamedKey) item);
            }
        }
    }
}
