package unnamed;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import java.util.Set;

/**
 * Album click of the legacy album page, in the list (kind 0) or the grid (kind 1). In edit mode it
 * toggles the album's key (onSelect: key, selected); otherwise it opens the album (onOpen: key,
 * title).
 */
public final class AlbumItemClickListener implements AdapterView.OnItemClickListener {
    public final Adapter adapter;
    public final boolean editing;
    public final BinaryOperation onSelect;
    public final Set selection;
    public final BinaryOperation onOpen;
    public final int kind;

    public AlbumItemClickListener(Adapter adapter, boolean editing, BinaryOperation onSelect, Set selection, BinaryOperation onOpen, int kind) {
        this.adapter = adapter;
        this.editing = editing;
        this.onSelect = onSelect;
        this.selection = selection;
        this.onOpen = onOpen;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        int index = position - (parent instanceof android.widget.ListView ? ((android.widget.ListView) parent).getHeaderViewsCount() : 0);
        if (index < 0 || index >= this.adapter.getCount()) {
            return;
        }
        MediaItem album = (MediaItem) this.adapter.getItem(index);
        if (this.editing) {
            this.onSelect.apply(album.key, Boolean.valueOf(!this.selection.contains(album.key)));
        } else {
            this.onOpen.apply(album.key, album.title);
        }
    }
}
