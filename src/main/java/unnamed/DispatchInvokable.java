/*
 * Bundles several Compose and View callbacks into one Function1 whose invoke branches on kind and
 * casts the six stored objects for that branch. Kind 0 places a box layout's children. Kind 1
 * binds an artist list to a list adapter and a grid adapter and animates switches between list and
 * tile modes. Kind 2 opens a text dialog as a disposable effect, and kind 3 rebuilds the
 * now-playing queue rows. Any other kind removes a set of items from the player. The fields are
 * set once in a constructor and only read in invoke, so one instance can be invoked repeatedly
 * with the same captured objects.
 */
package unnamed;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.media3.common.Player;
import androidx.media3.session.MediaController;

import app.smartisanmusic.revived.R;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * One Function1 for five unrelated actions, chosen by kind. Each case casts the six stored objects
 * to its own types, so the constructor argument order must match what that case reads.
 */
public final class DispatchInvokable implements Function1 {
    /**
     * Values 0 to 3 each pick their own case in invoke; every other value runs the default branch,
     * which removes queue items.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Shortcut for kind 1. The list is the first parameter but is stored in second, and viewMode
     * is stored in first, matching the slots case 1 reads them from.
     */
    public DispatchInvokable(List list, ViewMode viewMode, AlbumAnimationTarget albumAnimationTarget, MutableState mutableState, ItemCallbacks itemCallbacks, Function1 invokable) {
        this.kind = 1;
        this.second = list;
        this.first = viewMode;
        this.third = albumAnimationTarget;
        this.fourth = mutableState;
        this.fifth = itemCallbacks;
        this.sixth = invokable;
    }

    /**
     * General constructor with kind last. A wrong order or type for the chosen kind only shows up
     * later, as a ClassCastException inside invoke.
     */
    public DispatchInvokable(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit except case 2, which returns a DisposableEffectResult.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Places each placeable with the measurable at the same index. list must hold at
            // least as many entries as sizedNodes.
            case 0:
                Placeable[] sizedNodes = (Placeable[]) this.first;
                List list = (List) this.second;
                MeasureScope measureScope = (MeasureScope) this.third;
                // The IntRef contents are read when each child is placed, not when this object is
                // built, so later writes to the refs are seen.
                Ref.IntRef longRef = (Ref.IntRef) this.fourth;
                Ref.IntRef longRef2 = (Ref.IntRef) this.fifth;
                BoxMeasurePolicy boxMeasurePolicy = (BoxMeasurePolicy) this.sixth;
                Placeable.PlacementScope placement = (Placeable.PlacementScope) obj;
                int length = sizedNodes.length;
                int index = 0;
                int listIndex = 0;
                while (index < length) {
                    Placeable sizedNode = sizedNodes[index];
                    // Null check: a null slot throws NullPointerException after the earlier
                    // children have already been placed.
                    sizedNode.getClass();
                    Measurable measurable = (Measurable) list.get(listIndex);
                    AppComposeUiBridges.placeInBox(placement, sizedNode, measurable, measureScope.getLayoutDirection(), longRef.element, longRef2.element, boxMeasurePolicy.alignment);
                    index++;
                    listIndex++;
                }
                return unit;
            case 1:
                List list2 = (List) this.second;
                ViewMode viewMode = (ViewMode) this.first;
                AlbumAnimationTarget albumAnimationTarget = (AlbumAnimationTarget) this.third;
                MutableState mutableState = (MutableState) this.fourth;
                ItemCallbacks itemCallbacks = (ItemCallbacks) this.fifth;
                Function1 invokable = (Function1) this.sixth;
                LibraryContentView libraryContentView = (LibraryContentView) obj;
                libraryContentView.getClass();
                // An adapter that is already an ArtistListAdapter is reused. Anything else,
                // including no adapter, is replaced by a new one, so repeated calls keep one
                // adapter per view.
                ListAdapter adapter = libraryContentView.getListView().getAdapter();
                if (!(adapter instanceof ArtistListAdapter)) {
                    adapter = null;
                }
                ArtistListAdapter artistListAdapter2 = (ArtistListAdapter) adapter;
                if (artistListAdapter2 == null) {
                    artistListAdapter2 = new ArtistListAdapter(libraryContentView.getArtworkLoader());
                    libraryContentView.getListView().setAdapter(artistListAdapter2);
                }
                // Same reuse rule for the grid, with its own GridArtistAdapter.
                ListAdapter adapter2 = libraryContentView.getGridView().getAdapter();
                GridArtistAdapter gridArtistAdapter = null;
                if (adapter2 instanceof GridArtistAdapter) {
                    gridArtistAdapter = (GridArtistAdapter) adapter2;
                }
                if (gridArtistAdapter == null) {
                    gridArtistAdapter = new GridArtistAdapter(libraryContentView.getArtworkLoader());
                    libraryContentView.getGridView().setAdapter(gridArtistAdapter);
                }
                // The highlight key is read from the state at call time; the grid reads it again
                // below.
                String highlight = (String) mutableState.getValue();
                list2.getClass();
                // Items are compared with equals, not identity, so a new but equal list counts as
                // unchanged. With equal items and a new highlight key, the fields are updated
                // without notifyDataSetChanged and itemsChanged stays false. With different items
                // the adapter is notified and itemsChanged is true.
                boolean sameItems = Intrinsics.areEqual(artistListAdapter2.items, list2);
                boolean itemsChanged = !sameItems;
                boolean sameKey = Intrinsics.areEqual(artistListAdapter2.highlightKey, highlight);
                if (sameItems && sameKey) {
                    itemsChanged = false;
                } else {
                    artistListAdapter2.items = list2;
                    artistListAdapter2.highlightKey = highlight;
                    if (!sameItems) {
                        artistListAdapter2.notifyDataSetChanged();
                    }
                }
                // The grid follows the same rules against its own adapter's items and key, so the
                // list and the grid can differ in which of them gets notified.
                String gridHighlight = (String) mutableState.getValue();
                boolean sameGridItems = Intrinsics.areEqual(gridArtistAdapter.items, list2);
                boolean gridItemsChanged = !sameGridItems;
                boolean sameGridKey = Intrinsics.areEqual(gridArtistAdapter.highlightKey, gridHighlight);
                if (sameGridItems && sameGridKey) {
                    gridItemsChanged = false;
                } else {
                    gridArtistAdapter.items = list2;
                    gridArtistAdapter.highlightKey = gridHighlight;
                    if (!sameGridItems) {
                        gridArtistAdapter.notifyDataSetChanged();
                    }
                }
                // When the list adapter was not notified, the visible rows are rebound in place so
                // a changed highlight shows without a full refresh. Child i shows item
                // firstVisiblePosition + i: with first position 10 and 5 children, items 10 to 14
                // are rebound. getOrNull skips any child whose position is past the end of items.
                if (!itemsChanged) {
                    ListView listView = libraryContentView.getListView();
                    listView.getClass();
                    int childCount = listView.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        ArtistEntry artistEntry = (ArtistEntry) CollectionsKt.getOrNull(artistListAdapter2.items, listView.getFirstVisiblePosition() + i);
                        if (artistEntry != null) {
                            View childAt = listView.getChildAt(i);
                            if (childAt != null) {
                                artistListAdapter2.bindLines(childAt, artistEntry);
                            }
                        }
                    }
                }
                // Same in-place rebinding for the grid's visible cells.
                if (!gridItemsChanged) {
                    GridView gridView = libraryContentView.getGridView();
                    gridView.getClass();
                    int childCount2 = gridView.getChildCount();
                    for (int i = 0; i < childCount2; i++) {
                        ArtistEntry artistEntry2 = (ArtistEntry) CollectionsKt.getOrNull(gridArtistAdapter.items, gridView.getFirstVisiblePosition() + i);
                        if (artistEntry2 != null) {
                            View childAt = gridView.getChildAt(i);
                            if (childAt != null) {
                                gridArtistAdapter.bindLines(childAt, artistEntry2);
                            }
                        }
                    }
                }
                // Click listeners are replaced on every call so they refer to the current
                // adapters, callbacks and view; the last argument is 0 for the list and 1 for the
                // grid.
                libraryContentView.getListView().setOnItemClickListener(new ItemClickListener(artistListAdapter2, itemCallbacks, libraryContentView, invokable, 0));
                libraryContentView.getGridView().setOnItemClickListener(new ItemClickListener(gridArtistAdapter, itemCallbacks, libraryContentView, invokable, 1));
                // The previous mode is read before the new one is stored. A null previous mode
                // means the first bind, which applies the mode directly without animation; an
                // equal mode does nothing more.
                ViewMode viewMode2 = libraryContentView.getViewMode();
                libraryContentView.setViewMode(viewMode);
                if (viewMode2 == null) {
                    libraryContentView.applyViewMode(viewMode);
                } else if (viewMode2 != viewMode) {
                    albumAnimationTarget.getClass();
                    viewMode.getClass();
                    // Each switch bumps the generation, then cancels and clears any running
                    // animator before starting. The new generation is handed to the runnable or
                    // listeners created below.
                    int generation = albumAnimationTarget.generation + 1;
                    albumAnimationTarget.generation = generation;
                    Animator animator = albumAnimationTarget.animator;
                    if (animator != null) {
                        animator.cancel();
                    }
                    albumAnimationTarget.animator = null;
                    // List to tile: the list host is hidden at once (8 is View.GONE), and the grid
                    // is scrolled to the list's first visible position and shown (0 is
                    // View.VISIBLE) with its cells fading in. Both alphas are reset to 1 before
                    // the fade is set up.
                    if (viewMode2 == ViewMode.List && viewMode == ViewMode.Tile) {
                        FrameLayout listHost = libraryContentView.getListHost();
                        AdapterView listView3 = libraryContentView.getListView();
                        GridView gridView2 = libraryContentView.getGridView();
                        int firstVisiblePosition3 = listView3.getFirstVisiblePosition();
                        listHost.animate().cancel();
                        listHost.setVisibility(8);
                        listHost.setAlpha(1.0f);
                        gridView2.setAlpha(1.0f);
                        AnimationSet animationSet = new AnimationSet(true);
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                        alphaAnimation.setDuration(300L);
                        animationSet.addAnimation(alphaAnimation);
                        // Each cell fades from 0 to 1 over 300 ms. The 0.133 delay is a fraction
                        // of that duration, so each next cell starts about 40 ms later (0.133 ×
                        // 300 ≈ 40); order 0 is normal order.
                        LayoutAnimationController layoutAnimationController = new LayoutAnimationController(animationSet, 0.133f);
                        layoutAnimationController.setOrder(0);
                        gridView2.setLayoutAnimation(layoutAnimationController);
                        gridView2.setSelection(firstVisiblePosition3);
                        gridView2.setVisibility(0);
                        gridView2.post(new TileSwitchRunnable(generation, albumAnimationTarget, gridView2, 4));
                    } else if (viewMode2 == ViewMode.Tile && viewMode == ViewMode.List) {
                        FrameLayout listHost2 = libraryContentView.getListHost();
                        ListView listView4 = libraryContentView.getListView();
                        GridView gridView3 = libraryContentView.getGridView();
                        int firstVisiblePosition4 = gridView3.getFirstVisiblePosition();
                        listHost2.animate().cancel();
                        listHost2.setAlpha(0.0f);
                        listHost2.setVisibility(0);
                        listView4.setAlpha(1.0f);
                        listView4.setVisibility(0);
                        LayoutListener listLayoutListener = new LayoutListener(listView4, generation, albumAnimationTarget, new GridAlbumAnimator(generation, albumAnimationTarget, gridView3, listView4, listHost2, 1), 1);
                        listView4.getViewTreeObserver().addOnGlobalLayoutListener(listLayoutListener);
                        listView4.setSelectionFromTop(firstVisiblePosition4, 0);
                        listView4.requestLayout();
                    } else {
                        libraryContentView.applyViewMode(viewMode);
                    }
                }
                return unit;
            case 2:
                TextSource textSource = (TextSource) this.first;
                Context context = (Context) this.second;
                String dialogTitle = (String) this.third;
                String dialogHint = (String) this.fourth;
                MutableState mutableState2 = (MutableState) this.fifth;
                MutableState mutableState3 = (MutableState) this.sixth;
                // Runs as a DisposableEffect body. With no text source no dialog is shown, and
                // SwitchedAction(5) becomes the effect's result.
                DisposableEffectScope receiver = (DisposableEffectScope) obj;
                receiver.getClass();
                if (textSource != null) {
                    // The dialog gets the Function0 held by mutableState2 at this moment, so a
                    // later change to that state does not reach a dialog already shown.
                    TextLayoutHelper textLayoutHelper = new TextLayoutHelper(context, dialogTitle, textSource.value(), dialogHint, (Function0) mutableState2.getValue(), new SwitchedFunction(18, textSource, mutableState3));
                    // The helper exposes the dialog through state and the text field through
                    // extra; both are cast here.
                    Dialog dialog = (Dialog) textLayoutHelper.state;
                    dialog.show();
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // Window settings: transparent background and dim behind at 0.54 (flag 2
                        // is FLAG_DIM_BEHIND). Width comes from the dimension resource with
                        // wrap-content height (-2), and soft input mode 48 is
                        // SOFT_INPUT_ADJUST_NOTHING.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                        window.setDimAmount(0.54f);
                        window.addFlags(2);
                        window.setLayout(window.getContext().getResources().getDimensionPixelSize(R.dimen.revone_global_dialog_content_width), -2);
                        window.setSoftInputMode(48);
                    }
                    EditText editor = (EditText) textLayoutHelper.extra;
                    // The field takes the focus and the keyboard opens once the dialog has shown.
                    editor.postDelayed(() -> {
                        editor.requestFocus();
                        InputMethodManager inputMethodManager = (InputMethodManager) editor.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputMethodManager != null) {
                            inputMethodManager.showSoftInput(editor, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }, 300L);
                    // Leaving the effect closes the dialog.
                    return (DisposableEffectResult) dialog::dismiss;
                }
                return new SwitchedAction(5);
            case 3:
                // Builds the queue rows in this order: a history header and played tracks, only
                // when history is non-empty; then the playing header and the current track if any;
                // then the upcoming header and the upcoming tracks. Example: 2 history tracks, a
                // current track and no upcoming ones give 6 rows, and the upcoming header gets
                // false because that list is empty.
                PlaylistSnapshot playlistSnapshot = (PlaylistSnapshot) this.first;
                Function1 invokable2 = (Function1) this.second;
                Function0 actionFunction = (Function0) this.third;
                BinaryOperation position2 = (BinaryOperation) this.fourth;
                Function0 actionFunction2 = (Function0) this.fifth;
                BinaryOperation position3 = (BinaryOperation) this.sixth;
                LegacyNowPlayingView legacyNowPlayingView = (LegacyNowPlayingView) obj;
                legacyNowPlayingView.getClass();
                // One QueueCallbacks instance is stored both in the view's gestureDetector field
                // and in the adapter's selectedIds field.
                QueueCallbacks itemActions = new QueueCallbacks(invokable2, actionFunction, position2, actionFunction2, position3);
                playlistSnapshot.getClass();
                legacyNowPlayingView.gestureDetector = itemActions;
                PlaylistAdapter playlistAdapter = legacyNowPlayingView.adapter;
                Context context2 = (Context) playlistAdapter.appContext;
                List<QueueTrack> list3 = playlistSnapshot.upcoming;
                playlistAdapter.selectedIds = itemActions;
                playlistAdapter.isFavorite = playlistSnapshot.favorite;
                playlistAdapter.isActive = playlistSnapshot.active;
                List rows = CollectionsKt.createListBuilder();
                List<QueueTrack> list4 = playlistSnapshot.history;
                if (!list4.isEmpty()) {
                    String historyTitle = Objects.requireNonNull(context2.getString(R.string.history_title));
                    rows.add(new QueueHeader(historyTitle, false));
                    // Each track is copied with its index and media kept and its position
                    // replaced: Played here, Current and Upcoming below.
                    for (QueueTrack trackModel : list4) {
                        rows.add(new QueueTrack(trackModel.index, QueuePosition.Played, trackModel.media));
                    }
                }
                String playingTitle = Objects.requireNonNull(context2.getString(R.string.playing_title));
                rows.add(new QueueHeader(playingTitle, false));
                QueueTrack trackModel2 = playlistSnapshot.current;
                if (trackModel2 != null) {
                    rows.add(new QueueTrack(trackModel2.index, QueuePosition.Current, trackModel2.media));
                }
                String upcomingTitle = Objects.requireNonNull(context2.getString(R.string.orginal_title));
                rows.add(new QueueHeader(upcomingTitle, !list3.isEmpty()));
                for (QueueTrack trackModel3 : list3) {
                    rows.add(new QueueTrack(trackModel3.index, QueuePosition.Upcoming, trackModel3.media));
                }
                // The adapter's rows are replaced as a whole, then it is notified once.
                playlistAdapter.queueItems = CollectionsKt.build(rows);
                playlistAdapter.notifyDataSetChanged();
                return unit;
            default:
                // The Player must also be a MediaController, since it is cast to one for the
                // coroutine. The removal from the player runs first and synchronously.
                Player playbackQueue = (Player) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                Context context3 = (Context) this.third;
                FavoriteSongsRepository favoriteSongsRepository = (FavoriteSongsRepository) this.fourth;
                PlaylistManager playlistManager = (PlaylistManager) this.fifth;
                MutableState mutableState4 = (MutableState) this.sixth;
                Set set = (Set) obj;
                set.getClass();
                PlaybackUtils.removeQueueItems(playbackQueue, set);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimatorScaleObserverJob(favoriteSongsRepository, set, playlistManager, (MediaController) playbackQueue, context3, mutableState4, null));
                // The success toast is shown right after the launch, without waiting for the
                // coroutine to finish.
                Toast.makeText(context3, R.string.playback_delete_success, Toast.LENGTH_SHORT).show();
                return unit;
        }
    }
}
