package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.smartisanmusic.revived.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * The legacy genre list's adapter: one row per genre (a MediaItem group of the library), its name
 * on the first line and its track count on the second. ListBindingAction sets items.
 */
public final class GenreListAdapter extends BaseAdapter {
    public List items = EmptyList.INSTANCE;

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
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.artist_listview_items, parent, false);
        MediaItem genre = (MediaItem) this.items.get(position);
        TextView name = (TextView) row.findViewById(R.id.listview_item_line_one);
        if (name != null) {
            name.setText(genre.title);
        }
        TextView count = (TextView) row.findViewById(R.id.listview_item_line_two);
        if (count != null) {
            int size = genre.items.size();
            count.setText(row.getResources().getQuantityString(R.plurals.track_count, size, size));
        }
        return row;
    }
}
