package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.smartisanmusic.revived.R;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * The playlist picker's rows (PlaylistPickerView): "New playlist" first, then one row per playlist
 * (PlaylistSummary) with its name and song count. ContentViewUpdater sets playlists.
 */
public final class PlaylistPickerAdapter extends BaseAdapter {
    public List playlists = EmptyList.INSTANCE;

    @Override
    public final int getCount() {
        return this.playlists.size() + 1;
    }

    /** The playlist of a row, or null for the "New playlist" row. */
    @Override
    public final Object getItem(int position) {
        return position == 0 ? null : this.playlists.get(position - 1);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.artist_listview_items, parent, false);
        TextView name = (TextView) row.findViewById(R.id.listview_item_line_one);
        TextView count = (TextView) row.findViewById(R.id.listview_item_line_two);
        PlaylistSummary playlist = (PlaylistSummary) getItem(position);
        if (playlist == null) {
            name.setText(R.string.core1_new_playlist);
            count.setVisibility(View.GONE);
        } else {
            name.setText(playlist.name);
            count.setVisibility(View.VISIBLE);
            count.setText(row.getResources().getQuantityString(R.plurals.core1_song_count, playlist.songCount, playlist.songCount));
        }
        return row;
    }
}
