package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.smartisanmusic.revived.R;

import com.draberen.music.ui.widgets.EditableLayout;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * The list-mode adapter of the legacy album page (ListModeBinder case 1): one row per album
 * (MediaItem group) with its cover, title and track count, the title in the highlight colour while
 * one of its songs is the current one, and a selection box in edit mode (the row is an
 * EditableLayout). getItem(i) is album i.
 */
public final class ListModeAdapter extends BaseAdapter {
    public final ArtistListHost host;
    public List items = EmptyList.INSTANCE;
    public String currentId;
    public boolean editing;
    public Set selection = EmptySet.INSTANCE;

    public ListModeAdapter(ArtistListHost host) {
        this.host = host;
    }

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
        View row = convertView;
        if (row == null) {
            Context context = parent.getContext();
            EditableLayout editable = new EditableLayout(context);
            android.view.LayoutInflater.from(context).inflate(R.layout.artist_listview_items, editable, true);
            row = editable;
        }
        MediaItem album = (MediaItem) this.items.get(position);
        row.setTag(album.key);
        ImageView cover = (ImageView) row.findViewById(R.id.listview_item_image);
        if (cover != null) {
            // The grid-to-list animation matches the list images to the grid cells by this tag.
            cover.setTag(R.string.add_track, Integer.valueOf(position));
            LegacyArtworkLoads.load(cover, album, R.drawable.noalbumcover_120,
                    parent.getResources().getDimensionPixelSize(R.dimen.album_list_item_image_width), this.host);
        }
        TextView title = (TextView) row.findViewById(R.id.listview_item_line_one);
        if (title != null) {
            title.setText(album.title);
            title.setTextColor(isCurrent(album) ? GeometryUtils.highlightColor : GeometryUtils.normalColor);
        }
        TextView count = (TextView) row.findViewById(R.id.listview_item_line_two);
        if (count != null) {
            int size = album.items.size();
            count.setText(row.getResources().getQuantityString(R.plurals.track_count, size, size));
        }
        if (row instanceof EditableLayout) {
            ((EditableLayout) row).setEditMode(this.editing, this.selection.contains(album.id), false);
        }
        return row;
    }

    private boolean isCurrent(MediaItem album) {
        for (Object song : album.items) {
            if (Intrinsics.areEqual(((androidx.media3.common.MediaItem) song).mediaId, this.currentId)) {
                return true;
            }
        }
        return false;
    }
}
