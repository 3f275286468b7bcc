/*
 * Packs many unrelated callbacks into one Function1 that dispatches on kind: effect registrations
 * and their undo steps, media-item matching and playback, drawing and placement, Room reads and
 * writes on an SQLiteConnection, settings and tab-editor binding, and a folder filter. Cases 2, 9,
 * 10, 12 and 15 register something and return a disposable built from the same objects. Cases 0,
 * 1, 3, 8 and 11 remove or undo something. Cases 7, 25, 26 and 27 run against the connection
 * passed as value. Several cases reach private fields and methods through AppDataBridges and
 * ReflectiveCalls by string name, so those strings must match the target members.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.compose.internal.BackHandlerCompat;
import androidx.activity.compose.internal.BackHandlerDispatcherCompat;
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue;
import androidx.compose.foundation.gestures.ContentInViewNode;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.navigationevent.NavigationEventDispatcher;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.smartisanmusic.revived.R;

import com.draberen.music.data.favorite.FavoriteSongEntity;
import com.draberen.music.data.library.IndexSnapshot;
import com.draberen.music.data.library.LibraryIndexEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.android.HandlerContext;

/**
 * One Function1 whose behavior is chosen by kind. first and second are captured arguments, and
 * value is the call argument. Each case casts to its own types, so pairing a kind with the wrong
 * objects fails with ClassCastException. Most cases return Unit.INSTANCE.
 */
public final class SwitchedFunction implements Function1 {
    /**
     * Kinds 0 to 28 have their own case, and every other value, including negatives, runs the
     * default folder filter.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchedFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Cases 0 to 3, 8 to 10, 12 and 15 ignore value, and case 11 casts it without reading it. The
     * rest cast value to their own input type.
     */
    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            // Cases 0 and 8 undo a registration (a cancellation handler: the throwable is not read).
            // Their classes are not identified yet, so the owner's unregister method is reached by
            // name.
            case 0: {
                Object owner = first;
                Object publisher = second;
                // Whatever unregister returns is dropped, and the callback yields Unit.
                ReflectiveCalls.call(owner, "unregister", publisher);
                return Unit.INSTANCE;
            }
            // The node is removed from its bucket before the reference is dropped, and treeState
            // is completed before being cleared. A second call finds both null and does nothing.
            // The surface's class is not identified yet, so its node field is reached by name.
            case 1: {
                Object surface = first;
                NodeHolder holder = (NodeHolder) second;
                SpatialListNode node = (SpatialListNode) AppDataBridges.readHiddenField(surface, "node");
                if (node != null) {
                    node.removeFromBucket();
                }
                AppDataBridges.writeHiddenField(surface, "node", null);
                CompletableDeferred treeState = holder.treeState;
                if (treeState != null) {
                    treeState.complete(Unit.INSTANCE);
                }
                holder.treeState = null;
                return Unit.INSTANCE;
            }
            // BackHandler's effect: the handler is added to its dispatcher. With a navigation-event
            // dispatcher (the parent), the handler's navigation-event handler is added to it
            // directly. Otherwise the handler's back-pressed callback is added to the
            // back-pressed dispatcher, which attaches its own handler. The returned disposable of
            // kind 0 holds the same dispatcher and handler.
            case 2: {
                BackHandlerDispatcherCompat scope = (BackHandlerDispatcherCompat) first;
                BackHandlerCompat registration = (BackHandlerCompat) second;
                NavigationEventDispatcher parent = (NavigationEventDispatcher) AppDataBridges.readHiddenField(scope, "navigationEventDispatcher");
                if (parent != null) {
                    parent.addHandler(registration.getNavigationEventHandler());
                } else {
                    OnBackPressedDispatcher providable = (OnBackPressedDispatcher) AppDataBridges.readHiddenField(scope, "onBackPressedDispatcher");
                    if (providable == null) {
                        // Neither dispatcher: the constructor refuses this, so it cannot happen.
                        throw new IllegalStateException("Unreachable");
                    }
                    OnBackPressedCallback scopeToAttachTo = registration.getOnBackPressedCallback();
                    // getClass throws NullPointerException here if the handler has no back-pressed
                    // callback, before addCallback is reached.
                    scopeToAttachTo.getClass();
                    // addCallback wraps the callback in its navigation-event handler (with no
                    // lifecycle owner) and adds that to the dispatcher's event dispatcher.
                    providable.addCallback(scopeToAttachTo);
                }
                return new SwitchedDisposable(0, scope, registration);
            }
            // Removal callback for a bring-into-view request. MutableVector.remove drops the first
            // equal entry from the queue's private requests vector, and a request that is already
            // gone leaves it unchanged.
            case 3: {
                BringIntoViewRequestPriorityQueue registry = (BringIntoViewRequestPriorityQueue) first;
                ContentInViewNode.Request request = (ContentInViewNode.Request) second;
                ((MutableVector) AppDataBridges.readHiddenField(registry, "requests")).remove(request);
                return Unit.INSTANCE;
            }
            // The flag only ever goes from false to true. The result is true while no match has
            // been seen, so a caller that stops on false ends at the first match. The visited class
            // of cases 4 and 5 is not identified yet, so its match methods are reached by name.
            case 4: {
                MediaItem media = (MediaItem) first;
                Ref.BooleanRef mediaItemsContainGiven = (Ref.BooleanRef) second;
                Object requestCreator = value;
                // Example: with the flag false and a non-matching item, false || false leaves it
                // false, so true is returned and iteration goes on. The first match sets it and
                // returns false.
                boolean containsMedia = (Boolean) ReflectiveCalls.call(requestCreator, "matchesMedia", media);
                mediaItemsContainGiven.element = containsMedia || mediaItemsContainGiven.element;
                return !mediaItemsContainGiven.element;
            }
            case 5: {
                Object subItem = first;
                Ref.BooleanRef mediaContainsGivenSubItem = (Ref.BooleanRef) second;
                Object requestCreator = value;
                boolean containsSubItem = (Boolean) ReflectiveCalls.call(requestCreator, "matchesItem", subItem);
                mediaContainsGivenSubItem.element = containsSubItem || mediaContainsGivenSubItem.element;
                return !mediaContainsGivenSubItem.element;
            }
            // Draws the content first, then, while either the error or the loading state is true,
            // covers the drawn area with the brush as a filled rectangle.
            case 6: {
                PlayerViewModelState state = (PlayerViewModelState) first;
                Brush brush = (Brush) second;
                ContentDrawScope scope = (ContentDrawScope) value;
                scope.drawContent();
                if ((Boolean) state.errorState.getValue() || (Boolean) state.loadingState.getValue()) {
                    long size = GraphicsBridges.drawScopeSize(scope);
                    long j = GraphicsBridges.offsetSize(size, 0L);
                    float f = 1.0f;
                    // 0x7e & 8 is 8, which is nonzero, so the alpha stays 1.0 on both branches.
                    f = (0x7e & 8) != 0 ? 1.0f : f;
                    Fill selectionStyle = Fill.INSTANCE;
                    DrawScope canvasScope = scope;
                    Canvas drawManager = canvasScope.getDrawContext().getCanvas();
                    // The origin is packed as 0, so both of its halves decode to 0.0f and the
                    // rectangle starts at (0, 0).
                    long p2 = 0;
                    float p21x = Float.intBitsToFloat((int) (p2 >> 32));
                    float p21y = Float.intBitsToFloat((int) (p2 & 0xffffffffL));
                    // A packed pair keeps x as float bits in the high 32 bits and y in the low 32.
                    // Right and bottom are the size's width and height added to the zero origin.
                    float p22x = Float.intBitsToFloat((int) (j >> 32)) + Float.intBitsToFloat((int) (p2 >> 32));
                    float p22y = Float.intBitsToFloat((int) (j & 0xffffffffL)) + Float.intBitsToFloat((int) (p2 & 0xffffffffL));
                    drawManager.drawRect(p21x, p21y, p22x, p22y,
                            GraphicsBridges.configurePaint(canvasScope, brush, selectionStyle, f));
                }
                return Unit.INSTANCE;
            }
            // Room write: the favorite entity is inserted through layoutHolder.layoutCache on the
            // connection passed as value, and a null connection fails at getClass.
            case 7: {
                LayoutHolder layoutHolder = (LayoutHolder) first;
                FavoriteSongEntity insert = (FavoriteSongEntity) second;
                SQLiteConnection frame = (SQLiteConnection) value;
                frame.getClass();
                layoutHolder.layoutCache.insert(frame, insert);
                return Unit.INSTANCE;
            }
            // Same steps and argument roles as case 0.
            case 8: {
                Object owner = first;
                Object publisher = second;
                ReflectiveCalls.call(owner, "unregister", publisher);
                return Unit.INSTANCE;
            }
            // Attaches a StateListener (mode 0) over the state to the player, and returns the
            // player and listener together in a disposable of kind 1.
            case 9: {
                Player lifecycle = (Player) first;
                MutableState state = (MutableState) second;
                StateListener observer = new StateListener(state, 0);
                lifecycle.addListener(observer);
                return new SwitchedDisposable(1, lifecycle, observer);
            }
            // The observer is added to getLifecycle() of the owner, but the disposable of kind 2
            // holds the owner handle itself.
            case 10: {
                LifecycleOwner lifecycle = (LifecycleOwner) first;
                MutableState state = (MutableState) second;
                LifecycleWatcher observer = new LifecycleWatcher(0, state);
                lifecycle.getLifecycle().addObserver(observer);
                return new SwitchedDisposable(2, lifecycle, observer);
            }
            // Cancellation callback for a posted runnable. The throwable is not used, and
            // Handler.removeCallbacks takes the runnable off the HandlerContext's private handler,
            // so it does not run if it is still queued.
            case 11: {
                HandlerContext lifecycleHandler = (HandlerContext) first;
                Runnable callback = (Runnable) second;
                Throwable error = (Throwable) value;
                ((Handler) AppDataBridges.readHiddenField(lifecycleHandler, "handler")).removeCallbacks(callback);
                return Unit.INSTANCE;
            }
            // TextLinkScope.StyleAnnotation's effect: the annotator is added to the scope's
            // (private) annotators list; the disposable of kind 4 removes it again.
            case 12: {
                TextLinkScope source = (TextLinkScope) first;
                ((SnapshotStateList) AppDataBridges.readHiddenField(source, "annotators")).add(second);
                return new SwitchedDisposable(4, source, second);
            }
            // LazySaveableStateHolder's Saver restore: a new holder over the restored values, with
            // the parent registry (may be null) and the wrapped holder.
            case 13: {
                SaveableStateRegistry snapshot = (SaveableStateRegistry) first;
                SaveableStateHolder consistencyManager = (SaveableStateHolder) second;
                Map backingMap = (Map) value;
                return SaveableStateBridges.newLazySaveableStateHolder(snapshot, backingMap, consistencyManager);
            }
            // Each option's check mark is VISIBLE (0) only for the selected tag and INVISIBLE (4)
            // otherwise, so its space is kept. The label and summary come from the button's own
            // style. Only ordinals 0 and 1 have a summary; any other throws
            // NoWhenBranchMatchedException, leaving the later options unbound.
            case 14: {
                AppIconStyle selectedTag = (AppIconStyle) first;
                Function1 onTagSelected = (Function1) second;
                AppIconPicker container = (AppIconPicker) value;
                container.getClass();
                // 0 is View.VISIBLE. The whole picker is shown before its options are bound.
                container.setVisibility(0);
                selectedTag.getClass();
                onTagSelected.getClass();
                ArrayList arrayList = container.options;
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Object obj = arrayList.get(i);
                    i++;
                    Pair positionedItem = (Pair) obj;
                    AppIconStyle tag = (AppIconStyle) positionedItem.getFirst();
                    AppIconOptionView tagButton = (AppIconOptionView) positionedItem.getSecond();

                    // AppIconStyle has ordinal(), so it is an enum, and comparing by identity
                    // matches equality.
                    boolean isSelected = tag == selectedTag;
                    // The click action captures this option's tag, the current selection and the
                    // callback. Below, it is wrapped in a DeleteClickListener of kind 2 and set on
                    // the button.
                    SwitchedAction selectTag = new SwitchedAction(tag, selectedTag, onTagSelected, 6);
                    boolean isSelected2 = isSelected;

                    AppIconStyle tag2 = tagButton.style;

                    tagButton.checkMark.setVisibility(isSelected2 ? 0 : 4);

                    tagButton.setSelected(isSelected2);
                    Context context = tagButton.getContext();
                    String text = tagButton.getContext().getString(tag2.labelRes);

                    int summaryRes;
                    Context context2 = tagButton.getContext();
                    int ordinal = tag2.ordinal();
                    switch (ordinal) {
                        case 0:
                            summaryRes = R.string.app_icon_original_summary;
                            break;
                        case 1:
                            summaryRes = R.string.app_icon_modern_summary;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    String string = context2.getString(summaryRes);
                    // The content description fills a two-argument format string with the label
                    // and then the summary.
                    tagButton.setContentDescription(context.getString(R.string.app_icon_option_description, text, string));
                    tagButton.setOnClickListener(new DeleteClickListener(2, selectTag));
                }
                return Unit.INSTANCE;
            }
            // A null registry still yields a disposable, NoOpEffect(3), so callers always get one
            // back.
            case 15: {
                Player permission = (Player) first;
                MutableState state = (MutableState) second;
                if (permission == null) {
                    return new NoOpEffect(3);
                }
                StateListener observer = new StateListener(state, 2);
                permission.addListener(observer);
                return new SwitchedDisposable(5, permission, observer);
            }
            // Toggle callback that case 24 builds for each tab row. It forwards the tab's key and
            // the new switch state to onTabMoved, and a null Boolean fails at getClass.
            case 16: {
                BinaryOperation onTabMoved = (BinaryOperation) first;
                TabType tab = (TabType) second;
                Boolean applySwipe = (Boolean) value;
                applySwipe.getClass();
                onTabMoved.apply(tab.key, applySwipe);
                return Unit.INSTANCE;
            }
            // Moves a tab by step positions within its own group. The tab list is unchanged when
            // the tab is not movable, step is 0, or the tab is not in the list, and then nothing
            // below the move runs.
            case 17: {
                DropTargetView view = (DropTargetView) first;
                TabType tab = (TabType) second;
                int step = (Integer) value;
                NavigationLayout layout = view.layout;
                List list = layout.items;
                int pinnedCount = layout.pinnedCount;
                tab.getClass();
                if (tab.movable && step != 0) {
                    int i = list.indexOf(tab);
                    if (i >= 0) {
                        // until excludes its end, so pinned tabs stay in 0 until pinnedCount and
                        // the others in pinnedCount until the list size. The range always includes
                        // i, so it is never empty.
                        IntRange range = i < pinnedCount ? RangesKt.until(0, pinnedCount) : RangesKt.until(pinnedCount, list.size());
                        int j = i + step;
                        // Example: 3 pinned of 6 tabs, tab at index 4, step +5. The range is 3..5,
                        // 9 is clamped to 5, and the tab moves to the last slot. Step -5 clamps it
                        // to 3, the first unpinned slot.
                        int newIndex = RangesKt.coerceIn(j, range.getFirst(), range.getLast());
                        if (i != newIndex) {
                            // A copy is edited so the current layout's list stays untouched, which
                            // lets the equals check below see the difference.
                            ArrayList list2 = new ArrayList(list);
                            list2.remove(i);
                            list2.add(newIndex, tab);
                            layout = new NavigationLayout(pinnedCount, list2);
                        }
                    }
                }
                // Only a changed layout is stored, announced and refreshed. A move clamped back to
                // its own index changes nothing.
                if (!layout.equals(view.layout)) {
                    view.layout = layout;
                    String tabName = view.getContext().getString(tab.titleRes);
                    String text = view.getContext().getString(R.string.navigation_editor_item_moved, tabName);
                    text.getClass();
                    TextView textView = view.announcementView;
                    // The announcement view is emptied now, and the message goes to a task posted
                    // on that same view, so it is applied later on the view's thread.
                    textView.setText("");
                    textView.post(new SwitchedRunnable(13, view, text));
                    view.refresh();
                }
                return Unit.INSTANCE;
            }
            // The operation is read from the state on each call, so the latest stored operation is
            // applied to the view model and the new text. A null text fails at getClass.
            case 18: {
                Object viewModel = first;
                State item = (MutableState) second;
                String newValue = (String) value;
                newValue.getClass();
                ((BinaryOperation) item.getValue()).apply(viewModel, newValue);
                return Unit.INSTANCE;
            }
            // Stores the item and the view it was shown in as an AnchoredItem in the state. A null
            // view fails at getClass.
            case 19: {
                unnamed.MediaItem mediaItem = (unnamed.MediaItem) first;
                MutableState state = (MutableState) second;
                View view = (View) value;
                view.getClass();
                state.setValue(new AnchoredItem(mediaItem, view));
                return Unit.INSTANCE;
            }
            // With a null player, nothing happens. Otherwise the items of every given entry are
            // joined into one list, which is played at once or used to replace the queue,
            // depending on playNow.
            case 20: {
                Player permission = (Player) first;
                List mediaItems = (List) second;
                boolean playNow = (Boolean) value;
                if (permission != null) {
                    ArrayList mediaIds = new ArrayList<>();
                    // Example: two entries holding 3 and 2 items give a five-id list in entry
                    // order. Entries with no items add nothing.
                    for (unnamed.MediaItem item : (Iterable<unnamed.MediaItem>) mediaItems) {
                        CollectionsKt.addAll(mediaIds, item.items);
                    }
                    // If every entry is empty, the player is left untouched.
                    if (!mediaIds.isEmpty()) {
                        if (playNow) {
                            PlaybackUtils.playAll(permission, mediaIds);
                        } else {
                            PlaybackUtils.replaceQueueItems(permission, mediaIds, 0, 6);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // The spec's class and the installing function are not identified yet, so they are
            // reached by name.
            case 21: {
                Object lifecycle = first;
                MutableState item = (MutableState) second;
                TopBar topBar = (TopBar) value;
                topBar.getClass();
                ReflectiveCalls.callStatic("unnamed.ColorKt", "install", topBar, AppDataBridges.readHiddenField(lifecycle, "anchor"), new StateSetter(item, 19), null);
                return Unit.INSTANCE;
            }
            // Passes the request to the callback only while the state holds false. Once it holds
            // true, requests are dropped, and a null state value fails at getClass.
            case 22: {
                Function1 callback = (Function1) first;
                State item = (MutableState) second;
                MediaItem artworkRequest = (MediaItem) value;
                artworkRequest.getClass();
                Boolean made = (Boolean) item.getValue();
                made.getClass();
                if (!made) {
                    callback.invoke(artworkRequest);
                }
                return Unit.INSTANCE;
            }
            // True selects the media id of every request, with duplicates collapsed into one set
            // entry. False clears the selection to the empty set.
            case 23: {
                ArtworkSelectionState state = (ArtworkSelectionState) first;
                MutableState value2 = (MutableState) second;
                Boolean bool = (Boolean) value;
                Set set;
                if (bool.booleanValue()) {
                    Iterable requests = state.requests;
                    // collectionSizeOrDefault gives the exact size for a Collection and 10
                    // otherwise, and that becomes the list's starting capacity.
                    ArrayList artworkRequests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(requests, 10));
                    for (MediaItem request : (Iterable<MediaItem>) requests) {
                        artworkRequests.add(request.mediaId);
                    }
                    set = CollectionsKt.toSet(artworkRequests);
                } else {
                    set = EmptySet.INSTANCE;
                }
                value2.setValue(set);
                return Unit.INSTANCE;
            }
            // Binds every tab row of the settings view to the current layout, then freezes the
            // more row in the on state.
            case 24: {
                NavigationSettings rowStates = (NavigationSettings) first;
                BinaryOperation viewStates = (BinaryOperation) second;
                BottomTabScrollView view = (BottomTabScrollView) value;
                view.setVisibility(0);
                viewStates.getClass();
                NavigationLayout layoutState = rowStates.layout;
                ArrayList tabs = view.tabItems;
                int size = tabs.size();
                int i = 0;
                while (i < size) {
                    Object obj = tabs.get(i);
                    i++;
                    TabRowKey tab = (TabRowKey) obj;
                    TabType destination = tab.destination;
                    SettingSwitchRow toggleRow = tab.row;
                    boolean showAsActive = layoutState.contains(destination);
                    // The second flag is true for tabs in the layout only while pinnedCount is
                    // above 2, and for the others only while it is below 4. Example: 2 locks the
                    // tabs in the layout, 4 locks the rest, and 3 frees both.
                    boolean isDraggable = showAsActive ? layoutState.pinnedCount > 2 : layoutState.pinnedCount < 4;
                    // Each row gets its own case-16 function over viewStates and its tab, so a
                    // toggle reports that tab's key and the new state.
                    Function1 listener = new SwitchedFunction(16, viewStates, destination);
                    toggleRow.bind(showAsActive, isDraggable, listener);
                }
                SettingSwitchRow moreTab = view.moreTab;
                // The more row loses its listener, clicks and focus, and its switch is disabled,
                // so the user cannot change it.
                moreTab.rowListener = null;
                moreTab.setClickable(false);
                moreTab.setFocusable(false);
                ToggleSwitch toggle = moreTab.toggleView;
                toggle.setEnabled(false);
                boolean isUnchecked = !toggle.checked;
                Unit change = Unit.INSTANCE;
                // The switch is touched only when it is unchecked. suppressCheckCallback is raised
                // around setChecked and lowered again right after.
                if (isUnchecked) {
                    moreTab.suppressCheckCallback = true;
                    toggle.setChecked(true);
                    moreTab.suppressCheckCallback = false;
                }
                return change;
            }
            // Room write: every update is inserted through helper.primaryTrack on the connection
            // passed as value.
            case 25: {
                TrackPair helper = (TrackPair) first;
                ArrayList updates = (ArrayList) second;
                SQLiteConnection frame = (SQLiteConnection) value;
                frame.getClass();
                helper.primaryTrack.insertAll(frame, updates);
                return Unit.INSTANCE;
            }
            // Runs the SQL in first with the ids bound as text, maps every result row to a
            // LibraryIndexEntry and returns the list. The finally block closes the statement even
            // when binding, a column lookup or a read throws.
            case 26: {
                String table = (String) first;
                ArrayList ids = (ArrayList) second;
                SQLiteConnection frame = (SQLiteConnection) value;
                frame.getClass();
                SQLiteStatement statement = frame.prepare(table);
                try {
                    int size = ids.size();
                    // SQLite parameters are 1-based, so i starts at 1 while i2 walks the list from
                    // 0. Three ids bind ?1, ?2 and ?3 in list order.
                    int i = 1;
                    int i2 = 0;
                    while (i2 < size) {
                        Object trackId = ids.get(i2);
                        i2++;
                        statement.bindText(i, (String) trackId);
                        i++;
                    }
                    // Each column index is looked up by name once, before stepping. A missing
                    // column throws before any row is read.
                    int mediaIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mediaId");
                    int stableKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stableKey");
                    int uriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uri");
                    int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int artistColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "artist");
                    int albumColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "album");
                    int albumArtistColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "albumArtist");
                    int albumIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "albumId");
                    int durationMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durationMs");
                    int trackColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track");
                    int yearColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
                    int volumeNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "volumeName");
                    int relativePathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "relativePath");
                    int displayNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "displayName");
                    int mimeTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mimeType");
                    int dateAddedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateAdded");
                    int dateModifiedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateModified");
                    int generationAddedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generationAdded");
                    int generationModifiedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generationModified");
                    int titleSortKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSortKey");
                    int titleSectionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSection");
                    int qualityBadgeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityBadge");
                    int indexedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "indexedAt");
                    int validColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "valid");
                    ArrayList rows = new ArrayList();
                    while (statement.step()) {
                        String mediaId = statement.getText(mediaIdColumn);
                        String stableKey = statement.getText(stableKeyColumn);
                        String uri = statement.getText(uriColumn);
                        String title = statement.getText(titleColumn);
                        String artist = statement.getText(artistColumn);
                        // Nullable columns are tested with isNull and read only when set. The
                        // others are read directly.
                        String album = null;
                        if (!statement.isNull(albumColumn)) {
                            album = statement.getText(albumColumn);
                        }
                        String albumArtist = null;
                        if (!statement.isNull(albumArtistColumn)) {
                            albumArtist = statement.getText(albumArtistColumn);
                        }
                        Long albumId = null;
                        if (!statement.isNull(albumIdColumn)) {
                            albumId = statement.getLong(albumIdColumn);
                        }
                        long durationMs = statement.getLong(durationMsColumn);
                        Integer track = null;
                        if (!statement.isNull(trackColumn)) {
                            // track and year are read as long and narrowed to int, which keeps
                            // only the low 32 bits of larger values.
                            track = (int) statement.getLong(trackColumn);
                        }
                        Integer year = null;
                        if (!statement.isNull(yearColumn)) {
                            year = (int) statement.getLong(yearColumn);
                        }
                        String volumeName = statement.getText(volumeNameColumn);
                        String relativePath = statement.getText(relativePathColumn);
                        String displayName = statement.getText(displayNameColumn);
                        String mimeType = null;
                        if (!statement.isNull(mimeTypeColumn)) {
                            mimeType = statement.getText(mimeTypeColumn);
                        }
                        Long dateAdded = null;
                        if (!statement.isNull(dateAddedColumn)) {
                            dateAdded = statement.getLong(dateAddedColumn);
                        }
                        Long dateModified = null;
                        if (!statement.isNull(dateModifiedColumn)) {
                            dateModified = statement.getLong(dateModifiedColumn);
                        }
                        Long generationAdded = null;
                        if (!statement.isNull(generationAddedColumn)) {
                            generationAdded = statement.getLong(generationAddedColumn);
                        }
                        Long generationModified = null;
                        if (!statement.isNull(generationModifiedColumn)) {
                            generationModified = statement.getLong(generationModifiedColumn);
                        }
                        String titleSortKey = statement.getText(titleSortKeyColumn);
                        String titleSection = statement.getText(titleSectionColumn);
                        String qualityBadge = null;
                        if (!statement.isNull(qualityBadgeColumn)) {
                            qualityBadge = statement.getText(qualityBadgeColumn);
                        }
                        long indexedAt = statement.getLong(indexedAtColumn);
                        // valid is narrowed to int before the test. Example: 1 reads as true and 0
                        // as false, and any value whose low 32 bits are zero reads as false.
                        boolean valid = ((int) statement.getLong(validColumn)) != 0;

                        LibraryIndexEntry row = new LibraryIndexEntry(mediaId,
                                stableKey,
                                uri,
                                title,
                                artist,
                                album,
                                albumArtist,
                                albumId,
                                durationMs,
                                track,
                                year,
                                volumeName,
                                relativePath,
                                displayName,
                                mimeType,
                                dateAdded,
                                dateModified,
                                generationAdded,
                                generationModified,
                                titleSortKey,
                                titleSection,
                                qualityBadge,
                                indexedAt,
                                valid);
                        rows.add(row);
                    }
                    // A query with no rows gives an empty list, not null.
                    return rows;
                } finally {
                    statement.close();
                }
            }
            // Room write: the snapshot is inserted through helper.secondaryTrack on the connection
            // passed as value.
            case 27: {
                TrackPair helper = (TrackPair) first;
                IndexSnapshot lyrics = (IndexSnapshot) second;
                SQLiteConnection frame = (SQLiteConnection) value;
                frame.getClass();
                helper.secondaryTrack.insert(frame, lyrics);
                return Unit.INSTANCE;
            }
            // Placement callback. It measures the list with the link predicate read from second's
            // private shouldMeasureLinks field and places each resulting placeable. If measuring
            // returns null, nothing is placed.
            case 28: {
                List track = (List) first;
                Object densityProvider = second;
                Placeable.PlacementScope placeable = (Placeable.PlacementScope) value;
                List positionedItems = TextMeasureBridges.measureWithTextRangeMeasureConstraints(track, (Function0) AppDataBridges.readHiddenField(densityProvider, "shouldMeasureLinks"));
                if (positionedItems != null) {
                    int size = positionedItems.size();
                    for (int i = 0; i < size; i++) {
                        Object obj = positionedItems.get(i);
                        Pair positionedItem = (Pair) obj;
                        Object i2 = positionedItem.getFirst();
                        Object j = positionedItem.getSecond();
                        Placeable item2 = (Placeable) i2;
                        Function0 functionItem = (Function0) j;
                        // A pair with no offset lambda is placed at (0, 0). Example: a packed
                        // value of 0x0000000A00000014 places at x 10, y 20, and 0.0f is the
                        // z-index.
                        long offset = functionItem != null ? ((IntOffset) functionItem.invoke()).getPackedValue() : 0L;
                        // The packed offset holds x in the high 32 bits and y in the low 32.
                        placeable.place(item2, (int) (offset >> 32), (int) offset, 0.0f);
                    }
                }
                return Unit.INSTANCE;
            }

            // Folder filter for scanning. The scan root itself is always kept. Any other folder is
            // kept only if it is readable, its name is not ignored, and its path relative to the
            // root passes the checks below.
            default: {
                CollectionsHolder provider = (CollectionsHolder) first;
                ScanRoot item = (ScanRoot) second;
                File subdir = (File) value;
                subdir.getClass();
                File parent = item.root;
                provider.getClass();
                boolean visible;
                if (!subdir.equals(parent)) {
                    if (subdir.canRead()) {
                        String name = subdir.getName();
                        name.getClass();
                        if (!CollectionsHolder.isIgnoredName(name)) {
                            File relative = FilesKt.relativeToOrNull(subdir, parent);
                            String relativePath = (relative != null) ? FilesKt.getInvariantSeparatorsPath(relative) : null;
                            // When no relative path can be formed, the empty string is checked
                            // instead.
                            String str10 = relativePath == null ? "" : relativePath;

                            // App-private storage folders are never offered.
                            visible = !TextFixer.hasSpecialSegment(str10)
                                    && !str10.equals("Android/data") && !str10.startsWith("Android/data/")
                                    && !str10.equals("Android/obb") && !str10.startsWith("Android/obb/");
                        } else {
                            visible = false;
                        }
                    } else {
                        visible = false;
                    }
                } else {
                    visible = true;
                }
                return visible;
            }
        }
    }
}
