/*
 * Supplies album cells for a grid. Each cell is built in code as a square artwork with two
 * selection overlays stacked on it, above a one-line title. getView reuses a recycled cell or
 * builds a new one, tags it with the item key and starts artwork loading. It then calls bindView
 * to apply the shared selection state held in selectedKey, selectionMode and selectedItems.
 * Changes to that state or to items show only once cells are bound again.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.smartisanmusic.revived.R;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumGridAdapter extends BaseAdapter {
    public final ArtistListHost imageLoader;
    /**
     * Media id of the highlighted track; an album whose items contain it gets its title in the
     * selected color.
     */
    public String selectedKey;
    public boolean selectionMode;
    /**
     * Keys of checked albums, compared against MediaItem.key in bindView; starts as an empty set
     * rather than null.
     */
    public Set<String> selectedItems = EmptySet.INSTANCE;
    /**
     * Backing list for getCount, getItem and getView; any position passed in must be within its
     * size.
     */
    public List<MediaItem> items = EmptyList.INSTANCE;

    public AlbumGridAdapter(ArtistListHost viewHost) {
        this.imageLoader = viewHost;
    }

    public final void bindView(MediaItem browseItem, View convertView) {
        TextView text = (TextView) convertView.findViewById(R.id.tv_album_name);
        if (text != null) {
            text.setText(browseItem.title);
            // The default title color is opaque black; the loop below changes it only on a match.
            int textColor = -16777216;
            List<androidx.media3.common.MediaItem> artworks = browseItem.items;
            if (!artworks.isEmpty()) {
                Iterator<androidx.media3.common.MediaItem> it = artworks.iterator();
                // One matching track is enough; later matches set the same color again.
                while (it.hasNext()) {
                    if (Intrinsics.areEqual(((androidx.media3.common.MediaItem) it.next()).mediaId, this.selectedKey)) {
                        textColor = GeometryUtils.selectedColor;
                    }
                }
            }
            text.setTextColor(textColor);
            text.setVisibility(0);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.empty_selected_view);
        float alpha = 0.0f;
        if (imageView != null) {
            // Visibility 0 is VISIBLE and 8 is GONE, so both overlays disappear outside selection
            // mode.
            imageView.setVisibility(this.selectionMode ? 0 : 8);
            imageView.setAlpha(this.selectionMode ? 1.0f : 0.0f);
        }
        ImageView imageView2 = (ImageView) convertView.findViewById(R.id.check_view);
        if (imageView2 != null) {
            imageView2.setVisibility(this.selectionMode ? 0 : 8);
            // In selection mode the check overlay stays laid out but is transparent unless this
            // album's key is in selectedItems, so only the empty ring shows.
            if (this.selectedItems.contains(browseItem.key)) {
                alpha = 1.0f;
            }
            imageView2.setAlpha(alpha);
        }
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
        // The position doubles as the id, so ids change when items move.
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2;
        // Builds the cell tree only when no view is offered for reuse; recycled cells already
        // carry these ids.
        if (view == null) {
            Context context = viewGroup.getContext();
            Resources resources = viewGroup.getResources();
            // One dimension sets the cell width and both sides of the square artwork and overlays.
            int dimension = resources.getDimensionPixelSize(R.dimen.gridview_item_ccontainer_height);
            final LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setGravity(17);
            linearLayout.setOrientation(1);
            linearLayout.setVisibility(0);
            linearLayout.setEnabled(true);
            // The cell takes its drawable state from its parent.
            linearLayout.setDuplicateParentStateEnabled(true);
            linearLayout.setPadding(0, viewGroup.getResources().getDimensionPixelSize(R.dimen.gridview_padding_top2), 0, 0);
            // Children of an AbsListView need AbsListView.LayoutParams; the height wraps the
            // artwork plus the title.
            linearLayout.setLayoutParams(new AbsListView.LayoutParams(dimension, AbsListView.LayoutParams.WRAP_CONTENT));
            FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.setId(R.id.edit_zone);
            AlbumArtView albumArtView = new AlbumArtView(context);
            albumArtView.setId(R.id.gridview_image);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dimension, dimension);
            // Art, empty ring and check are added in this order at the same size, so the overlays
            // draw over the artwork.
            frameLayout.addView(albumArtView, layoutParams);
            ImageView imageView = new ImageView(context);
            imageView.setId(R.id.empty_selected_view);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(R.drawable.albums_selected_large_empty);
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(dimension, dimension);
            frameLayout.addView(imageView, layoutParams2);
            ImageView imageView2 = new ImageView(context);
            imageView2.setId(R.id.check_view);
            imageView2.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView2.setImageResource(R.drawable.albums_selected_large);
            FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(dimension, dimension);
            frameLayout.addView(imageView2, layoutParams3);
            LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(dimension, dimension);
            linearLayout.addView(frameLayout, layoutParams4);
            TextView textView = new TextView(context);
            textView.setId(R.id.tv_album_name);
            textView.setGravity(17);
            textView.setMaxLines(1);
            textView.setSingleLine(true);
            textView.setTextSize(13.0f);
            textView.setTextColor(-16777216);
            linearLayout.addView(textView, new LinearLayout.LayoutParams(dimension, LinearLayout.LayoutParams.WRAP_CONTENT));
            view2 = linearLayout;
        } else {
            view2 = view;
        }
        MediaItem browseItem = this.items.get(i);
        // Tagging with the item key lets the album be found from its view.
        view2.setTag(browseItem.key);
        AlbumArtView albumArtView2 = (AlbumArtView) view2.findViewById(R.id.gridview_image);
        if (albumArtView2 != null) {
            albumArtView2.setTag(R.string.add_track, Integer.valueOf(i));
            albumArtView2.setMaskEnabled(true);
            LegacyArtworkLoads.load(albumArtView2, browseItem, R.drawable.noalbumcover_220, viewGroup.getResources().getDimensionPixelSize(R.dimen.gridview_item_ccontainer_height), imageLoader);
        }
        bindView(browseItem, view2);
        // Clears scale and translation that a recycled cell may still carry from earlier use.
        view2.setScaleX(1.0f);
        view2.setScaleY(1.0f);
        view2.setTranslationX(0.0f);
        view2.setTranslationY(0.0f);
        return view2;
    }
}
