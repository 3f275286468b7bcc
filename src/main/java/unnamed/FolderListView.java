package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.smartisanmusic.revived.R;

/**
 * The folder tab's list (FolderScreenKt.showSelectionList; bound by DispatchConsumer kind 2): a
 * ListView of folders over an empty-state view.
 *
 * A change of selection mode is shown in two steps: the rows first fade their selection boxes in
 * or out, then 200 ms later (DelayedTask kind 0) the displayed mode follows and hidden folders
 * appear or collapse, and 200 ms after that (kind 1) the switch is over. pendingMode holds the
 * mode being switched to until then.
 */
public final class FolderListView extends FrameLayout {
    public final ListView listView;
    public final View emptyView;
    public final DirectoryCallback adapter;
    public final ListSwipeTouchHandler touchHandler;

    // Row tap with the tapped DirectoryEntry.
    public Function1 onSelectionChange;
    // Drag-to-select with (folder key, selected).
    public BinaryOperation onFolderClick;
    // A folder's show/hide toggle with (folder key, hidden).
    public BinaryOperation onAddToFolder;

    // The folders and selection of the last bind; null folders and currentMode before the first.
    public List folders;
    public Boolean currentMode;
    public Set selectedPaths;
    // The mode the rows show, and the mode a running switch goes to (null when none runs).
    public boolean displayedMode;
    public Boolean pendingMode;
    public DelayedTask pendingModeTask;

    public FolderListView(Context context) {
        super((Context) Objects.requireNonNull(context));
        this.onSelectionChange = (Function1) entry -> Unit.INSTANCE;
        this.onFolderClick = new DefaultSelectionPolicy(18);
        this.onAddToFolder = new DefaultSelectionPolicy(18);
        setBackgroundResource(R.drawable.account_background);

        ListView list = new ListView(context);
        this.listView = list;
        list.setDivider(new ColorDrawable(context.getColor(R.color.listview_divider_color)));
        list.setDividerHeight(list.getResources().getDimensionPixelSize(R.dimen.listview_dividerHeight));
        list.setSelector(context.getDrawable(R.drawable.listview_selector));
        // A cache colour hint of 0 is transparent, so the background shows while scrolling.
        list.setCacheColorHint(0);
        list.setVerticalScrollBarEnabled(false);
        DirectoryCallback directoryAdapter = new DirectoryCallback();
        this.adapter = directoryAdapter;
        list.setAdapter(directoryAdapter);
        // A tap goes to the current callback with the tapped folder; header and footer rows have
        // none.
        list.setOnItemClickListener((parent, view, position, id) -> {
            Object entry = CollectionsKt.getOrNull(this.adapter.entries, position - this.listView.getHeaderViewsCount());
            if (entry != null) {
                this.onSelectionChange.invoke(entry);
            }
        });
        this.touchHandler = ListSwipeSupport.attach(list, SelectionStyle.Checkbox, DragThreshold.TouchSlop);
        list.setOnTouchListener((view, event) -> this.touchHandler.onTouchEvent(event));
        addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Added after the list, so it is drawn above it; DispatchConsumer shows it only when
        // there is no folder to show.
        EmptyStateView empty = new EmptyStateView(context, R.drawable.blank_song, context.getString(R.string.core5_no_folder), "", 0);
        empty.setVisibility(View.GONE);
        this.emptyView = empty;
        addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The rows for folders: with showHidden every folder, otherwise only those not hidden. The
     * order of folders is kept.
     */
    public static final ArrayList buildEntries(List folders, boolean showHidden) {
        ArrayList entries = new ArrayList(folders.size());
        Iterator iterator = folders.iterator();
        while (iterator.hasNext()) {
            DirectoryEntry entry = (DirectoryEntry) iterator.next();
            if (showHidden || !entry.hidden) {
                entries.add(entry);
            }
        }
        return entries;
    }
}
