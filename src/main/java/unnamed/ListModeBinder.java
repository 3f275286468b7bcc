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

import app.smartisanmusic.revived.R;

import com.draberen.music.ui.widgets.EditableLayout;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds three unrelated behaviours, selected by caseIndex. In each case arg0..arg7 are cast to
 * different types, so argument order must match the case.
 */
public final class ListModeBinder implements Invokable {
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

    @Override // unnamed.Invokable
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
                Holder2 holder = (Holder2) arg1;
                TextFieldValue value = (TextFieldValue) arg2;
                Listener listener = (Listener) arg3;
                SessionBus bus = (SessionBus) arg4;
                Job job = (Job) arg5;
                CoroutineScope scope = (CoroutineScope) arg6;
                ElementData element = (ElementData) arg7;
                ActivationState activation = (ActivationState) argument;
                // Acts only when activation flips, so repeating the same state does nothing.
                if (state.isPlaying() != activation.isActive()) {
                    state.playing.setValue(activation.isActive());
                    // A session is started only when playing and enabled. Otherwise it is stopped,
                    // even while becoming active.
                    if (state.isPlaying() && this.enabled) {
                        ComposeRuntime.startSession(holder, state, value, listener, bus);
                    } else {
                        ComposeRuntime.stopSession(state);
                    }
                    if (activation.isActive()) {
                        CurrentItem item = state.getCurrentItem();
                        // With no current item, activation launches nothing.
                        if (item != null) {
                            ComposeRuntime.launch(scope, null, new ActiveSessionLambda(element, value, state, item, bus, null, 2), 3);
                        }
                    }
                    if (!activation.isActive()) {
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
                ArtistListHost host = playContainerView.host;
                ViewMode mode = (ViewMode) arg3;
                AnimationTarget lifecycle = (AnimationTarget) arg4;
                ListenerRegistry listeners = (ListenerRegistry) arg5;
                BinaryOperation clickListener = (BinaryOperation) arg6;
                BinaryOperation longPress = (BinaryOperation) arg7;
                playContainerView.setVisibility(0);
                // In this case enabled is the editing flag (it is stored in
                // playContainerView.editing). Play and shuffle are usable only for a non-empty
                // list outside editing.
                boolean playEnabled = (list.isEmpty() || this.enabled) ? false : true;
                SwitchedFunction playAction = new SwitchedFunction(20, listeners, list);
                View playContainer = playContainerView.findViewById(R.id.play_container);
                BinaryOperation playClick = longPress;
                if (playContainer != null) {
                    // 8 is View.GONE and 0 is View.VISIBLE. Disabled controls stay visible but
                    // dimmed to 0.22 alpha.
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
                ListAdapter adapter = listView.getAdapter();
                ListModeAdapter wrappedAdapter = null;
                ListModeAdapter listModeAdapter = adapter instanceof ListModeAdapter ? (ListModeAdapter) adapter : null;
                // ListView wraps its adapter in HeaderViewListAdapter when headers or footers
                // exist. The wrapper is unwrapped so the existing adapter is reused instead of
                // being replaced.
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
                AlbumGridAdapter albumGridAdapter = adapter2 instanceof AlbumGridAdapter ? (AlbumGridAdapter) adapter2 : null;
                if (albumGridAdapter == null) {
                    albumGridAdapter = new AlbumGridAdapter(host);
                    gridView.setAdapter((ListAdapter) albumGridAdapter);
                }
                boolean gridAttributesUnchanged = true;
                // Null on the first bind, so the first bind never counts as an editing change.
                boolean editingChanged = playContainerView.editing != null && !((Boolean) playContainerView.editing).equals(Boolean.valueOf(this.enabled));
                playContainerView.editing = Boolean.valueOf(this.enabled);
                // Items and attributes are both written when either differs. notifyDataSetChanged
                // runs only when the items differ; attribute-only changes are applied to the
                // visible rows below.
                boolean listChanged = !Equality.areEqual(listModeAdapter.items, list);
                boolean listAttributesChanged = (Equality.areEqual(listModeAdapter.currentId, str) && listModeAdapter.editing == this.enabled && Equality.areEqual(listModeAdapter.selection, set)) ? false : true;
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
                boolean gridChanged = !Equality.areEqual(albumGridAdapter.items, list);
                if (!Equality.areEqual(albumGridAdapter.currentId, str) || albumGridAdapter.editing != this.enabled || !Equality.areEqual(albumGridAdapter.selection, set)) {
                    gridAttributesUnchanged = false;
                }
                if (!gridChanged && gridAttributesUnchanged) {
                    gridChanged = false;
                } else {
                    albumGridAdapter.items = list;
                    albumGridAdapter.currentId = str;
                    albumGridAdapter.editing = this.enabled;
                    albumGridAdapter.selection = set;
                    if (gridChanged) {
                        albumGridAdapter.notifyDataSetChanged();
                    }
                }
                int size = list.size();
                // The second argument is true only for 8 or more items.
                playContainerView.countView.setCount(size, size >= 8);
                // same items: refresh the visible rows in place instead of rebinding
                if (!listChanged) {
                    int childCount = listView.getChildCount();
                    for (int row = 0; row < childCount; row++) {
                        // Visible positions past the end of the items come back null and are
                        // skipped.
                        MediaItem rowItem = (MediaItem) CollectionUtil.getOrNull(listView.getFirstVisiblePosition() + row, listModeAdapter.items);
                        if (rowItem != null) {
                            View childAt = listView.getChildAt(row);
                            if (childAt != null) {
                                List children = rowItem.children;
                                boolean isCurrent = false;
                                // A row is highlighted when any of its children has the current
                                // id.
                                if (!children.isEmpty()) {
                                    Iterator it = children.iterator();
                                    while (true) {
                                        if (!it.hasNext()) {
                                            break;
                                        }
                                        if (Equality.areEqual(((ArtworkRequest) it.next()).id, listModeAdapter.currentId)) {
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
                                    editableLayout.setEditMode(listModeAdapter.editing, listModeAdapter.selection.contains(rowItem.id), editingChanged);
                                }
                            }
                        }
                    }
                }
                // Same items: the visible cells are rebound in place rather than notifying the
                // grid.
                if (!gridChanged) {
                    int childCount2 = gridView.getChildCount();
                    for (int cell = 0; cell < childCount2; cell++) {
                        MediaItem cellItem = (MediaItem) CollectionUtil.getOrNull(gridView.getFirstVisiblePosition() + cell, albumGridAdapter.items);
                        if (cellItem != null) {
                            View childAt2 = gridView.getChildAt(cell);
                            if (childAt2 != null) {
                                albumGridAdapter.bindItem(cellItem, childAt2);
                            }
                        }
                    }
                }
                // Touch handlers are reconfigured on every bind, so they see the current editing
                // flag and selection. The list and the grid use different swipe layouts and
                // orders.
                ListSwipeTouchHandler listTouch = ColorKt.attachTouchHandler(listView, SwipeLayout.Checkbox, SwipeOrder.TouchSlop);
                DispatchFunction2 dispatchFunction2 = new DispatchFunction2(19, listModeAdapter);
                SortKeyCallback sortKeyCallback = new SortKeyCallback(2, clickListener);
                SwipeLayout swipeLayout = listTouch.swipeLayout;
                SwipeOrder swipeOrder = listTouch.swipeOrder;
                listTouch.configure(this.enabled, set, dispatchFunction2, sortKeyCallback, swipeLayout, swipeOrder);
                listView.setOnTouchListener(new TouchListener(listTouch, 1));
                SwipeLayout swipeLayout2 = SwipeLayout.FullItem;
                SwipeOrder swipeOrder2 = SwipeOrder.HorizontalBeforeVertical;
                ListSwipeTouchHandler gridTouch = ColorKt.attachTouchHandler(gridView, swipeLayout2, swipeOrder2);
                gridTouch.configure(this.enabled, set, new DispatchFunction2(18, albumGridAdapter), new SortKeyCallback(1, clickListener), swipeLayout2, swipeOrder2);
                gridView.setOnTouchListener(new TouchListener(gridTouch, 2));
                listView.setOnItemClickListener(new ItemClickListener(listModeAdapter, this.enabled, clickListener, set, longPress2, 0));
                gridView.setOnItemClickListener(new ItemClickListener(albumGridAdapter, this.enabled, clickListener, set, longPress2, 1));
                ViewMode previousMode = playContainerView.viewMode;
                playContainerView.viewMode = mode;
                // The first bind shows the mode without animation. Binding the same mode again
                // changes nothing.
                if (previousMode == null) {
                    playContainerView.showMode(mode);
                } else if (previousMode != mode) {
                    lifecycle.getClass();
                    FrameLayout listFooter = playContainerView2.footer;
                    mode.getClass();
                    Animator animator = lifecycle.animator;
                    // Bumped on every switch and passed, with lifecycle, to the deferred callbacks
                    // below. Any running animator is cancelled first.
                    int generation = lifecycle.generation + 1;
                    lifecycle.generation = generation;
                    if (animator != null) {
                        animator.cancel();
                    }
                    lifecycle.animator = null;
                    // List to tile: the grid opens at the list's first visible position. Cells
                    // fade in over 300 ms, and each cell starts 0.133 × 300 ≈ 40 ms after the
                    // previous one.
                    if (previousMode == ViewMode.List && mode == ViewMode.Tile) {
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
                        gridView.post(new ScrollRunnable(generation, lifecycle, gridView, 3));
                    } else if (previousMode == ViewMode.Tile && mode == ViewMode.List) {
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
                        listView.setSelectionFromTop(firstVisiblePosition2, 0);
                        listView.requestLayout();
                    } else {
                        playContainerView.showMode(mode);
                    }
                }
                return unit;
            default:
                String title = (String) arg0;
                ActionFunction firstAction = (ActionFunction) arg1;
                ActionFunction secondAction = (ActionFunction) arg2;
                ActionFunction thirdAction = (ActionFunction) arg3;
                ActionFunction onDownloadClick = (ActionFunction) arg4;
                ActionFunction activationKeyColor = (ActionFunction) arg5;
                MutableStateHolder state2 = (MutableStateHolder) arg6;
                ValueHolder value2 = (MutableStateHolder) arg7;
                TopBar topBar = (TopBar) argument;
                boolean editMode = FolderScreenKt.isEditing(state2);
                // The selection count is the size of the set held in value2.
                int selectedCount = ((Set) value2.getValue()).size();
                // Only whether a second action exists is passed on, never the action itself.
                boolean hasSecondAction = secondAction != null;
                FolderScreenKt.buildTopBar(topBar, title, editMode, selectedCount, this.enabled, true, firstAction, hasSecondAction, thirdAction, onDownloadClick, activationKeyColor);
                break;
        }
        return unit;
    }
}
