/*
 * Builds a scrolling settings page whose only child is a vertical LinearLayout. Transparent spacer
 * views of list_item_vertical_gap height sit above and below the rows. Each row is full width
 * minus list_item_left_right_margin on both sides, with list_item_min_height. Each row's
 * background joins a shadow and a card drawable chosen by its position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.smartisanmusic.revived.R;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Settings page of launcher icons: one AppIconOptionView per AppIconStyle, grouped in one card
 * between two vertical gaps. options keeps each style with its row, in declaration order, for the
 * binder that marks the selected one and sets the click handlers.
 */
public final class AppIconPicker extends ScrollView {
    /**
     * Raw list of kotlin Pair(style, row). Since values() is in declaration order, index equals
     * ordinal; for example, Modern's row is at index 1.
     */
    public final ArrayList options;
    public final LinearLayout optionLayout;

    public AppIconPicker(Context context) {
        super(context);
        this.options = new ArrayList();
        this.optionLayout = new LinearLayout(context);
        this.optionLayout.setOrientation(LinearLayout.VERTICAL);
        // With clipping off here and on the ScrollView, children may draw outside their own bounds
        // and into the padding area.
        this.optionLayout.setClipChildren(false);
        this.optionLayout.setClipToPadding(false);
        setBackgroundResource(R.drawable.account_background);
        // Stretches the content to at least the viewport height when the rows are shorter than the
        // screen.
        setFillViewport(true);
        setVerticalScrollBarEnabled(false);
        setClipChildren(false);
        setClipToPadding(false);
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
        addView(this.optionLayout, new FrameLayout.LayoutParams(-1, -2));
        int gap = context.getResources().getDimensionPixelSize(R.dimen.list_item_vertical_gap);
        View topPadding = new View(context);
        topPadding.setBackgroundColor(Color.TRANSPARENT);
        this.optionLayout.addView(topPadding, new LinearLayout.LayoutParams(-1, gap));
        AppIconStyle[] styles = AppIconStyle.values();
        int horizontalMargin = context.getResources().getDimensionPixelSize(R.dimen.list_item_left_right_margin);
        int minHeight = context.getResources().getDimensionPixelSize(R.dimen.list_item_min_height);
        for (int position = 0; position < styles.length; position++) {
            AppIconStyle style = styles[position];
            AppIconOptionView row = new AppIconOptionView(context, style);
            this.options.add(new Pair(style, row));
            // One row alone is Single; otherwise the first is Top, the last Bottom and the rest
            // Middle.
            ListItemStyle rowStyle = styles.length == 1
                    ? ListItemStyle.Single
                    : position == 0 ? ListItemStyle.Top
                    : position == styles.length - 1 ? ListItemStyle.Bottom : ListItemStyle.Middle;
            // mutate() gives this row its own drawable state, so changes to it don't reach other
            // drawables loaded from the same resource.
            Drawable background = context.getDrawable(rowStyle.backgroundRes).mutate();
            Drawable shadow = context.getDrawable(rowStyle.shadowRes).mutate();
            Rect padding = new Rect();
            // The shadow's left and top padding become the offsets passed to ShadowedBackground.
            shadow.getPadding(padding);
            row.setBackground(new ShadowedBackground(shadow, background, padding.left, padding.top));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, minHeight);
            params.leftMargin = horizontalMargin;
            params.rightMargin = horizontalMargin;
            this.optionLayout.addView(row, params);
        }
        View bottomPadding = new View(context);
        bottomPadding.setBackgroundColor(Color.TRANSPARENT);
        this.optionLayout.addView(bottomPadding, new LinearLayout.LayoutParams(-1, gap));
    }
}
