/*
 * Builds the audio effects settings page entirely in code, with one vertical LinearLayout as the
 * ScrollView's only child. The constructor first pairs every AudioFxPreset with its own
 * EqualizerPresetItemView in items. It then appends the blocks in a fixed order. The switch header
 * becomes a section by itself, the equalizer panel is added directly with its own height, and all
 * preset rows share one section. Each row's background style comes from its position in that
 * section, and createSection applies the style and the shared side margins. The header, equalizer
 * and preset rows are kept in public final fields, so other code can reach them after
 * construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.smartisanmusic.revived.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;

/**
 * Vertical page with a switch row, a 188dp equalizer and one preset row per AudioFxPreset. Transparent
 * gap spacers separate each block.
 */
public final class AudioFxScrollView extends ScrollView {
    public final EqualizerPanel equalizerView;
    public final LinearLayout container;
    /**
     * Pairs of AudioFxPreset and the row view built for it, in the order the enum entries are
     * walked.
     */
    public final ArrayList items;
    public final SettingSwitchRow header;

    public AudioFxScrollView(Context context) {
        super(context);
        LinearLayout linearLayout = new LinearLayout(context);
        // Orientation 1 is LinearLayout.VERTICAL. Clipping is turned off so children may draw past
        // their own bounds and the padding area.
        linearLayout.setOrientation(1);
        linearLayout.setClipChildren(false);
        linearLayout.setClipToPadding(false);
        this.container = linearLayout;
        this.header = new SettingSwitchRow(context, R.string.audio_fx_enabled, 0);
        this.equalizerView = new EqualizerPanel(context);
        EnumEntries enumEntries = AudioFxPreset.entries;
        // Capacity is the enum entry count, taken from collectionSizeOrDefault.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(enumEntries, 10));
        IndexedIterator indexedIterator = new IndexedIterator(0, enumEntries);
        while (indexedIterator.hasNext()) {
            AudioFxPreset themeMode = (AudioFxPreset) indexedIterator.next();
            EqualizerPresetItemView equalizerPresetItemView = new EqualizerPresetItemView(context, themeMode);
            arrayList.add(new Pair(themeMode, equalizerPresetItemView));
        }
        this.items = arrayList;
        setBackgroundResource(R.drawable.account_background);
        // The column is stretched to at least the viewport height when its content is shorter than
        // the screen.
        setFillViewport(true);
        setVerticalScrollBarEnabled(false);
        // Mode 0 is View.OVER_SCROLL_ALWAYS.
        setOverScrollMode(0);
        setClipChildren(false);
        setClipToPadding(false);
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the column grows with its
        // blocks and the ScrollView scrolls it.
        addView(this.container, new FrameLayout.LayoutParams(-1, -2));
        View createSpacer = createSpacer(context);
        this.container.addView(createSpacer);
        // A lone row gets the Single style because it is both the first and the last row of its
        // section.
        LinearLayout createSection = createSection(context, new Pair(this.header, ListItemStyle.Single));
        this.container.addView(createSection);
        View createSpacer2 = createSpacer(context);
        this.container.addView(createSpacer2);
        // The equalizer does not go through createSection, which would force the list row height.
        // It gets 188 run through dpToPx and cut to an int, plus the same side margins as the
        // rows.
        int q = (int) AudioSettingsKt.dpToPx(context, 188);
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.list_item_left_right_margin);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, q);
        layoutParams.leftMargin = dimensionPixelSize;
        layoutParams.rightMargin = dimensionPixelSize;
        this.container.addView(this.equalizerView, layoutParams);
        View createSpacer3 = createSpacer(context);
        this.container.addView(createSpacer3);
        ViewGroup viewGroup = this.container;
        ArrayList arrayList2 = this.items;
        ArrayList styledItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        Iterator it = arrayList2.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // The index goes negative only after more than Integer.MAX_VALUE items, and then the
            // loop throws rather than give a wrong style.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Pair positionedItem = (Pair) next;
            Object view = positionedItem.getSecond();
            // Position sets the style: three presets give Top, Middle, Bottom, and two give Top,
            // Bottom. With a single preset, index 0 matches the first test and gets Top, not
            // Single.
            ListItemStyle listItemStyle = i == 0 ? ListItemStyle.Top : i == CollectionsKt.getLastIndex(arrayList2) ? ListItemStyle.Bottom : ListItemStyle.Middle;
            styledItems.add(new Pair(view, listItemStyle));
            i = i2;
        }
        Pair[] positionedItemArr = (Pair[]) styledItems.toArray(new Pair[0]);
        // The list is turned into an array so it can fill createSection's varargs parameter.
        View createSection2 = createSection(context, (Pair[]) Arrays.copyOf(positionedItemArr, positionedItemArr.length));
        viewGroup.addView(createSection2);
        View createSpacer4 = createSpacer(context);
        this.container.addView(createSpacer4);
    }

    /**
     * Returns a transparent full-width view whose height is the list_item_vertical_gap dimension.
     */
    public static View createSpacer(Context context) {
        View view = new View(context);
        view.setBackgroundColor(0);
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, view.getResources().getDimensionPixelSize(R.dimen.list_item_vertical_gap)));
        return view;
    }

    /**
     * Each Pair must hold a View first and a ListItemStyle second; the casts throw otherwise.
     * Backgrounds are set before the views are added. Each row gets a fixed height of
     * list_item_min_height rather than wrap content, so a taller row would be cut to that height.
     */
    public static LinearLayout createSection(Context context, Pair... positionedItemArr) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(1);
        linearLayout.setClipChildren(false);
        linearLayout.setClipToPadding(false);
        for (Pair positionedItem : positionedItemArr) {
            AudioSettingsKt.setItemBackground((View) positionedItem.getFirst(), (ListItemStyle) positionedItem.getSecond());
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.list_item_left_right_margin);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, context.getResources().getDimensionPixelSize(R.dimen.list_item_min_height));
            layoutParams.leftMargin = dimensionPixelSize;
            layoutParams.rightMargin = dimensionPixelSize;
            linearLayout.addView((View) positionedItem.getFirst(), layoutParams);
        }
        return linearLayout;
    }
}
