package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.common.MediaItem;

import app.smartisanmusic.revived.R;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * The tile (grid) adapter of the legacy artist list (DispatchInvokable kind 1), beside
 * ArtistListAdapter: one cell per ArtistEntry, built in code like the album grid's cells (square
 * artwork with the name below, the ids the list/tile animation looks up), the name red while one
 * of the artist's tracks is the current one (highlightKey). getItem(i) is artist i.
 */
public final class GridArtistAdapter extends BaseAdapter {
    public final ArtistListHost artworkLoader;
    public List items;
    public String highlightKey;

    public GridArtistAdapter(ArtistListHost artworkLoader) {
        artworkLoader.getClass();
        this.artworkLoader = artworkLoader;
        this.items = EmptyList.INSTANCE;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup root) {
        View cell = convertView;
        int size = root.getResources().getDimensionPixelSize(R.dimen.gridview_item_ccontainer_height);
        if (cell == null) {
            Context context = root.getContext();
            LinearLayout column = new LinearLayout(context);
            // Gravity 17 is CENTER.
            column.setGravity(17);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setDuplicateParentStateEnabled(true);
            column.setPadding(0, root.getResources().getDimensionPixelSize(R.dimen.gridview_padding_top2), 0, 0);
            column.setLayoutParams(new AbsListView.LayoutParams(size, AbsListView.LayoutParams.WRAP_CONTENT));
            FrameLayout frame = new FrameLayout(context);
            AlbumArtView artwork = new AlbumArtView(context);
            artwork.setId(R.id.gridview_image);
            frame.addView(artwork, new FrameLayout.LayoutParams(size, size));
            column.addView(frame, new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(context);
            // The list/tile animation hides the name by this id while the cell moves.
            name.setId(R.id.tv_album_name);
            name.setGravity(17);
            name.setSingleLine(true);
            name.setTextSize(13.0f);
            column.addView(name, new LinearLayout.LayoutParams(size, LinearLayout.LayoutParams.WRAP_CONTENT));
            cell = column;
        }
        ArtistEntry entry = (ArtistEntry) this.items.get(position);
        cell.setTag(entry.getTag());
        AlbumArtView artwork = (AlbumArtView) cell.findViewById(R.id.gridview_image);
        if (artwork != null) {
            // The grid-to-list animation matches the cells to the list rows by this tag.
            artwork.setTag(R.string.add_track, Integer.valueOf(position));
            if (entry instanceof ArtistNoAlbumEntry) {
                artwork.setMaskEnabled(false);
                artwork.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Clears the loader's request tag left from an artwork cell before the fixed
                // all-songs cover is set.
                artwork.setTag(R.id.legacy_album_artwork_request, null);
                artwork.setImageResource(R.drawable.noalbumcover_all_songs2);
            } else {
                artwork.setMaskEnabled(true);
                LegacyArtworkLoads.loadArtwork(artwork, ((ArtistAlbumEntry) entry).artwork, R.drawable.noalbumcover_220, size,
                        this.artworkLoader);
            }
        }
        bindLines(cell, entry);
        // A recycled cell never keeps a transform from the list/tile animation.
        cell.setScaleX(1.0f);
        cell.setScaleY(1.0f);
        cell.setTranslationX(0.0f);
        cell.setTranslationY(0.0f);
        return cell;
    }

    /**
     * The name turns red when any track's media id equals highlightKey, as in the list rows.
     */
    public final void bindLines(View view, ArtistEntry entry) {
        boolean isPlaying = false;
        for (Object track : entry.getTracks()) {
            if (Intrinsics.areEqual(((MediaItem) track).mediaId, this.highlightKey)) {
                isPlaying = true;
                break;
            }
        }
        TextView name = (TextView) view.findViewById(R.id.tv_album_name);
        if (name != null) {
            name.setText(entry.getTitle());
            name.setTextColor(isPlaying ? Color.rgb(230, 64, 64) : ColorPalette.primaryText);
            name.setVisibility(View.VISIBLE);
        }
    }
}
