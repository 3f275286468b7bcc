/*
 * A single Function1 that runs one of three bodies, chosen by kind. Kind 0 receives layout
 * coordinates for a text field. It stores them, and when flag is set it refreshes toolbar and
 * handle visibility states, reports the focused rect and pushes fresh layout data into the input
 * session. Kind 1 passes four actions and flag to FolderScreenKt.configureTitleBar for a TopBar.
 * The default kind binds a FolderListView to a folder list, a selected-path set and callbacks. It
 * rebuilds the adapter only when its inputs differ and posts a delayed task to finish a mode
 * switch.
 */
package unnamed;

import android.widget.ListView;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single Function1 whose behaviour is chosen by kind. The receiver, flag and four object fields
 * are cast to different types per kind.
 */
public final class DispatchConsumer implements Function1 {
   public final Object receiver;
   /**
    * In kind 0 this gates all handle, toolbar and session work. In kind 1 it is passed on to
    * configureTitleBar. In the default kind it is the list mode: it is compared with
    * view.currentMode and picks which entry count sizes the views.
    */
   public final boolean flag;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   // selects which body invoke runs
   public final int kind;

   public DispatchConsumer(Object receiver, boolean flag, Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.receiver = receiver;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      // 4 is Android's View.INVISIBLE. Below, 0 is VISIBLE and 8 is GONE.
      int invisible = 4;
      boolean flag = this.flag;
      Unit unit = Unit.INSTANCE;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      Object receiver = this.receiver;
      switch (kind) {
         case 0: {
            PlayerViewModelState state = (PlayerViewModelState) receiver;
            MutableState cursorHandleShown = state.muteState;
            WindowInfo windowState = (WindowInfo) first;
            TextFieldSelectionManager manager = (TextFieldSelectionManager) second;
            TextFieldValue value = (TextFieldValue) third;
            OffsetMapping scope = (OffsetMapping) fourth;
            // arg is saved as activeController before the flag test, so the coordinates are kept
            // even when flag is false.
            LayoutCoordinates anchor = state.activeController = (LayoutCoordinates) arg;
            TextLayoutResultProxy entry = state.getCurrentItem();
            // When there is no current item, the coordinates are not forwarded anywhere.
            if (entry != null) {
               entry.setInnerTextFieldCoordinates(anchor);
            }
            if (flag) {
               if (state.getMode() == HandleState.Selection) {
                  // The toolbar shows only when it was requested and the window is focused.
                  if ((Boolean) state.repeatState.getValue() && windowState.isWindowFocused()) {
                     manager.showSelectionToolbar$foundation_release();
                  } else {
                     manager.hideSelectionToolbar$foundation_release();
                  }
                  // The start handle (true) feeds shuffleState and the end handle (false) feeds
                  // volumeState.
                  boolean startVisible = TextFieldSelectionManagerKt.isSelectionHandleInVisibleBound(manager, true);
                  state.shuffleState.setValue(startVisible);
                  boolean endVisible = TextFieldSelectionManagerKt.isSelectionHandleInVisibleBound(manager, false);
                  state.volumeState.setValue(endVisible);
                  // In selection mode this state tracks whether the selection is collapsed, not
                  // whether a handle is in view.
                  cursorHandleShown.setValue(ComposeTextBridges.textRangeCollapsed(ComposeTextBridges.textFieldValueSelection(value)));
               } else if (state.getMode() == HandleState.Cursor) {
                  cursorHandleShown.setValue(TextFieldSelectionManagerKt.isSelectionHandleInVisibleBound(manager, true));
               }
               TextFieldBridges.notifyFocusedRect(state, value, scope);
               // The current item is read again after notifyFocusedRect rather than reusing entry.
               TextLayoutResultProxy current = state.getCurrentItem();
               if (current != null) {
                  TextInputSession session = state.playbackController;
                  // The layout update is sent only when a session exists, isPlaying is true, the
                  // inner coordinates are attached and the decoration box coordinates are
                  // non-null. Otherwise nothing is sent.
                  if (session != null && state.isPlaying()) {
                     LayoutCoordinates inner = current.getInnerTextFieldCoordinates();
                     if (inner != null && inner.isAttached()) {
                        LayoutCoordinates outer = current.getDecorationBoxCoordinates();
                        if (outer != null) {
                           TextLayoutResult layout = current.getValue();
                           Function1 transform = TextFieldBridges.matrixTransform(inner);
                           Rect innerBounds = LayoutCoordinatesKt.boundsInRoot(inner);
                           // innerBounds is in root space, while outerBounds is the decoration box
                           // measured in the inner field's local space.
                           Rect outerBounds = inner.localBoundingBoxOf(outer, false);
                           session.updateTextLayoutResult(value, scope, layout, transform, innerBounds, outerBounds);
                        }
                     }
                  }
               }
            }
            return unit;
         }
         case 1: {
            ArtistLayoutState layoutHolder = (ArtistLayoutState) receiver;
            Function0 firstAction = (Function0) first;
            Function0 secondAction = (Function0) second;
            Function0 thirdAction = (Function0) third;
            Function0 fourthAction = (Function0) fourth;
            TopBar topBar = (TopBar) arg;
            // getClass on a null reference throws NullPointerException, so this works as a null
            // check on arg.
            topBar.getClass();
            FolderScreenKt.configureTitleBar(topBar, layoutHolder.layoutState, false, 0, this.flag, false, firstAction, true, secondAction, thirdAction, fourthAction);
            return unit;
         }
         default: {
            List folders = (List) receiver;
            Set selectedPaths = (Set) first;
            Function1 onSelectionChange = (Function1) second;
            BinaryOperation onFolderClick = (BinaryOperation) third;
            BinaryOperation onAddToFolder = (BinaryOperation) fourth;
            FolderListView view = (FolderListView) arg;
            view.getClass();
            // The view is made VISIBLE on every call, even when nothing else changes.
            view.setVisibility(0);
            ListView listView = view.listView;
            // These null checks run before any callback is assigned to the view.
            folders.getClass();
            selectedPaths.getClass();
            onSelectionChange.getClass();
            onFolderClick.getClass();
            onAddToFolder.getClass();
            view.onSelectionChange = onSelectionChange;
            view.onFolderClick = onFolderClick;
            view.onAddToFolder = onAddToFolder;
            DirectoryCallback adapter = view.adapter;
            adapter.getClass();
            // Callbacks are assigned before the change test, so they are updated even when the
            // rest of the bind is skipped.
            adapter.callback = onAddToFolder;
            // folders is compared by identity, while mode and selection are compared by equality.
            // On the first bind currentMode is null, so the test always passes.
            if (view.folders != folders || !Intrinsics.areEqual(view.currentMode, flag) || !Intrinsics.areEqual(view.selectedPaths, selectedPaths)) {
               // defaultEntries is used only for the entry count when flag is false. The adapter
               // always receives flaggedEntries.
               ArrayList defaultEntries = FolderListView.buildEntries(folders, false);
               Boolean previousMode = view.currentMode;
               boolean firstBind = previousMode == null;
               // modeChanged needs an earlier mode. Example: null then true gives firstBind true
               // and modeChanged false, while false then true gives firstBind false and
               // modeChanged true.
               boolean modeChanged = previousMode != null && !previousMode.equals(flag);
               ArrayList flaggedEntries = FolderListView.buildEntries(folders, true);
               int size;
               if (flag) {
                  size = flaggedEntries.size();
               } else {
                  size = defaultEntries.size();
               }
               // With no entries the empty view is VISIBLE and the list INVISIBLE. Otherwise the
               // empty view is GONE and the list VISIBLE.
               view.emptyView.setVisibility(size == 0 ? 0 : 8);
               listView.setVisibility(size != 0 ? 0 : invisible);
               view.currentMode = flag;
               // displayedMode follows flag at once on the first bind, or when the mode is
               // unchanged and no switch is pending. After a mode change it keeps its old value
               // and pendingMode records the target.
               if (firstBind) {
                  view.displayedMode = flag;
               } else if (!modeChanged && view.pendingMode == null) {
                  view.displayedMode = flag;
               }
               view.folders = folders;
               view.selectedPaths = selectedPaths;
               boolean displayedMode = view.displayedMode;
               // This reads back the onAddToFolder value assigned above.
               BinaryOperation callback = view.onAddToFolder;
               callback.getClass();

               // Keys, then totalCount, then visibleCount of the adapter's current entries are
               // compared with flaggedEntries. Each comparison is order-sensitive list equality,
               // so a reorder with the same contents counts as different.
               Iterable currentEntries = adapter.entries;
               ArrayList currentPaths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentEntries, 10));
               for (DirectoryEntry entry : (Iterable<DirectoryEntry>) currentEntries) {
                  currentPaths.add(entry.key);
               }
               ArrayList newPaths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(flaggedEntries, 10));
               for (int index = 0; index < flaggedEntries.size(); index++) {
                  newPaths.add(((DirectoryEntry) flaggedEntries.get(index)).key);
               }
               boolean samePaths = currentPaths.equals(newPaths);

               currentEntries = adapter.entries;
               ArrayList currentCounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentEntries, 10));
               for (DirectoryEntry entry : (Iterable<DirectoryEntry>) currentEntries) {
                  currentCounts.add(Integer.valueOf(entry.totalCount));
               }
               ArrayList newCounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(flaggedEntries, 10));
               for (int index = 0; index < flaggedEntries.size(); index++) {
                  newCounts.add(Integer.valueOf(((DirectoryEntry) flaggedEntries.get(index)).totalCount));
               }
               boolean sameCounts = currentCounts.equals(newCounts);

               currentEntries = adapter.entries;
               ArrayList currentOrders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentEntries, 10));
               for (DirectoryEntry entry : (Iterable<DirectoryEntry>) currentEntries) {
                  currentOrders.add(Integer.valueOf(entry.visibleCount));
               }
               ArrayList newOrders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(flaggedEntries, 10));
               for (int index = 0; index < flaggedEntries.size(); index++) {
                  newOrders.add(Integer.valueOf(((DirectoryEntry) flaggedEntries.get(index)).visibleCount));
               }
               boolean sameOrders = currentOrders.equals(newOrders);

               // Visible counts count only when both adapter.mode and flag are false. Example: equal
               // paths and total counts, different visible counts, both false gives dataChanged true.
               boolean dataChanged = !(samePaths && sameCounts && (adapter.mode || flag || sameOrders));
               boolean stateChanged;
               // A change in mode, displayed mode or selected set counts as a state change
               // outright. Otherwise per-entry hidden flags are compared.
               if (adapter.mode == flag && adapter.state == displayedMode && Intrinsics.areEqual(adapter.selectedPaths, selectedPaths)) {
                  currentEntries = adapter.entries;
                  ArrayList currentSelection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentEntries, 10));
                  for (DirectoryEntry entry : (Iterable<DirectoryEntry>) currentEntries) {
                     currentSelection.add(Boolean.valueOf(entry.hidden));
                  }
                  ArrayList newSelection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(flaggedEntries, 10));
                  for (int index = 0; index < flaggedEntries.size(); index++) {
                     newSelection.add(Boolean.valueOf(((DirectoryEntry) flaggedEntries.get(index)).hidden));
                  }
                  // The hidden flags are compared position by position. A lone flip, such as
                  // [false, true] against [false, false], makes stateChanged true.
                  stateChanged = !currentSelection.equals(newSelection);
               } else {
                  stateChanged = true;
               }
               adapter.callback = callback;
               // When only stateChanged holds, the entries and fields are replaced without
               // notifyDataSetChanged.
               if (dataChanged || stateChanged) {
                  adapter.entries = flaggedEntries;
                  adapter.mode = flag;
                  adapter.state = displayedMode;
                  adapter.selectedPaths = selectedPaths;
                  if (dataChanged) {
                     adapter.notifyDataSetChanged();
                  }
               }
               // The second argument is true only for a mode change that left the data unchanged.
               adapter.refresh(listView, modeChanged && !dataChanged, false);
               if (modeChanged) {
                  // Any earlier pending task is removed from the list view's queue, so only the
                  // latest mode target stays scheduled.
                  DelayedTask pending = view.pendingModeTask;
                  if (pending != null) {
                     listView.removeCallbacks(pending);
                  }
                  view.pendingMode = flag;
                  // The task is stored on the view so that the next mode change can cancel it. It
                  // runs after 200 ms.
                  listView.postDelayed(view.pendingModeTask = new DelayedTask(0, view, flag), 200L);
               }
               // The touch handler is set up again with the new mode and selection on every
               // rebuild.
               ListSwipeTouchHandler.configureFrom(view.touchHandler, flag, selectedPaths, new DispatchFunction2(14, view), new BookmarkSearchView(5, view));
            }
            return unit;
         }
      }
   }
}
