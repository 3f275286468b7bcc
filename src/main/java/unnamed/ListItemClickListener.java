package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final boolean hasHeader;
    public final hq0 onHeaderClick;
    public final List items;
    public final jq0 onItemSelected;

    public ListItemClickListener(boolean hasHeader, hq0 onHeaderClick, List items, jq0 onItemSelected) {
        this.hasHeader = hasHeader;
        this.onHeaderClick = onHeaderClick;
        this.items = items;
        this.onItemSelected = onItemSelected;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // With a header, position 0 is the header and item positions shift down by one, so
        // position 3 reads items[2]. A null from is.B0 is ignored.
        if (this.hasHeader && position == 0) {
            onHeaderClick.a();
            return;
        }
        NamedKey entry = (NamedKey) is.B0(this.hasHeader ? position - 1 : position, this.items);
        if (entry != null) {
            this.onItemSelected.b(entry.key);
        }
    }
}
