/*
 * Binds list data into legacy Android views as a Function1 that is called with the target view.
 * Type 0 fills a playlist panel, and any other type fills a saved-songs frame. Each branch reuses
 * the list view's adapter when it finds one, even inside a HeaderViewListAdapter, and otherwise
 * installs a new one. It then compares the adapter's current items, mode and selection with the
 * new values to choose between notifyDataSetChanged, a layout animation, an animated mode switch
 * or a refresh of visible rows. The four Object fields hold different things per type, as the
 * casts in invoke show.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.smartisanmusic.revived.R;

import java.util.List;
import java.util.Set;

public final class ListBinder implements Function1 {

    /**
     * Type 1: clearSelection holds the ArtistListHost, controller the Player, playDisabled a
     * boolean State, onChange the function passed to the menu-click handler, and artistIds a State
     * holding the selected id set.
     */
    public ListBinder(List items, boolean enabled,
                      ArtistListHost clearSelection, Player controller,
                      State playDisabled, Function1 playAction,
                      State artistIds) {
        type = 1;
        this.items = items;
        this.enabled = enabled;
        this.clearSelection = clearSelection;
        this.controller = controller;
        this.playDisabled = playDisabled;
        this.onChange = playAction;
        this.artistIds = artistIds;
    }

    /**
     * Type 0: clearSelection holds the selected id set, controller the action-button callback,
     * onChange the adapter callback, playDisabled the item-click function, and artistIds the
     * BinaryOperation used on selection changes.
     */
    public ListBinder(List items, boolean enabled,
                      Set selectedIds, Function0 controller,
                      Function1 onToggle, Function1 onClick, BinaryOperation pos) {
        type = 0;
        this.items = items;
        this.enabled = enabled;
        this.clearSelection = selectedIds;
        this.controller = controller;
        this.onChange = onToggle;
        this.playDisabled = onClick;
        this.artistIds = pos;
    }

    @Override
    public final Object invoke(Object target) {
        final int type = this.type;
        DragThreshold dragThreshold = DragThreshold.TouchSlop;
        SelectionStyle selectionStyle = SelectionStyle.Checkbox;
        Unit result = Unit.INSTANCE;
        switch(type) {
            case 0: {
                Set selectedIds = (Set) this.clearSelection;
                Function0 onAction = (Function0) this.controller;
                Function1 onItemClick = (Function1) this.playDisabled;
                BinaryOperation onSelectionChange = (BinaryOperation) this.artistIds;
                PlaylistPanel panel = (PlaylistPanel) target;
                panel.getClass();
                // 0 is View.VISIBLE. In this class 4 is INVISIBLE and 8 is GONE.
                panel.setVisibility(0);
                ListView listView = panel.listView;
                List items = this.items;
                items.getClass();
                selectedIds.getClass();
                onAction.getClass();
                this.onChange.getClass();
                onItemClick.getClass();
                onSelectionChange.getClass();
                View actionView = panel.actionView;
                boolean enabled = this.enabled;
                // In this branch enabled is stored as the adapter's edit mode. While it is true,
                // the action button is dimmed to 0.35 alpha and disabled.
                actionView.setAlpha(enabled ? 0.35F : 1.0F);
                actionView.setEnabled(!enabled);
                actionView.setOnClickListener(new GuardedClickListener(enabled, onAction, 0));
                panel.emptyView.setVisibility(items.isEmpty() ? 0 : 8);
                // An empty list shows the empty view and hides the list with INVISIBLE, so the
                // list keeps its layout space.
                listView.setVisibility(items.isEmpty() ? 4 : 0);
                // The final flag is true once there are 8 or more items: true for 8, false for 7.
                LegacyListBridges.setCountWithScroll(listView, R.plurals.playlists_count, items.size(), items.size() >= 8);

                // The adapter may be wrapped when the list has headers or footers
                ListAdapter adapter = listView.getAdapter();
                if (!(adapter instanceof PlaylistListAdapter)) {
                    if (adapter instanceof HeaderViewListAdapter) {
                        ListAdapter wrappedAdapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
                        adapter = (PlaylistListAdapter) (!(wrappedAdapter instanceof PlaylistListAdapter) ? null : wrappedAdapter);
                    } else {
                        adapter = null;
                    }
                }

                PlaylistListAdapter playlistAdapter = (PlaylistListAdapter) adapter;
                // A new adapter starts with an empty list and a placeholder callback. Unless the
                // new list is also empty, the comparison below sees changed items and notifies.
                if (playlistAdapter == null) {
                    playlistAdapter = new PlaylistListAdapter();
                    playlistAdapter.items = EmptyList.INSTANCE;
                    playlistAdapter.selectedIds = EmptySet.INSTANCE;
                    playlistAdapter.callback = new ViewFactory(4);
                    listView.setAdapter(playlistAdapter);
                }

                // The callback is replaced on every bind, so the adapter always holds the latest
                // function.
                playlistAdapter.callback = this.onChange;
                // appliedEditMode is null before the first bind, so the first bind never counts as
                // a mode change.
                Boolean previousMode = panel.appliedEditMode;
                boolean modeChanged;
                if (previousMode != null && !previousMode.equals(enabled)) {
                    modeChanged = true;
                } else {
                    modeChanged = false;
                }

                if (modeChanged) {
                    previousMode.getClass();
                    // The old mode goes to the adapter as pendingEditMode before the new mode is
                    // applied.
                    playlistAdapter.pendingEditMode = previousMode;
                }

                panel.appliedEditMode = enabled;
                boolean sameItems = Intrinsics.areEqual(playlistAdapter.items, items);
                boolean itemsChanged = !sameItems;
                boolean editModeChanged = playlistAdapter.editMode != enabled;
                boolean sameSelection = Intrinsics.areEqual(playlistAdapter.selectedIds, selectedIds);
                // When nothing differs, the adapter keeps its state. Otherwise all three fields
                // are replaced, but only new items call notifyDataSetChanged.
                if (sameItems && !editModeChanged && sameSelection) {
                    itemsChanged = false;
                } else {
                    playlistAdapter.items = items;
                    playlistAdapter.editMode = enabled;
                    playlistAdapter.selectedIds = selectedIds;
                    if (!sameItems) {
                        playlistAdapter.notifyDataSetChanged();
                    }
                }

                // Only one follow-up runs, in this priority order. A mode change posts an
                // EditModeTransition after layout. New items replay the layout animation.
                // Otherwise the visible rows are refreshed without animation, but only when the
                // last animated mode differs from enabled.
                if (modeChanged) {
                    panel.animatedEditMode = enabled;
                    listView.post(new EditModeTransition(panel, enabled, 0, playlistAdapter));
                } else if (itemsChanged) {
                    // Clearing animatedEditMode to null means the next bind with no changes still
                    // refreshes the rows, because null never equals enabled.
                    panel.animatedEditMode = null;
                    listView.scheduleLayoutAnimation();
                } else if (!Intrinsics.areEqual(panel.animatedEditMode, enabled)) {
                    playlistAdapter.pendingEditMode = null;
                    playlistAdapter.refreshVisibleRows(listView, false);
                }

                // attach runs on every bind. The handler's own mode and swipe direction are passed
                // back unchanged, so only the selection settings are updated.
                ListSwipeTouchHandler touchHandler = ListSwipeSupport.attach(listView, selectionStyle, dragThreshold);
                touchHandler.setConfig(enabled, selectedIds, new DispatchFunction2(16, playlistAdapter), new TitleContentLambda(11, items, onSelectionChange)::invoke, touchHandler.mode, touchHandler.swipeDirection);
                listView.setOnTouchListener(new SwipeTouchListener(touchHandler, 0));
                listView.setOnItemClickListener(new ItemClickListener(4, playlistAdapter, onItemClick));
                return result;
            }
            default: {
                ArtistListHost host = (ArtistListHost) this.clearSelection;
                Player model = (Player) this.controller;
                State isPlayDisabled = (State) this.playDisabled;
                State selectedArtistIds = (State) this.artistIds;
                View view = (FrameLayout) target;
                view.getClass();
                view.setVisibility(0);
                List items = this.items;
                boolean isEmptyList = items.isEmpty();
                // The empty-artist view shows only when enabled is set and the list is empty. The
                // play controls depend on emptiness alone.
                boolean showEmptyView = this.enabled && isEmptyList;

                // Each child view is looked up by id and skipped when it is absent, so the frame
                // can lack any of them.
                View emptyArtistView = view.findViewById(R.id.fl_null_artist);
                if (emptyArtistView != null) {
                    emptyArtistView.setVisibility(showEmptyView ? 0 : 8);
                }

                View playContainer = view.findViewById(R.id.layout_play_container);
                if (playContainer != null) {
                    playContainer.setVisibility(!isEmptyList ? 0 : 8);
                    // A disabled play state disables the container and greys it to 0.22 alpha.
                    playContainer.setEnabled(!(Boolean) isPlayDisabled.getValue());
                    playContainer.setAlpha(((Boolean) isPlayDisabled.getValue()).booleanValue() ? 0.22F : 1.0F);
                }

                View divider = view.findViewById(R.id.view_divider);
                if (divider != null) {
                    divider.setVisibility(!isEmptyList ? 0 : 8);
                }

                View playButton = view.findViewById(R.id.bt_play);
                if (playButton != null) {
                    // Play and shuffle are enabled only for a non-empty list with play not
                    // disabled. Their listeners are set either way and differ only in the last
                    // argument: 0 for play, 1 for shuffle.
                    playButton.setEnabled(!isEmptyList && !(Boolean) isPlayDisabled.getValue());
                    playButton.setOnClickListener(new PlayButtonListener(playButton, items, model, 0));
                }

                View shuffleButton = view.findViewById(R.id.bt_shuffle);
                if (shuffleButton != null) {
                    shuffleButton.setEnabled(!isEmptyList && !(Boolean) isPlayDisabled.getValue());
                    shuffleButton.setOnClickListener(new PlayButtonListener(shuffleButton, items, model, 1));
                }

                ListView listView = (ListView) view.findViewById(android.R.id.list);
                if (listView != null) {
                    listView.setVisibility(!isEmptyList ? 0 : 4);
                    ListAdapter adapter = listView.getAdapter();
                    SavedSongsAdapter songsAdapter;
                    if (adapter instanceof SavedSongsAdapter) {
                        songsAdapter = (SavedSongsAdapter) adapter;
                    } else if (adapter instanceof HeaderViewListAdapter) {
                        ListAdapter wrappedAdapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
                        if (wrappedAdapter instanceof SavedSongsAdapter) {
                            songsAdapter = (SavedSongsAdapter) wrappedAdapter;
                        } else {
                            songsAdapter = null;
                        }
                    } else {
                        songsAdapter = null;
                    }

                    // A fresh adapter also starts the layout animation once.
                    if (songsAdapter == null) {
                        songsAdapter = new SavedSongsAdapter(host);
                        listView.setAdapter(songsAdapter);
                        listView.scheduleLayoutAnimation();
                    }

                    songsAdapter.onItemMenuClick = new SwitchedFunction(22, this.onChange, isPlayDisabled);
                    // The disabled state from the previous bind is read back from a tag. With no
                    // earlier Boolean tag, isDisabledChanged stays false.
                    Object tag = listView.getTag(R.id.elvitem);
                    Boolean previousTag;
                    if (tag instanceof Boolean) {
                        previousTag = (Boolean) tag;
                    } else {
                        previousTag = null;
                    }

                    boolean isDisabledChanged;
                    if (previousTag != null) {
                        Boolean originalTag = (Boolean) isPlayDisabled.getValue();
                        originalTag.getClass();
                        if (!previousTag.equals(originalTag)) {
                            isDisabledChanged = true;
                        } else {
                            isDisabledChanged = false;
                        }
                    } else {
                        isDisabledChanged = false;
                    }

                    // Remember the disabled state on the list view for the next bind
                    Boolean playDisableItem = (Boolean) isPlayDisabled.getValue();
                    playDisableItem.getClass();
                    listView.setTag(R.id.elvitem, playDisableItem);

                    // The playing id comes from the controller's current media item. A null
                    // controller or no current item gives null.
                    MediaItem request;
                    String requestKey;
                    if (model != null && (request = model.getCurrentMediaItem()) != null) {
                        requestKey = request.mediaId;
                    } else {
                        requestKey = null;
                    }

                    boolean playing = LegacyListBridges.isPlaying(model);
                    // The same boolean State that disables play also becomes the adapter's edit
                    // mode.
                    boolean newEditModeBool = (Boolean) isPlayDisabled.getValue();
                    Set selectedIds = (Set) selectedArtistIds.getValue();
                    selectedIds.getClass();

                    boolean sameItems = Intrinsics.areEqual(songsAdapter.items, items);
                    boolean itemsChanged = !sameItems;
                    // A new playing id or a flipped playing flag counts as a playback change, for
                    // example pausing the same track.
                    boolean playingChanged = !(Intrinsics.areEqual(songsAdapter.playingId, requestKey) && songsAdapter.playing == playing);
                    boolean isEditModeDiff = songsAdapter.editMode != newEditModeBool;
                    boolean isSelectedSame = Intrinsics.areEqual(songsAdapter.selectedIds, selectedIds);
                    // Any difference replaces all five adapter fields, but only new items call
                    // notifyDataSetChanged.
                    if (sameItems && !playingChanged && !isEditModeDiff && isSelectedSame) {
                        itemsChanged = false;
                    } else {
                        songsAdapter.items = items;
                        songsAdapter.playingId = requestKey;
                        songsAdapter.playing = playing;
                        songsAdapter.editMode = newEditModeBool;
                        songsAdapter.selectedIds = selectedIds;
                        if (!sameItems) {
                            songsAdapter.notifyDataSetChanged();
                        }
                    }

                    LegacyListBridges.setCount(listView, R.plurals.track_count, songsAdapter.items.size());
                    // New items scroll back to the top. Otherwise the visible rows are refreshed,
                    // passing whether the disabled state flipped since the last bind.
                    if (itemsChanged) {
                        listView.setSelection(0);
                    } else {
                        songsAdapter.refreshVisibleItems(listView, isDisabledChanged);
                    }

                    // Move the refresh listener over when the controller changes
                    if (listView.getTag(R.id.list) != model) {
                        // Tag text holds the listener and tag list holds the controller it was
                        // added to. The old listener is removed only if that stored object is a
                        // Player.
                        Object listenerTag = listView.getTag(R.id.text);
                        Player.Listener previousListener;
                        if (listenerTag instanceof Player.Listener) {
                            previousListener = (Player.Listener) listenerTag;
                        } else {
                            previousListener = null;
                        }

                        if (previousListener != null) {
                            Object hostTag = listView.getTag(R.id.list);
                            Player source;
                            if (hostTag instanceof Player) {
                                source = (Player) hostTag;
                            } else {
                                source = null;
                            }

                            // A leftover listener with no Player tag beside it is not removed; its
                            // tag is simply overwritten below.
                            if (source != null) {
                                source.removeListener(previousListener);
                            }
                        }

                        // The new listener is kept in the text tag so a later bind with another
                        // controller can remove it. A null controller clears that tag.
                        if (model != null) {
                            AdapterRefreshListener listenerOf = new AdapterRefreshListener(2, songsAdapter, listView);
                            model.addListener(listenerOf);
                            listView.setTag(R.id.text, listenerOf);
                        } else {
                            listView.setTag(R.id.text, null);
                        }

                        // Storing the controller makes later binds with the same controller skip
                        // this whole block.
                        listView.setTag(R.id.list, model);
                    }

                    ListSwipeTouchHandler touchHandler = ListSwipeSupport.attach(listView, selectionStyle, dragThreshold);
                    // Swipe selection reads the current disabled state and selected ids, and
                    // writes selection updates back into selectedArtistIds. Both States must be
                    // MutableState here and at the click listener, or the casts fail.
                    touchHandler.setConfig((Boolean) isPlayDisabled.getValue(), (Set) selectedArtistIds.getValue(), new DispatchFunction2(21, songsAdapter), new StateUpdater((MutableState) selectedArtistIds, 1), touchHandler.mode, touchHandler.swipeDirection);
                    listView.setOnTouchListener(new SwipeTouchListener(touchHandler, 3));
                    listView.setOnItemClickListener(new SongListItemClickListener(songsAdapter, items, (MutableState) isPlayDisabled, (MutableState) selectedArtistIds, listView, model));
                }

                return result;
            }
        }
    }

    public final int type;
    public final List items;
    public final boolean enabled;
    public final Object clearSelection;
    public final Object controller;
    public final Object playDisabled;
    public final Function1 onChange;
    public final Object artistIds;
}
