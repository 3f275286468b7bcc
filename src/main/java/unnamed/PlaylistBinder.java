/*
 * Applies a snapshot of playlist screen state to a PlaylistView when invoked with it. The current
 * media id and the playback-active state are read from the player, and the header is switched
 * between its button row and its selection bar, with a fade only when the mode flips from a known
 * earlier value. The list, empty view and adapter are updated, and rows are rebuilt or refreshed
 * only when something differs. A Player.Listener is kept in the list view's tags and moved
 * whenever a different player is bound; PlaylistView.onDetachedFromWindow later removes it.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.smartisanmusic.revived.R;

import com.draberen.music.ui.widgets.CustomCheckBox;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PlaylistBinder implements Function1 {
    public final boolean visible;
    public final String title;
    public final List items;
    public final boolean allowChecks;
    public final boolean selectionMode;
    public final Set selectedItems;
    public final Player playlist;
    public final Function0 onPlay;
    public final Function0 onAddSong;
    public final Function1 onSelectionChange;
    public final Function0 onDelete;
    public final Function1 onToggleAll;
    public final Function1 onLongPress;
    public final BinaryOperation onItemClick;
    public final BinaryOperation onItemLongClick;
    public final Function1 emptyProvider;
    public final PlaylistHeader header;

    public PlaylistBinder(boolean visible, String title, List items, boolean allowChecks, boolean selectionMode, Set selectedItems, Player playlist, Function0 onPlay, Function0 onAddSong, Function1 onSelectionChange, Function0 onDelete, Function1 onToggleAll, Function1 onLongPress, BinaryOperation onItemClick, BinaryOperation onItemLongClick, Function1 emptyProvider, PlaylistHeader header) {
        this.visible = visible;
        this.title = title;
        this.items = items;
        this.allowChecks = allowChecks;
        this.selectionMode = selectionMode;
        this.selectedItems = selectedItems;
        this.playlist = playlist;
        this.onPlay = onPlay;
        this.onAddSong = onAddSong;
        this.onSelectionChange = onSelectionChange;
        this.onDelete = onDelete;
        this.onToggleAll = onToggleAll;
        this.onLongPress = onLongPress;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.emptyProvider = emptyProvider;
        this.header = header;
    }

    @Override
    public final Object invoke(Object target) {
        PlaylistView playlistView = (PlaylistView) target;
        View emptyView = playlistView.emptyView;
        ListView listView = playlistView.listView;
        // 0 is VISIBLE and 4 is INVISIBLE, so a hidden view keeps its layout space.
        playlistView.setVisibility(this.visible ? 0 : 4);
        Player playlist = this.playlist;
        MediaItem current;
        String currentId;
        // currentId stays null when there is no player or nothing is loaded, which the adapter
        // comparison below treats as a value of its own.
        if (playlist != null && (current = playlist.getCurrentMediaItem()) != null) {
            currentId = current.mediaId;
        } else {
            currentId = null;
        }
        // Active means playing, or buffering while play is requested; no registry counts as inactive.
        boolean active = PlaybackPanels.fromState(playlist).isPlaybackActive();
        List items = this.items;
        Set selectedItems = this.selectedItems;
        playlistView.emptyStateFactory = this.onLongPress;
        PlaylistAdapter adapter = playlistView.adapter;
        boolean selectionMode = this.selectionMode;
        // A fresh row factory is installed on every bind so rows pick up the current selection
        // mode and empty provider.
        adapter.inflater = new SelectionRowFactory(selectionMode, this.emptyProvider, 0);
        SelectableRowView selectionHeader = playlistView.header;
        int count = items.size();
        int selectedCount = selectedItems.size();
        ForwardingAction selectionAction = new ForwardingAction(this.onSelectionChange, 1);
        View actionContainer = selectionHeader.actionContainer;
        View rowContainer = selectionHeader.rowContainer;
        CustomCheckBox checkBox = selectionHeader.checkBox;
        LinearLayout buttonRow = selectionHeader.buttonRow;
        TextView actionLabel = selectionHeader.actionLabel;
        Boolean previousSelected = selectionHeader.selected;
        // No animation happens on the first bind, when no earlier value is stored, or when the
        // mode is unchanged.
        boolean animate = previousSelected != null && !previousSelected.equals(Boolean.valueOf(selectionMode));
        selectionHeader.selected = selectionMode;
        if (animate) {
            // Cancelling first keeps a half-finished fade from an earlier flip from overriding the
            // new alpha values.
            buttonRow.animate().cancel();
            rowContainer.animate().cancel();
            // Entering selection fades the button row out over 140 ms and the selection row in
            // over 200 ms; leaving selection mirrors this. HideViewRunnable runs when the fade-out
            // ends.
            if (selectionMode) {
                buttonRow.setVisibility(0);
                buttonRow.setAlpha(1.0F);
                rowContainer.setVisibility(0);
                rowContainer.setAlpha(0.0F);
                buttonRow.animate().alpha(0.0F).setDuration(140L).withEndAction(new HideViewRunnable(selectionHeader, 0)).start();
                rowContainer.animate().alpha(1.0F).setDuration(200L).start();
            } else {
                buttonRow.setVisibility(0);
                buttonRow.setAlpha(0.0F);
                rowContainer.setVisibility(0);
                rowContainer.setAlpha(1.0F);
                rowContainer.animate().alpha(0.0F).setDuration(140L).withEndAction(new HideViewRunnable(selectionHeader, 1)).start();
                buttonRow.animate().alpha(1.0F).setDuration(200L).start();
            }
        } else {
            buttonRow.animate().cancel();
            rowContainer.animate().cancel();
            // Without animation exactly one of the two rows is VISIBLE (0) and the other GONE (8).
            buttonRow.setVisibility(selectionMode ? 8 : 0);
            buttonRow.setAlpha(selectionMode ? 0.0F : 1.0F);
            rowContainer.setVisibility(selectionMode ? 0 : 8);
            rowContainer.setAlpha(selectionMode ? 1.0F : 0.0F);
        }

        // Cleared below only when the media id, active flag, mode and selection all match what the
        // adapter already holds.
        boolean stateChanged = true;
        if (!selectionMode) {
            // buttonRow must have at least three children; the third routes through
            // selectionAction, which wraps onSelectionChange.
            buttonRow.getChildAt(0).setOnClickListener(new ClickActionListener(7, this.onPlay));
            buttonRow.getChildAt(1).setOnClickListener(new ClickActionListener(8, this.onAddSong));
            buttonRow.getChildAt(2).setOnClickListener(new DeleteClickListener(4, selectionAction));
        } else {
            // The listener is detached while setChecked runs so the programmatic change does not
            // call onToggleAll, then attached again.
            checkBox.setOnCheckedChangeListener(null);
            // Checked only when every item is selected: 3 of 3 checks the box, while 0 of 0 leaves
            // it unchecked and disabled.
            checkBox.setChecked(count > 0 && selectedCount == count);
            checkBox.setEnabled(count > 0);
            checkBox.setOnCheckedChangeListener(new CheckedChangeListener(0, this.onToggleAll));
            selectionHeader.titleView.setText(selectionHeader.getContext()
                    .getString(R.string.selected_item_format, Integer.valueOf(selectedCount), Integer.valueOf(count)));
            // A non-empty selection switches the action to red delete styling and an empty one to
            // blue add styling; either way a click calls onDelete.
            boolean hasSelection = selectedCount > 0;
            actionContainer.setBackgroundResource(hasSelection ? R.drawable.btn_red_bg_selector : R.drawable.btn_add_song_selector);
            selectionHeader.actionIcon.setImageResource(hasSelection ? R.drawable.btn_delete_song2_selector : R.drawable.btn_add_song2_selector);
            actionLabel.setText(selectionHeader.getContext().getString(hasSelection ? R.string.delete_track : R.string.add_track));
            actionLabel.setTextColor(selectionHeader.getContext().getColor(hasSelection ? R.color.btn_text_color_red : R.color.btn_text_color_blue));
            // Unit 0 means pixels, matching the pixel value that getDimension returns.
            actionLabel.setTextSize(0, selectionHeader.getResources().getDimension(R.dimen.button_text_size));
            actionLabel.setTypeface(Typeface.DEFAULT_BOLD);
            actionLabel.setPadding(0, 0, ViewSizes.dpToPx(selectionHeader, 10), 0);
            actionContainer.setOnClickListener(new ClickActionListener(9, this.onDelete));
        }

        boolean allowChecks = this.allowChecks;
        // With allowChecks both the empty view and the list are hidden whatever the items.
        if (allowChecks) {
            emptyView.setVisibility(8);
            listView.setVisibility(4);
        } else {
            boolean empty = items.isEmpty();
            emptyView.setVisibility(empty ? 0 : 8);
            listView.setVisibility(empty ? 4 : 0);
        }

        // The list is announced with its track count.
        listView.setContentDescription(listView.getResources().getQuantityString(R.plurals.track_count, items.size(), items.size()));
        // The mode from the last bind is kept in a view tag; modeChanged is false on the first
        // bind, when the tag is absent.
        Object modeTag = listView.getTag(R.id.elvitem);
        Boolean previousMode;
        if (modeTag instanceof Boolean) {
            previousMode = (Boolean) modeTag;
        } else {
            previousMode = null;
        }
        boolean modeChanged = previousMode != null && !previousMode.equals(selectionMode);
        listView.setTag(R.id.elvitem, Boolean.valueOf(selectionMode));

        // Items are compared with equals, so an equal new list counts as unchanged.
        boolean sameItems = Intrinsics.areEqual(adapter.queueItems, items);
        boolean itemsChanged = !sameItems;
        if (Intrinsics.areEqual(adapter.coverLoader, currentId) && adapter.isFavorite == active
                && adapter.isActive == selectionMode && Intrinsics.areEqual(adapter.selectedIds, selectedItems)) {
            stateChanged = false;
        }
        // The adapter fields are written when either the items or the state differ, but rows are
        // rebuilt and the data-set change is signalled only when the items differ.
        if (sameItems && !stateChanged) {
            itemsChanged = false;
        } else {
            adapter.queueItems = items;
            adapter.coverLoader = currentId;
            adapter.isFavorite = active;
            adapter.isActive = selectionMode;
            adapter.selectedIds = selectedItems;
            if (!sameItems) {
                // Each item is wrapped with its position, so [a, b] becomes (0, a), (1, b). Every
                // item must be a MediaItem or the cast throws.
                ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                Iterator iterator = items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    MediaItem song = (MediaItem) next;
                    rows.add(new IndexedSong(index, song));
                    index = nextIndex;
                }
                adapter.appContext = rows;
                adapter.notifyDataSetChanged();
            }
        }

        // New items replay the list's layout animation; otherwise only the visible rows are
        // refreshed and told whether the mode flipped.
        if (itemsChanged) {
            listView.scheduleLayoutAnimation();
        } else {
            adapter.refreshVisibleItems(listView, modeChanged);
        }

        ListSwipeTouchHandler.configureFrom(playlistView.scrollDetector, selectionMode, selectedItems,
                new DispatchFunction2(15, playlistView), new ItemCallback(0, this.onItemClick));
        listView.setOnItemClickListener(new ItemClickListener(3, playlistView, this.onItemLongClick));

        // Move the change listener over when a different playlist is bound.
        if (listView.getTag(R.id.list) != playlist) {
            Object listenerTag = listView.getTag(R.id.text);
            Player.Listener oldListener;
            if (listenerTag instanceof Player.Listener) {
                oldListener = (Player.Listener) listenerTag;
            } else {
                oldListener = null;
            }
            if (oldListener != null) {
                Object registryTag = listView.getTag(R.id.list);
                Player oldRegistry;
                if (registryTag instanceof Player) {
                    oldRegistry = (Player) registryTag;
                } else {
                    oldRegistry = null;
                }
                if (oldRegistry != null) {
                    oldRegistry.removeListener(oldListener);
                }
            }
            if (playlist != null) {
                PlaylistViewListener listener = new PlaylistViewListener(0, playlistView);
                playlist.addListener(listener);
                listView.setTag(R.id.text, listener);
            } else {
                // With no player the listener tag is cleared, and a later bind with a player
                // registers afresh.
                listView.setTag(R.id.text, null);
            }
            listView.setTag(R.id.list, playlist);
        }

        // With no header and no items the empty view ends up shown and the list hidden, after
        // every update above.
        if (!allowChecks && this.header == null && items.isEmpty()) {
            emptyView.setVisibility(0);
            listView.setVisibility(4);
        }
        return Unit.INSTANCE;
    }
}
