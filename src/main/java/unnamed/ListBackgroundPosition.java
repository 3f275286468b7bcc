/*
 * Row positions within a grouped list, each pairing the background drawable for that position with
 * its matching shadow drawable.
 */
package unnamed;

import app.smartisanmusic.revived.R;

public enum ListBackgroundPosition {
    Top(R.drawable.group_list_item_bg_top, R.drawable.list_content_item_top_shadow),
    Middle(R.drawable.group_list_item_bg_mid, R.drawable.list_content_item_middle_shadow),
    Bottom(R.drawable.group_list_item_bg_bottom, R.drawable.list_content_item_bottom_shadow);
    public final int backgroundRes;
    public final int shadowRes;

    ListBackgroundPosition(int bg, int shadow) {
        this.backgroundRes = bg;
        this.shadowRes = shadow;
    }
}
