/*
 * Routes list clicks to two callbacks. With hasHeader, position 0 calls onHeaderClick and later
 * positions shift down by one to index items; without it, positions index items directly. The
 * chosen NamedKey's key goes to onItemSelected.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final boolean hasHeader;
    public final Function0 onHeaderClick;
    public final List items;
    public final Function1 onItemSelected;

    public ListItemClickListener(boolean hasHeader, Function0 onHeaderClick, List items, Function1 onItemSelected) {
        this.hasHeader = hasHeader;
        this.onHeaderClick = onHeaderClick;
        this.items = items;
        this.onItemSelected = onItemSelected;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        if (this.hasHeader && position == 0) {
            onHeaderClick.invoke();
            return;
        }
        // getOrNull makes an out-of-range position do nothing instead of throwing. Example:
        // position 5 with a header over four items reads index 4, finds null and returns.
        NamedKey entry = (NamedKey) CollectionsKt.getOrNull(this.items, this.hasHeader ? position - 1 : position);
        if (entry != null) {
            this.onItemSelected.invoke(entry.key);
        }
    }
}
