/*
 * Runs as a Function1 on the root FrameLayout of the all-tracks screen and pushes the captured
 * song-list state into its child views. Every child is found by id and null-checked, so a missing
 * view just skips its section. The sections are: sort buttons, play and shuffle, the list adapter,
 * the player listener, swipe-delete and the quick bar. State that must outlive one call is kept in
 * view tags (elvitem, list, text and the swipe-delete controller) and in TrackAdapter fields.
 * Repeated calls therefore reuse the adapter, helper and listener, and only rebuild rows or notify
 * when a compared value differs.
 */
package unnamed;

import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.smartisanmusic.revived.R;

import com.draberen.music.ui.widgets.legacy.ActionButtonGroup;
import com.draberen.music.ui.widgets.legacy.QuickBarEx;
import com.draberen.music.ui.widgets.legacy.ShadowButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

// Binds the legacy all-tracks layout to the current song list state.
public final class SongListBinder implements Function1 {
    public final boolean visible;
    public final List tracks;
    public final boolean keepListVisible;
    public final boolean selectionMode;
    public final Player mediaSource;
    /**
     * Handed to the adapter as selectedKeys, to the swipe handler config and to the item click
     * listener.
     */
    public final Set expandedKeys;
    /**
     * Holds the sort index as a Number. 1 selects Score, 2 PlayCount, 3 AddedTime, and any other
     * value selects Name.
     */
    public final MutableState sortOrder;
    public final int bottomMargin;
    public final Function1 onItemSelected;
    public final BinaryOperation onSwipeDelete;
    public final BinaryOperation onMove;

    public SongListBinder(boolean visible, List tracks, boolean keepListVisible, boolean selectionMode, Player mediaSource, Set expandedKeys, MutableState sortOrder, int bottomMargin, Function1 onItemSelected, BinaryOperation onSwipeDelete, BinaryOperation onMove) {
        this.visible = visible;
        this.tracks = tracks;
        this.keepListVisible = keepListVisible;
        this.selectionMode = selectionMode;
        this.mediaSource = mediaSource;
        this.expandedKeys = expandedKeys;
        this.sortOrder = sortOrder;
        this.bottomMargin = bottomMargin;
        this.onItemSelected = onItemSelected;
        this.onSwipeDelete = onSwipeDelete;
        this.onMove = onMove;
    }

    @Override
    public final Object invoke(Object obj) {
        FrameLayout frameLayout = (FrameLayout) obj;
        // INVISIBLE rather than GONE, so the frame keeps its layout space when hidden.
        frameLayout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        List tracks = this.tracks;
        boolean empty = tracks.isEmpty();
        // The empty placeholder appears only when the list is empty and keepListVisible is set. An
        // empty list without that flag leaves the placeholder GONE.
        boolean showEmptyView = keepListVisible && empty;
        boolean selecting = selectionMode;
        // Play and shuffle work only with at least one track and outside selection mode. The same
        // flag is passed into their click listeners.
        boolean playEnabled = !empty && !selecting;
        View emptyView = frameLayout.findViewById(R.id.fl_null_artist);
        if (emptyView != null) {
            emptyView.setVisibility(showEmptyView ? View.VISIBLE : View.GONE);
        }
        ActionButtonGroup actionButtonGroup = (ActionButtonGroup) frameLayout.findViewById(R.id.l_alltrack_header);
        MutableState sortState = sortOrder;
        if (actionButtonGroup != null) {
            actionButtonGroup.setVisibility(empty ? View.GONE : View.VISIBLE);
            // The active sort is read before the buttons are rebuilt and applied with
            // setButtonActivated after the loop.
            int activeSort = ((Number) sortState.getValue()).intValue();
            // One click action is shared by every sort button. It receives the button index and
            // writes to the same sort state.
            StateUpdateAction sortClickAction = new StateUpdateAction(sortState, 15);
            actionButtonGroup.setActionButtonGroupBackgroundColor(-1);
            ShadowButton[] shadowButtons = actionButtonGroup.buttons;
            // 8 is View.GONE, so the left action button never shows here.
            actionButtonGroup.getLeftActionButton().setVisibility(8);
            int horizontalPadding = actionButtonGroup.getResources().getDimensionPixelSize(R.dimen.button_group_left_right_padding);
            View buttonContainer = actionButtonGroup.buttonContainer;
            buttonContainer.setPadding(horizontalPadding, buttonContainer.getPaddingTop(), horizontalPadding, buttonContainer.getPaddingBottom());
            actionButtonGroup.setShadowDrawable(R.drawable.smartisan_secondary_bar_shadow);
            actionButtonGroup.setActionButtonGroupShadowVisibility(true);
            int[] labels = {R.string.sort_by_song_name, R.string.sort_by_song_score, R.string.sort_by_song_play_time, R.string.sort_by_song_update_time};
            int buttonCount = actionButtonGroup.getButtonCount();
            // The count is capped at the four label ids, so labels[index] stays in range. For
            // example, six buttons leave the last two without labels or listeners.
            if (buttonCount > 4) {
                buttonCount = 4;
            }
            for (int index = 0; index < buttonCount; index++) {
                ShadowButton shadowButton = shadowButtons[index];
                String label = actionButtonGroup.getContext().getString(labels[index]);
                TextView labelView = null;
                if (index >= 0 && index < shadowButtons.length) {
                    labelView = shadowButtons[index];
                }
                if (labelView != null) {
                    // A null string from resources is shown as an empty label.
                    if (label == null) {
                        label = "";
                    }
                    labelView.setText(label);
                }
                // Gravity 17 is CENTER.
                shadowButton.setGravity(17);
                shadowButton.setOnTouchListener(new SortButtonTouchListener(shadowButton, actionButtonGroup, index, sortClickAction));
                shadowButton.setOnClickListener(new SortButtonClickListener(shadowButton, actionButtonGroup, index, sortClickAction));
            }
            actionButtonGroup.setButtonActivated(activeSort);
        }
        View playContainer = frameLayout.findViewById(R.id.play_container);
        if (playContainer != null) {
            playContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
            // While selecting, the play container stays visible but dimmed to 22% opacity.
            playContainer.setAlpha(selecting ? 0.22f : 1.0f);
        }
        View divider = frameLayout.findViewById(R.id.view_divider);
        if (divider != null) {
            divider.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
        FrameLayout fragmentContainer = (FrameLayout) frameLayout.findViewById(R.id.all_track_fragment_container);
        if (fragmentContainer != null) {
            ViewGroup.LayoutParams layoutParams = fragmentContainer.getLayoutParams();
            RelativeLayout.LayoutParams relativeParams = layoutParams instanceof RelativeLayout.LayoutParams ? (RelativeLayout.LayoutParams) layoutParams : null;
            // Layout params are reassigned only when the margin actually differs, which avoids a
            // relayout request on every call. Params of any type other than RelativeLayout are
            // left untouched.
            if (relativeParams != null && relativeParams.bottomMargin != bottomMargin) {
                relativeParams.bottomMargin = bottomMargin;
                fragmentContainer.setLayoutParams(relativeParams);
            }
        }
        View playButton = frameLayout.findViewById(R.id.bt_play);
        Player mediaSource = this.mediaSource;
        if (playButton != null) {
            playButton.setEnabled(playEnabled);
            // The first argument distinguishes the play button (0) from the shuffle button (1).
            // Both listeners get the same tracks, player and enabled flag.
            playButton.setOnClickListener(new PlaybackActionListener(0, tracks, mediaSource, playEnabled));
        }
        View shuffleButton = frameLayout.findViewById(R.id.bt_shuffle);
        if (shuffleButton != null) {
            shuffleButton.setEnabled(playEnabled);
            shuffleButton.setOnClickListener(new PlaybackActionListener(1, tracks, mediaSource, playEnabled));
        }
        ListView listView = (ListView) frameLayout.findViewById(R.id.list);
        if (listView != null) {
            // Bottom padding is forced to 0 with clipping on. This runs only when either setting
            // differs, so unchanged lists are not re-laid out.
            if (listView.getPaddingBottom() != 0 || !listView.getClipToPadding()) {
                listView.setPadding(listView.getPaddingLeft(), listView.getPaddingTop(), listView.getPaddingRight(), 0);
                listView.setClipToPadding(true);
            }
            int sortIndex = ((Number) sortState.getValue()).intValue();
            // For example, index 2 gives PlayCount, and indexes 0 or 7 both fall through to Name.
            SortField sortField = sortIndex != 1 ? sortIndex != 2 ? sortIndex != 3 ? SortField.Name : SortField.AddedTime : SortField.PlayCount : SortField.Score;
            // The quick bar appears only for a non-empty list sorted by Name with more than 30
            // tracks. For example, 30 tracks hide it and 31 show it.
            boolean showQuickBar = (empty || sortField != SortField.Name || tracks.size() <= 30) ? false : true;
            QuickBarEx quickBarEx = (QuickBarEx) frameLayout.findViewById(R.id.main_quickbar);
            // The list is hidden only when it is empty and keepListVisible is false. With the flag
            // set, it stays visible underneath the empty placeholder.
            listView.setVisibility(empty && !keepListVisible ? View.INVISIBLE : View.VISIBLE);
            LegacyListBridges.setCount(listView, R.plurals.track_count, tracks.size());
            // The adapter may be set directly, or wrapped in a HeaderViewListAdapter when the list
            // has headers or footers. Both cases are unwrapped to find the TrackAdapter.
            ListAdapter adapter = listView.getAdapter();
            TrackAdapter existingAdapter = adapter instanceof TrackAdapter ? (TrackAdapter) adapter : null;
            if (existingAdapter == null) {
                if (adapter instanceof HeaderViewListAdapter) {
                    ListAdapter wrappedAdapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
                    existingAdapter = (TrackAdapter) (wrappedAdapter instanceof TrackAdapter ? wrappedAdapter : null);
                } else {
                    existingAdapter = null;
                }
            }
            TrackAdapter trackAdapter = existingAdapter;
            // A new adapter starts with empty lists and Name sort. On the first call with an empty
            // track list, areEqual finds the tracks unchanged, and dataChanged stays false unless
            // the sort differs.
            if (trackAdapter == null) {
                trackAdapter = new TrackAdapter();
                trackAdapter.itemCallback = new SwitchFunction(6);
                trackAdapter.rows = trackAdapter.tracks = EmptyList.INSTANCE;
                trackAdapter.sortField = SortField.Name;
                trackAdapter.sortKey = SortKey.Name;
                trackAdapter.selectedKeys = EmptySet.INSTANCE;
                listView.setAdapter(trackAdapter);
            }
            Function1 onItemSelected = this.onItemSelected;
            // Replaced on every call so the callback sees the current selection mode and listener.
            trackAdapter.itemCallback = new ItemSelectionCallback(selecting, onItemSelected, 1);
            Object selectionTag = listView.getTag(R.id.elvitem);
            Boolean previousSelecting = selectionTag instanceof Boolean ? (Boolean) selectionTag : null;
            // True only when an earlier call stored a different mode. On the very first call there
            // is no tag, so the result is false.
            boolean selectionChanged = previousSelecting != null && !previousSelecting.equals(selecting);
            listView.setTag(R.id.elvitem, Boolean.valueOf(selecting));
            MediaItem currentTrack;
            String currentId;
            // With no player or no current media item, currentId is null, which matches an adapter
            // that has never seen playback.
            if (mediaSource != null && (currentTrack = mediaSource.getCurrentMediaItem()) != null) {
                currentId = currentTrack.mediaId;
            } else {
                currentId = null;
            }
            boolean playing = LegacyListBridges.isPlaying(mediaSource);
            int fieldOrdinal = sortField.ordinal();
            SortKey sortKey = SortKey.Name;
            // Maps sortField by ordinal: 0 keeps Name, 1 gives Score, 2 gives None, 3 gives
            // AddedTime. The result therefore depends on SortField's declaration order, and a new
            // constant would throw.
            if (fieldOrdinal != 0) {
                if (fieldOrdinal == 1) {
                    sortKey = SortKey.Score;
                } else if (fieldOrdinal == 2) {
                    sortKey = SortKey.None;
                } else if (fieldOrdinal == 3) {
                    sortKey = SortKey.AddedTime;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // When the quick bar is hidden or absent, the reserved width is 0.
            int quickBarWidth = (showQuickBar && quickBarEx != null) ? quickBarEx.getCollapsedVisibleWidth() : 0;
            Set keys = expandedKeys;
            // Tracks are compared with equals, so a new list with the same contents does not count
            // as a data change.
            boolean dataChanged = !Intrinsics.areEqual(trackAdapter.tracks, tracks) || trackAdapter.sortField != sortField || trackAdapter.sortKey != sortKey;
            boolean widthChanged = trackAdapter.quickBarWidth != quickBarWidth;
            boolean playbackChanged = !(Intrinsics.areEqual(trackAdapter.playingId, currentId) && trackAdapter.playing == playing);
            boolean selectionModeChanged = trackAdapter.selectionMode != selecting;
            boolean keysUnchanged = Intrinsics.areEqual(trackAdapter.selectedKeys, keys);
            // Adapter fields are updated only when something differs. Only data or width changes
            // call notifyDataSetChanged. Playback or selection-only changes rely on
            // refreshVisibleRows below.
            if (dataChanged || widthChanged || playbackChanged || selectionModeChanged || !keysUnchanged) {
                trackAdapter.tracks = tracks;
                trackAdapter.playingId = currentId;
                trackAdapter.playing = playing;
                trackAdapter.sortField = sortField;
                trackAdapter.sortKey = sortKey;
                trackAdapter.quickBarWidth = quickBarWidth;
                trackAdapter.selectionMode = selecting;
                trackAdapter.selectedKeys = keys;
                if (dataChanged) {
                    int paletteColor = TextGrays.darkGray;
                    ArrayList rows;
                    // With SortKey.None, rows are flat, one SongRow per track, with no headers.
                    if (sortKey == SortKey.None) {
                        rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(tracks, 10));
                        Iterator it = tracks.iterator();
                        int position = 0;
                        while (it.hasNext()) {
                            Object item = it.next();
                            int nextPosition = position + 1;
                            // The position turns negative only after Integer.MAX_VALUE items, and
                            // then throws the index-overflow error.
                            if (position < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            rows.add(new SongRow(position, (MediaItem) item));
                            position = nextPosition;
                        }
                    } else {
                        rows = new ArrayList();
                        Iterator it = tracks.iterator();
                        ListRow previousHeader = null;
                        int position = 0;
                        while (it.hasNext()) {
                            Object item = it.next();
                            int nextPosition = position + 1;
                            if (position < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            MediaItem track = (MediaItem) item;
                            // The header kind follows the key ordinal: 0 gives no header, 1 a
                            // TitleRow from the index letter, 2 a PlayCountRow from the rating, 3
                            // a time bucket.
                            int keyOrdinal = sortKey.ordinal();
                            ListRow header;
                            if (keyOrdinal == 0) {
                                header = null;
                            } else if (keyOrdinal == 1) {
                                header = new TitleRow(AppUtilsKt.getIndexLetter(track));
                            } else if (keyOrdinal == 2) {
                                header = new PlayCountRow(AppUtilsKt.getRating(track));
                            } else if (keyOrdinal == 3) {
                                BaseBundle extras = track.mediaMetadata.extras;
                                long addedSeconds = 0L;
                                if (extras != null) {
                                    // DATE_ADDED is read as seconds and multiplied to
                                    // milliseconds. With no extras the value stays 0, which always
                                    // lands in bucket 4.
                                    addedSeconds = extras.getLong("com.draberen.music.extra.DATE_ADDED", 0L);
                                }
                                long addedMillis = addedSeconds * 1000L;
                                // Start of today; older tracks fall into week, month or older buckets.
                                Calendar calendar = Calendar.getInstance();
                                // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
                                calendar.set(11, 0);
                                calendar.set(12, 0);
                                calendar.set(13, 0);
                                calendar.set(14, 0);
                                long timeInMillis = calendar.getTimeInMillis();
                                // 604800000 is 7 days in milliseconds and 2592000000 is 30 days.
                                // For example, a track added 10 days before today's midnight gets
                                // bucket 3, and one added at 9:00 today gets bucket 1.
                                header = new TimeBucketRow(addedMillis > timeInMillis ? 1 : addedMillis > timeInMillis - 604800000L ? 2 : addedMillis > timeInMillis - 2592000000L ? 3 : 4);
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                            // A HeaderRow is inserted only when the header differs from the
                            // previous one by equals. Consecutive tracks with the same key share a
                            // header, and a key that reappears after a different one gets a new
                            // header.
                            if (header != null && !header.equals(previousHeader)) {
                                rows.add(new HeaderRow(header));
                                previousHeader = header;
                            }
                            // The SongRow position is the track's index in tracks, not its index
                            // in rows.
                            rows.add(new SongRow(position, track));
                            position = nextPosition;
                        }
                    }
                    trackAdapter.rows = rows;
                    trackAdapter.notifyDataSetChanged();
                } else if (widthChanged) {
                    trackAdapter.notifyDataSetChanged();
                }
            }
            // New data scrolls back to the top. Otherwise visible rows are refreshed in place,
            // told whether the selection mode flipped.
            if (dataChanged) {
                listView.setSelection(0);
            } else {
                trackAdapter.refreshVisibleRows(listView, selectionChanged);
            }
            // Listener registration is keyed on source identity stored in the R.id.list tag. The
            // old listener is removed only when the previous source is a Player.
            if (listView.getTag(R.id.list) != mediaSource) {
                Object listenerTag = listView.getTag(R.id.text);
                Player.Listener previousListener = listenerTag instanceof Player.Listener ? (Player.Listener) listenerTag : null;
                if (previousListener != null) {
                    Object sourceTag = listView.getTag(R.id.list);
                    Player playlistSource = sourceTag instanceof Player ? (Player) sourceTag : null;
                    if (playlistSource != null) {
                        playlistSource.removeListener(previousListener);
                    }
                }
                // The new listener is stored under R.id.text so the next source change can remove
                // it. A null source clears that tag.
                if (mediaSource != null) {
                    AdapterRefreshListener refreshListener = new AdapterRefreshListener(4, trackAdapter, listView);
                    mediaSource.addListener(refreshListener);
                    listView.setTag(R.id.text, refreshListener);
                } else {
                    listView.setTag(R.id.text, null);
                }
                // The source is recorded even when it is null, so later calls with the same null
                // skip this block.
                listView.setTag(R.id.list, mediaSource);
            }
            ListSwipeTouchHandler swipeHandler = ListSwipeSupport.attach(listView, SelectionStyle.Checkbox, DragThreshold.TouchSlop);
            Object deleteTag = listView.getTag(R.id.legacy_song_swipe_delete_controller);
            SwipeDeleteHelper swipeDeleteHelper = deleteTag instanceof SwipeDeleteHelper ? (SwipeDeleteHelper) deleteTag : null;
            // One helper per ListView is created on first use and then reused through its tag.
            if (swipeDeleteHelper == null) {
                swipeDeleteHelper = new SwipeDeleteHelper(listView);
                listView.setTag(R.id.legacy_song_swipe_delete_controller, swipeDeleteHelper);
            }
            // Swipe-to-delete is allowed only outside selection mode.
            boolean swipeEnabled = !selecting;
            TrackUpdater swipeAnimator = new TrackUpdater(trackAdapter, 1);
            BinaryOperation onSwipeDelete = this.onSwipeDelete;
            ClickCallbackAdapter deleteCallback = new ClickCallbackAdapter(4, onSwipeDelete);
            QuickBarListener quickBarListener = new QuickBarListener(1, quickBarEx, showQuickBar);
            swipeDeleteHelper.isScrolling = swipeEnabled;
            swipeDeleteHelper.slideAnimator = swipeAnimator;
            swipeDeleteHelper.dismissPolicy = deleteCallback;
            swipeDeleteHelper.stateListener = quickBarListener;
            // Entering selection mode ends any swipe with false, resets the helper and clears its
            // swiping state.
            if (selecting) {
                swipeDeleteHelper.completeSwipe(false);
                SwipeDeleteHelper.resetState(swipeDeleteHelper);
                swipeDeleteHelper.setSwiping(false);
            }
            TrackUpdater moveAnimator = new TrackUpdater(trackAdapter, 0);
            BinaryOperation onMove = this.onMove;
            // The handler's own mode and swipeDirection are passed back unchanged. Only the
            // selection state, keys and callbacks are refreshed.
            swipeHandler.setConfig(selecting, keys, moveAnimator, new ClickCallbackAdapter(3, onMove), swipeHandler.mode, swipeHandler.swipeDirection);
            listView.setOnTouchListener(new SwipeDeleteTouchListener(swipeDeleteHelper, swipeHandler));
            if (quickBarEx != null) {
                // The quick bar is also hidden while a swipe on the helper is active. Gravity
                // 8388613 is END.
                quickBarEx.setVisibility((showQuickBar && !swipeDeleteHelper.isSwipeActive) ? View.VISIBLE : View.GONE);
                ViewGroup.LayoutParams quickBarParams = quickBarEx.getLayoutParams();
                FrameLayout.LayoutParams frameParams = quickBarParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) quickBarParams : null;
                if (frameParams != null) {
                    frameParams.gravity = 8388613;
                    quickBarEx.setLayoutParams(frameParams);
                }
                quickBarEx.setLetters(QuickBarEx.DEFAULT_LETTERS);
                quickBarEx.setLongPressEnabled(false);
                quickBarEx.setQBListener(new ComponentHolder(17, trackAdapter, listView));
            }
            // Rebuilt on each call, so clicks use the current adapter, mode, keys, move callback
            // and player.
            listView.setOnItemClickListener(new TrackClickListener(trackAdapter, selecting, onMove, keys, listView, mediaSource));
        }
        return Unit.INSTANCE;
    }
}
