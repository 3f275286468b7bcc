/*
 * Holds three unrelated UI callbacks in one Function1, picked by caseIndex, with their captured
 * values in eight untyped slots plus an enabled flag whose meaning changes per case. Case 0
 * handles focus changes: it copies focus into the state's playing flag, starts or stops a text
 * input session, launches a bring-into-view coroutine when focus is gained and cancels a job when
 * it is lost. Case 1 binds a list of media items to a container that holds both a list and a tile
 * grid. It sets up the play and shuffle buttons, both adapters, in-place row refresh, swipe and
 * click handling, and the animated switch between list and tile modes. Any other caseIndex
 * configures a top bar from a title, the edit state, the selection count and the action callbacks.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.media3.common.Player;

import app.smartisanmusic.revived.R;

import com.draberen.music.ui.widgets.EditableLayout;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ListModeBinder implements Function1 {
    public final Object arg0;
    public final boolean enabled;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    public final /* synthetic */ int caseIndex;

    /**
     * The captured values arrive in the same untyped slots for every case, and invoke casts them
     * according to caseIndex.
     */
    public /* synthetic */ ListModeBinder(Object arg0, boolean enabled, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = arg0;
        this.enabled = enabled;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object arg7 = this.arg7;
        Object arg6 = this.arg6;
        Object arg5 = this.arg5;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (i) {
            case 0:
                PlayerViewModelState state = (PlayerViewModelState) arg0;
                TextInputService holder = (TextInputService) arg1;
                TextFieldValue value = (TextFieldValue) arg2;
                ImeOptions listener = (ImeOptions) arg3;
                OffsetMapping bus = (OffsetMapping) arg4;
                Job job = (Job) arg5;
                CoroutineScope scope = (CoroutineScope) arg6;
                BringIntoViewRequester element = (BringIntoViewRequester) arg7;
                FocusState activation = (FocusState) argument;
                // Nothing happens unless focus differs from the stored playing flag, so repeated
                // focus events with no change are ignored.
                if (state.isPlaying() != activation.isFocused()) {
                    // The new focus value is stored first, so the isPlaying calls that follow see
                    // the updated flag.
                    state.isPlayingState.setValue(Boolean.valueOf(activation.isFocused()));
                    // A session starts only when focus was gained and enabled is true; losing
                    // focus, or gaining it while disabled, stops the session.
                    if (state.isPlaying() && this.enabled) {
                        LegacyListBridges.startSession(holder, state, value, listener, bus);
                    } else {
                        LegacyListBridges.stopSession(state);
                    }
                    if (activation.isFocused()) {
                        TextLayoutResultProxy item = state.getCurrentItem();
                        // The bring-into-view coroutine is launched only when focus is gained and
                        // a current item exists; losing focus instead cancels the captured job.
                        if (item != null) {
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActiveSessionLambda(element, value, state, item, bus, null, 2));
                        }
                    }
                    if (!activation.isFocused()) {
                        job.cancel(null);
                    }
                }
                break;
            case 1:
                List list = (List) arg0;
                String str = (String) arg1;
                Set set = (Set) arg2;
                PlayContainerView playContainerView = (PlayContainerView) argument;
                PlayContainerView playContainerView2 = playContainerView;
                ListView listView = playContainerView.listView;
                GridView gridView = playContainerView.gridView;
                ArtistListHost host = playContainerView.cleaner;
                ViewMode mode = (ViewMode) arg3;
                AlbumAnimationTarget lifecycle = (AlbumAnimationTarget) arg4;
                Player listeners = (Player) arg5;
                BinaryOperation clickListener = (BinaryOperation) arg6;
                BinaryOperation longPress = (BinaryOperation) arg7;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE.
                playContainerView.setVisibility(0);
                // In this case enabled is the editing flag (it is stored in
                // playContainerView.expanded). Play and shuffle are usable only for a non-empty
                // list outside editing.
                boolean playEnabled = (list.isEmpty() || this.enabled) ? false : true;
                // Both buttons share one play action, and their PlayButtonListener objects differ
                // only in the last argument: 0 for bt_play and 1 for bt_shuffle.
                SwitchedFunction playAction = new SwitchedFunction(20, listeners, list);
                View playContainer = playContainerView.findViewById(R.id.play_container);
                BinaryOperation playClick = longPress;
                // Each view lookup is null-checked, so a layout without these ids is skipped
                // silently. The container is hidden for an empty list and dimmed to alpha 0.22
                // while play is disabled, for example when editing a non-empty list.
                if (playContainer != null) {
                    playContainer.setVisibility(list.isEmpty() ? 8 : 0);
                    playContainer.setAlpha(playEnabled ? 1.0f : 0.22f);
                }
                View playButton = playContainerView.findViewById(R.id.bt_play);
                BinaryOperation longPress2 = playClick;
                if (playButton != null) {
                    playButton.setEnabled(playEnabled);
                    playButton.setOnClickListener(new PlayButtonListener(playEnabled, playAction, 0));
                }
                View shuffleButton = playContainerView.findViewById(R.id.bt_shuffle);
                if (shuffleButton != null) {
                    shuffleButton.setEnabled(playEnabled);
                    shuffleButton.setOnClickListener(new PlayButtonListener(playEnabled, playAction, 1));
                }
                // Reuses the ListModeAdapter already set on the list, looking inside a
                // HeaderViewListAdapter because ListView wraps its adapter in one when headers or
                // footers exist. A new adapter is installed only when neither place holds a
                // ListModeAdapter.
                ListAdapter adapter = listView.getAdapter();
                ListModeAdapter wrappedAdapter = null;
                ListModeAdapter listModeAdapter = adapter instanceof ListModeAdapter ? (ListModeAdapter) adapter : null;
                if (listModeAdapter == null && (adapter instanceof HeaderViewListAdapter)) {
                    ListAdapter wrapped = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
                    if (wrapped instanceof ListModeAdapter) {
                        wrappedAdapter = (ListModeAdapter) wrapped;
                    }
                    listModeAdapter = wrappedAdapter;
                }
                if (listModeAdapter == null) {
                    listModeAdapter = new ListModeAdapter(host);
                    listView.setAdapter((ListAdapter) listModeAdapter);
                }
                ListAdapter adapter2 = gridView.getAdapter();
                // The grid gets the same reuse-or-install treatment, without the header wrapper
                // check.
                AlbumGridAdapter albumGridAdapter = adapter2 instanceof AlbumGridAdapter ? (AlbumGridAdapter) adapter2 : null;
                if (albumGridAdapter == null) {
                    albumGridAdapter = new AlbumGridAdapter(host);
                    gridView.setAdapter((ListAdapter) albumGridAdapter);
                }
                boolean gridAttributesUnchanged = true;
                // editingChanged is false on the first bind, while expanded is still null, and
                // true only when the editing flag flips between binds. It is passed as the third
                // argument to setEditMode below.
                boolean editingChanged = playContainerView.expanded != null && !((Boolean) playContainerView.expanded).equals(Boolean.valueOf(this.enabled));
                playContainerView.expanded = Boolean.valueOf(this.enabled);
                // Items are compared with equals. A change to only currentId, editing or selection
                // updates the adapter fields without notifyDataSetChanged, and the visible rows
                // are then refreshed in place below.
                boolean listChanged = !Intrinsics.areEqual(listModeAdapter.items, list);
                boolean listAttributesChanged = (Intrinsics.areEqual(listModeAdapter.currentId, str) && listModeAdapter.editing == this.enabled && Intrinsics.areEqual(listModeAdapter.selection, set)) ? false : true;
                if (!listChanged && !listAttributesChanged) {
                    listChanged = false;
                } else {
                    listModeAdapter.items = list;
                    listModeAdapter.currentId = str;
                    listModeAdapter.editing = this.enabled;
                    listModeAdapter.selection = set;
                    if (listChanged) {
                        listModeAdapter.notifyDataSetChanged();
                    }
                }
                // The grid adapter follows the same rule: a new item list triggers
                // notifyDataSetChanged, while attribute-only changes just update the fields.
                boolean gridChanged = !Intrinsics.areEqual(albumGridAdapter.items, list);
                if (!Intrinsics.areEqual(albumGridAdapter.selectedKey, str) || albumGridAdapter.selectionMode != this.enabled || !Intrinsics.areEqual(albumGridAdapter.selectedItems, set)) {
                    gridAttributesUnchanged = false;
                }
                if (!gridChanged && gridAttributesUnchanged) {
                    gridChanged = false;
                } else {
                    albumGridAdapter.items = list;
                    albumGridAdapter.selectedKey = str;
                    albumGridAdapter.selectionMode = this.enabled;
                    albumGridAdapter.selectedItems = set;
                    if (gridChanged) {
                        albumGridAdapter.notifyDataSetChanged();
                    }
                }
                int size = list.size();
                // The footer receives the item count, and its second argument turns true from 8
                // items up, so 7 items give false and 8 give true.
                playContainerView.footerView.setCount(size, size >= 8);
                // same items: refresh the visible rows in place instead of rebinding
                if (!listChanged) {
                    int childCount = listView.getChildCount();
                    for (int row = 0; row < childCount; row++) {
                        // A row's child index plus the first visible position gives its item
                        // index. getOrNull returns null for positions past the end of items, and
                        // those rows are skipped.
                        MediaItem rowItem = (MediaItem) CollectionsKt.getOrNull(listModeAdapter.items, listView.getFirstVisiblePosition() + row);
                        if (rowItem != null) {
                            View childAt = listView.getChildAt(row);
                            if (childAt != null) {
                                List children = rowItem.items;
                                boolean isCurrent = false;
                                // A row counts as current when any of its child media items has a
                                // mediaId equal to the adapter's currentId. Its first text line is
                                // then coloured with the highlight colour instead of the normal
                                // one.
                                if (!children.isEmpty()) {
                                    Iterator it = children.iterator();
                                    while (true) {
                                        if (!it.hasNext()) {
                                            break;
                                        }
                                        if (Intrinsics.areEqual(((androidx.media3.common.MediaItem) it.next()).mediaId, listModeAdapter.currentId)) {
                                            isCurrent = true;
                                            break;
                                        }
                                    }
                                }
                                TextView textView = (TextView) childAt.findViewById(R.id.listview_item_line_one);
                                if (textView != null) {
                                    textView.setTextColor(isCurrent ? GeometryUtils.highlightColor : GeometryUtils.normalColor);
                                }
                                EditableLayout editableLayout = childAt instanceof EditableLayout ? (EditableLayout) childAt : null;
                                if (editableLayout != null) {
                                    // Edit mode and the checked state come from the adapter fields
                                    // updated above, with selection matched against the row item's
                                    // id.
                                    editableLayout.setEditMode(listModeAdapter.editing, listModeAdapter.selection.contains(rowItem.id), editingChanged);
                                }
                            }
                        }
                    }
                }
                if (!gridChanged) {
                    // When the grid items are unchanged, each visible cell is re-bound in place
                    // through bindView rather than by notifying the adapter.
                    int childCount2 = gridView.getChildCount();
                    for (int cell = 0; cell < childCount2; cell++) {
                        MediaItem cellItem = (MediaItem) CollectionsKt.getOrNull(albumGridAdapter.items, gridView.getFirstVisiblePosition() + cell);
                        if (cellItem != null) {
                            View childAt2 = gridView.getChildAt(cell);
                            if (childAt2 != null) {
                                albumGridAdapter.bindView(cellItem, childAt2);
                            }
                        }
                    }
                }
                // For the list, setConfig passes back the handler's own mode and swipeDirection
                // fields. The grid handler is attached and configured with FullItem and
                // HorizontalBeforeVertical explicitly.
                ListSwipeTouchHandler listTouch = ListSwipeSupport.attach(listView, SelectionStyle.Checkbox, DragThreshold.TouchSlop);
                DispatchFunction2 dispatchFunction2 = new DispatchFunction2(19, listModeAdapter);
                SortKeyCallback sortKeyCallback = new SortKeyCallback(2, clickListener);
                SelectionStyle swipeLayout = listTouch.mode;
                DragThreshold swipeOrder = listTouch.swipeDirection;
                listTouch.setConfig(this.enabled, set, dispatchFunction2, sortKeyCallback, swipeLayout, swipeOrder);
                listView.setOnTouchListener(new ListTouchListener(listTouch, 1));
                SelectionStyle swipeLayout2 = SelectionStyle.FullItem;
                DragThreshold swipeOrder2 = DragThreshold.HorizontalBeforeVertical;
                ListSwipeTouchHandler gridTouch = ListSwipeSupport.attach(gridView, swipeLayout2, swipeOrder2);
                gridTouch.setConfig(this.enabled, set, new DispatchFunction2(18, albumGridAdapter), new SortKeyCallback(1, clickListener), swipeLayout2, swipeOrder2);
                gridView.setOnTouchListener(new ListTouchListener(gridTouch, 2));
                // Click listeners are rebuilt on every bind, so each one captures the current
                // editing flag and selection set.
                listView.setOnItemClickListener(new AlbumItemClickListener(listModeAdapter, this.enabled, clickListener, set, longPress2, 0));
                gridView.setOnItemClickListener(new AlbumItemClickListener(albumGridAdapter, this.enabled, clickListener, set, longPress2, 1));
                // On the first bind there is no previous mode, so the mode is applied directly.
                // Later binds animate only list-to-tile and tile-to-list changes; any other change
                // goes through setDisplayMode.
                ViewMode previousMode = playContainerView.mode;
                playContainerView.mode = mode;
                if (previousMode == null) {
                    playContainerView.setDisplayMode(mode);
                } else if (previousMode != mode) {
                    lifecycle.getClass();
                    FrameLayout listFooter = playContainerView2.listHolder;
                    mode.getClass();
                    Animator animator = lifecycle.animator;
                    // Each switch gets a new generation number, which is handed to the posted
                    // runnable and to the layout listener. Any running animator is cancelled and
                    // cleared first.
                    int generation = lifecycle.generation + 1;
                    lifecycle.generation = generation;
                    if (animator != null) {
                        animator.cancel();
                    }
                    lifecycle.animator = null;
                    if (previousMode == ViewMode.List && mode == ViewMode.Tile) {
                        // For list to tile, the listHolder is hidden at once and the grid is
                        // scrolled to the list's first visible position. Grid cells then fade from
                        // alpha 0 to 1 over 300 ms, each starting 0.133 of that duration (about 40
                        // ms) after the one before, in normal order.
                        int firstVisiblePosition = listView.getFirstVisiblePosition();
                        listFooter.animate().cancel();
                        listFooter.setVisibility(8);
                        listFooter.setAlpha(1.0f);
                        gridView.setAlpha(1.0f);
                        AnimationSet animationSet = new AnimationSet(true);
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                        alphaAnimation.setDuration(300L);
                        animationSet.addAnimation(alphaAnimation);
                        LayoutAnimationController layoutAnimationController = new LayoutAnimationController(animationSet, 0.133f);
                        layoutAnimationController.setOrder(0);
                        gridView.setLayoutAnimation(layoutAnimationController);
                        gridView.setSelection(firstVisiblePosition);
                        gridView.setVisibility(0);
                        gridView.post(new TileSwitchRunnable(generation, lifecycle, gridView, 3));
                    } else if (previousMode == ViewMode.Tile && mode == ViewMode.List) {
                        // For tile to list, the list is shown and the listHolder is made visible
                        // at alpha 0. The rest of the transition is left to a global layout
                        // listener.
                        int firstVisiblePosition2 = gridView.getFirstVisiblePosition();
                        listFooter.animate().cancel();
                        listFooter.setAlpha(0.0f);
                        listFooter.setVisibility(0);
                        listView.setAlpha(1.0f);
                        listView.setVisibility(0);
                        ViewTreeObserver viewTreeObserver = listView.getViewTreeObserver();
                        GridAlbumAnimator runnable = new GridAlbumAnimator(generation, lifecycle, gridView, listView, listFooter, 0);
                        LayoutListener layoutListener = new LayoutListener(listView, generation, lifecycle, runnable, 0);
                        viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
                        // Scrolling to the grid's first visible position and forcing a layout come
                        // after the listener is registered, so the layout they trigger reaches
                        // that listener.
                        listView.setSelectionFromTop(firstVisiblePosition2, 0);
                        listView.requestLayout();
                    } else {
                        playContainerView.setDisplayMode(mode);
                    }
                }
                return unit;
            default:
                String title = (String) arg0;
                Function0 firstAction = (Function0) arg1;
                Function0 secondAction = (Function0) arg2;
                Function0 thirdAction = (Function0) arg3;
                Function0 onDownloadClick = (Function0) arg4;
                Function0 activationKeyColor = (Function0) arg5;
                MutableState state2 = (MutableState) arg6;
                State value2 = (MutableState) arg7;
                TopBar topBar = (TopBar) argument;
                // Edit mode is read from the first state through getBooleanValue, and the
                // selection count is the size of the set held in the second state.
                boolean editMode = FolderScreenKt.getBooleanValue(state2);
                int selectedCount = ((Set) value2.getValue()).size();
                // Only whether secondAction is present is passed on; the other actions are passed
                // as they are.
                boolean hasSecondAction = secondAction != null;
                FolderScreenKt.configureTitleBar(topBar, title, editMode, selectedCount, this.enabled, true, firstAction, hasSecondAction, thirdAction, onDownloadClick, activationKeyColor);
                break;
        }
        return unit;
    }
}
