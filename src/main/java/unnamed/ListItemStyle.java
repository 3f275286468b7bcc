/*
 * Four list-item positions (single, top, middle, bottom), each pairing a background drawable with
 * a matching shadow drawable. setItemBackground loads both to paint a row.
 */
package unnamed;

import app.smartisanmusic.revived.R;

public enum ListItemStyle {
    Single(R.drawable.group_list_item_bg_single, R.drawable.list_content_item_single_shadow),
    Top(R.drawable.group_list_item_bg_top, R.drawable.list_content_item_top_shadow),
    Middle(R.drawable.group_list_item_bg_mid, R.drawable.list_content_item_middle_shadow),
    Bottom(R.drawable.group_list_item_bg_bottom, R.drawable.list_content_item_bottom_shadow);

    public final int backgroundRes;
    public final int shadowRes;

    ListItemStyle(int bg, int shadow) {
        this.backgroundRes = bg;
        this.shadowRes = shadow;
    }
}
