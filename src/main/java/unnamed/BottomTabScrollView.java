/*
 * Builds a scrolling settings page with one switch row per tab type plus moreTab, grouped into one
 * card. All work happens in the constructor. tabItems pairs each TabType with its row, those rows
 * plus moreTab get Top, Middle or Bottom styles by position, and each row gets a layered shadow
 * and background drawable and side margins before going into an inner vertical layout. A title
 * sits above the card, and spacers of list_item_vertical_gap frame the whole list.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.smartisanmusic.revived.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class BottomTabScrollView extends ScrollView {
    /**
     * One entry per element of TabType.tabs, in that order, each holding the tab type and its row.
     */
    public final ArrayList tabItems;
    public final LinearLayout tabLayout;
    /**
     * Built with a second string resource where the tab rows pass 0, and always placed last in the
     * card.
     */
    public final SettingSwitchRow moreTab;

    public BottomTabScrollView(Context context) {
        super(context);
        context.getClass();
        this.tabLayout = new LinearLayout(context);
        this.tabLayout.setOrientation(LinearLayout.VERTICAL);
        this.tabLayout.setClipChildren(false);
        this.tabLayout.setClipToPadding(false);

        tabItems = new ArrayList();
        TabType.Companion.getClass();
        ArrayList availableTabs = TabType.tabs;

        Iterator iterator = availableTabs.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            TabType model = (TabType) element;

            int itemTextRes = model.titleRes;
            SettingSwitchRow row = new SettingSwitchRow(context, itemTextRes, 0);

            tabItems.add(new TabRowKey(model, row));
        }

        TabType.Companion companion = TabType.Companion;
        moreTab = new SettingSwitchRow(context, R.string.tab_more, R.string.bottom_tab_more_locked);
        setBackgroundResource(R.drawable.account_background);
        setFillViewport(true);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        setClipChildren(false);
        setClipToPadding(false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. setFillViewport stretches the layout to the
        // viewport when its content is shorter.
        addView(this.tabLayout, new FrameLayout.LayoutParams(-1, -2));

        View topPadding = new View(context);
        topPadding.setBackgroundColor(Color.TRANSPARENT);
        topPadding.setLayoutParams(
                new LinearLayout.LayoutParams(-1, topPadding.getResources().getDimensionPixelSize(R.dimen.list_item_vertical_gap)));

        this.tabLayout.addView(topPadding);
        Resources res = context.getResources();
        int horizontalPadding = res.getDimensionPixelSize(R.dimen.list_item_left_right_margin);

        TextView titleText = new TextView(context);
        titleText.setText(R.string.bottom_tab_visibility);
        titleText.setTextColor(context.getColor(R.color.setting_item_summary_text_color));

        Resources textRes = titleText.getResources();
        float textSize = textRes.getDimension(R.dimen.settings_item_tips_text_size);

        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension's pixel value is used as is.
        titleText.setTextSize(0, textSize);
        titleText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

        int paddingLeft = ViewSizes.dpToPx(context, 18);
        int paddingBottom = ViewSizes.dpToPx(context, 7);
        titleText.setPadding(paddingLeft, 0, paddingLeft, paddingBottom);

        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-1, -2);
        titleParams.leftMargin = horizontalPadding;
        titleParams.rightMargin = horizontalPadding;
        titleText.setLayoutParams(titleParams);
        this.tabLayout.addView(titleText);

        ArrayList rowViews = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.tabItems, 10));
        int rowCount = this.tabItems.size();
        int rowIndex = 0;
        while (rowIndex < rowCount) {
            Object element = this.tabItems.get(rowIndex);
            rowIndex++;
            rowViews.add(((TabRowKey) element).row);
        }
        // moreTab is appended after the tab rows, so it always takes the last position.
        List allRows = CollectionsKt.plus(rowViews, moreTab);
        ViewGroup listGroup = this.tabLayout;

        // Pair each row with the background style for its position in the group
        ArrayList indexedRows = new ArrayList(CollectionsKt.collectionSizeOrDefault(allRows, 10));
        int count = allRows.size();
        int position = 0;
        int cursor = 0;
        while (cursor < count) {
            Object element = allRows.get(cursor);
            cursor++;
            int next = position + 1;
            // Guards the index against overflow. position counts up from 0, so this fails only
            // past Integer.MAX_VALUE rows.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            SettingSwitchRow row = (SettingSwitchRow) element;
            // Example with three tab rows plus moreTab: positions 0 to 3 give Top, Middle, Middle,
            // Bottom. If there were only one row, position 0 would also be last, but it would take
            // Top because that check comes first.
            ListItemStyle rowStyle = position == 0
                    ? ListItemStyle.Top
                    : position == allRows.size() - 1 ? ListItemStyle.Bottom : ListItemStyle.Middle;
            indexedRows.add(new Pair(row, rowStyle));
            position = next;
        }

        Pair[] viewArray = (Pair[]) indexedRows.toArray(new Pair[0]);

        Pair[] viewArrayCopy = Arrays.copyOf(viewArray, viewArray.length);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setClipChildren(false);
        layout.setClipToPadding(false);

        for (Pair entry : viewArrayCopy) {
            View view = (View) entry.getFirst();
            ListItemStyle style = (ListItemStyle) entry.getSecond();

            Context ctx = view.getContext();
            // mutate gives each row its own drawable state, so changes on one row do not reach
            // others loaded from the same resource. A missing resource throws.
            Drawable backgroundDrawable = ctx.getDrawable(style.backgroundRes);
            if (backgroundDrawable == null) {
                throw new IllegalStateException("Required value was null.");
            }
            backgroundDrawable = backgroundDrawable.mutate();
            backgroundDrawable.getClass();

            Context shadowCtx = view.getContext();
            Drawable shadowDrawable = shadowCtx.getDrawable(style.shadowRes);
            if (shadowDrawable == null) {
                throw new IllegalStateException("Required value was null.");
            }
            shadowDrawable = shadowDrawable.mutate();
            shadowDrawable.getClass();

            Rect padding = new Rect();
            // The shadow drawable's left and top padding set how far the background is inset
            // inside the shadow.
            shadowDrawable.getPadding(padding);
            int layerPadding = padding.left;
            int layerTop = padding.top;
            view.setBackground(new ShadowedBackground(shadowDrawable, backgroundDrawable, layerPadding, layerTop));

            int horizontalMargin = context.getResources()
                    .getDimensionPixelSize(R.dimen.list_item_left_right_margin);
            int minHeight = context.getResources()
                    .getDimensionPixelSize(R.dimen.list_item_min_height);

            // Each row is full width with list_item_min_height as a fixed height.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, minHeight);
            lp.leftMargin = horizontalMargin;
            lp.rightMargin = horizontalMargin;

            layout.addView(view, lp);
        }

        // The order of the addView calls sets the page order: top spacer, title, card, bottom
        // spacer.
        listGroup.addView(layout);

        View bottomPadding = new View(context);
        bottomPadding.setBackgroundColor(Color.TRANSPARENT);
        bottomPadding.setLayoutParams(
                new LinearLayout.LayoutParams(-1, bottomPadding.getResources().getDimensionPixelSize(R.dimen.list_item_vertical_gap)));
        this.tabLayout.addView(bottomPadding);
    }
}
