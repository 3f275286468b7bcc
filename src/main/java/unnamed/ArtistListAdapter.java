/*
 * Binds artist rows into a ListView. getView reuses or inflates a row, sets the artwork by entry
 * type and the album-cover mask, then hands off to bindLines for the title and track-count lines.
 * items and highlightKey are public fields read on every bind, so rows show new values only when
 * they are next bound. The items list must hold ArtistEntry objects, and its tracks must be
 * MediaItem objects.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.smartisanmusic.revived.R;

import androidx.media3.common.MediaItem;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for the artist list. Each row is an ArtistEntry, and only ArtistNoAlbumEntry and
 * ArtistAlbumEntry rows are supported.
 */
public final class ArtistListAdapter extends BaseAdapter {
    /**
     * Passed through to LegacyArtworkLoads for album rows only.
     */
    public final ArtistListHost artworkLoader;
    public List items;
    /**
     * Compared with each track's mediaId in bindLines. A row containing a match gets a red title.
     */
    public String highlightKey;

    public ArtistListAdapter(ArtistListHost artworkLoader) {
        // getClass serves as a null check and throws NullPointerException on a null host.
        artworkLoader.getClass();
        this.artworkLoader = artworkLoader;
        // Starts with EmptyList.INSTANCE so getCount and getView have a list to read before
        // items is replaced.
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
        // The id is the position itself, so ids are not stable when items changes.
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup root) {
        root.getClass();
        // Inflating with attachToRoot false leaves attaching the row to the ListView.
        View view = convertView != null ? convertView : LayoutInflater.from(root.getContext()).inflate(
                R.layout.artist_listview_items, root, false);
        ArtistEntry entry = (ArtistEntry) this.items.get(position);
        view.setBackgroundResource(R.drawable.listview_selector);
        view.setTag(entry.getTag());
        ImageView artwork = (ImageView) view.findViewById(R.id.listview_item_image);
        if (artwork != null) {
            // Tags the image with its row position under the add_track key, so each reused view
            // carries its current position.
            artwork.setTag(R.string.add_track, Integer.valueOf(position));
            if (entry instanceof ArtistNoAlbumEntry) {
                artwork.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Clears the loader's request tag left from an album row before the fixed all-songs
                // cover is set.
                artwork.setTag(R.id.legacy_album_artwork_request, null);
                artwork.setImageResource(R.drawable.noalbumcover_all_songs2);
            } else if (entry instanceof ArtistAlbumEntry) {
                Resources resources = root.getResources();
                LegacyArtworkLoads.loadArtwork(artwork, ((ArtistAlbumEntry) entry).artwork, R.drawable.noalbumcover_120,
                        resources.getDimensionPixelSize(R.dimen.album_list_item_image_width), this.artworkLoader);
            } else {
                // Any other entry type has no row and throws.
                throw new NoWhenBranchMatchedException();
            }
        }
        View mask = view.findViewById(R.id.iv_mask_albumcover);
        if (mask != null) {
            // 8 is View.GONE and 0 is View.VISIBLE, so only album rows show the mask over the
            // cover.
            mask.setVisibility(entry instanceof ArtistNoAlbumEntry ? 8 : 0);
        }
        View maskOverlay = view.findViewById(R.id.iv_mask_albumcover);
        if (maskOverlay != null) {
            maskOverlay.setBackgroundResource(R.drawable.mask_albumcover_list);
        }
        bindLines(view, entry);
        return view;
    }
    
    /**
     * Finds whether any track of the entry has highlightKey as its mediaId, then sets both text
     * lines. An empty track list skips the search and leaves the row unhighlighted.
     */
    public final void bindLines(View view, ArtistEntry entry) {
        boolean isPlaying = false;
        List children = entry.getTracks();
        if (children != null && children.isEmpty()) {
            isPlaying = false;
        } else {
            for (Object o : children) {
                if (Intrinsics.areEqual(((MediaItem) o).mediaId, highlightKey)) {
                    isPlaying = true;
                    break;
                }
            }
        }
        TextView line1 = (TextView) view.findViewById(R.id.listview_item_line_one);
        if (line1 != null) {
            line1.setText(entry.getTitle());
            // A matching track gives rgb(230, 64, 64). Otherwise the palette's primary text color
            // is used.
            line1.setTextColor(isPlaying ? Color.rgb(230, 64, 64) : ColorPalette.primaryText);
        }
        TextView line2 = (TextView) view.findViewById(R.id.listview_item_line_two);
        if (line2 != null) {
            Context ctx = line2.getContext();
            // The track count picks the plural form and is also the format argument. For example,
            // 1 track selects the singular form and 5 selects the plural with 5 filled in.
            String formatted = ctx.getResources().getQuantityString(R.plurals.album_track_count,
                    entry.getTracks().size(), Integer.valueOf(entry.getTracks().size()));
            line2.setText(formatted);
            line2.setTextColor(ColorPalette.secondaryText);
        }
    }
}
