package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The icon and label of one action-menu row, kept in the row's tag so a recycled row is bound
 * without looking its views up again.
 */
public final class MenuItemHolder {
    public final ImageView icon;
    public final TextView label;

    public MenuItemHolder(ImageView icon, TextView label) {
        this.icon = icon;
        this.label = label;
    }
}
