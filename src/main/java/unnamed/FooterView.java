package unnamed;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.TextView;

import app.smartisanmusic.revived.R;

/**
 * Footer row of the album list: the number of albums, centred in grey under the last row.
 */
public final class FooterView extends TextView {

    public FooterView(Context context) {
        super(context);
        // Gravity 17 is CENTER.
        setGravity(17);
        setSingleLine(true);
        setTextColor(ColorPalette.secondaryText);
        // Unit 0 is pixels, because getDimension already returns pixels.
        setTextSize(0, getResources().getDimension(R.dimen.appviews3_footer_text_size));
        // -1 is MATCH_PARENT.
        setLayoutParams(new AbsListView.LayoutParams(-1, getResources().getDimensionPixelSize(R.dimen.appviews3_footer_height)));
        // Hidden (8 is GONE) until setCount shows it.
        setVisibility(8);
    }

    /**
     * Shows "N albums" when visible is true; otherwise the footer is gone and takes no space.
     */
    public final void setCount(int count, boolean visible) {
        setText(getResources().getQuantityString(R.plurals.appviews3_album_count, count, Integer.valueOf(count)));
        setVisibility(visible ? 0 : 8);
    }
}
