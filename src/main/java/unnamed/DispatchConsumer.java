package unnamed;

import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * A single Invokable whose behaviour is chosen by kind. The receiver, flag and four object fields
 * are cast to different types per kind.
 */
public final class DispatchConsumer implements Invokable {
   public final Object receiver;
   public final boolean flag;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   // selects which body accept runs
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
   public final Object accept(Object arg) {
      int kind = this.kind;
      // Android view visibility codes are VISIBLE 0, INVISIBLE 4 and GONE 8.
      int invisible = 4;
      boolean flag = this.flag;
      UnitValue unit = UnitValue.INSTANCE;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      Object receiver = this.receiver;
      switch (kind) {
         case 0: {
            PlayerViewModelState state = (PlayerViewModelState) receiver;
            MutableValue cursorHandleShown = state.cursorHandleShown;
            StateValue windowState = (StateValue) first;
            LayoutResult manager = (LayoutResult) second;
            EditorValue value = (EditorValue) third;
            Scope scope = (Scope) fourth;
            // The anchor is stored on the state on every call, even when flag is false.
            LayoutAnchor anchor = state.anchor = (LayoutAnchor) arg;
            SelectionEntry entry = state.getSelectionEntry();
            if (entry != null) {
               entry.innerAnchor = anchor;
            }
            if (flag) {
               if (state.getState() == HandleMode.Selection) {
                  // The toolbar shows only when it was requested and the window state is true.
                  if ((Boolean) state.toolbarRequested.getValue() && (Boolean) ((StateValueImpl) windowState).current.getValue()) {
                     manager.showToolbar();
                  } else {
                     manager.hideToolbar();
                  }
                  boolean startVisible = SelectionHandles.isHandleVisible(manager, true);
                  state.startHandleShown.setValue(startVisible);
                  boolean endVisible = SelectionHandles.isHandleVisible(manager, false);
                  state.endHandleShown.setValue(endVisible);
                  // In selection mode the cursor handle shows only for a collapsed selection.
                  cursorHandleShown.setValue(TextRangeUtil.isCollapsed(value.selection));
               } else if (state.getState() == HandleMode.Cursor) {
                  cursorHandleShown.setValue(SelectionHandles.isHandleVisible(manager, true));
               }
               FocusNotifier.reportFocusedArea(state, value, scope);
               SelectionEntry current = state.getSelectionEntry();
               if (current != null) {
                  EditSession session = state.session;
                  if (session != null && state.isActive()) {
                     LayoutAnchor inner = current.innerAnchor;
                     // Bounds need an attached inner anchor and a present outer anchor. Without
                     // both, no layout update is sent.
                     if (inner != null && inner.isAttached()) {
                        LayoutAnchor outer = current.outerAnchor;
                        if (outer != null) {
                           LayoutSnapshot layout = current.layout;
                           DispatchFunction transform = new DispatchFunction(4, inner);
                           BoundsRect innerBounds = CommonUtils.boundsInRoot(inner);
                           BoundsRect outerBounds = inner.boundsOf(outer, false);
                           // Only the session the service currently holds receives the update, so
                           // a replaced session is ignored.
                           if (Equality.areEqual((EditSession) session.service.currentSession.get(), session)) {
                              session.platform.updateLayout(value, scope, layout, transform, innerBounds, outerBounds);
                           }
                        }
                     }
                  }
               }
            }
            return unit;
         }
         case 1: {
            ArtistLayoutState layoutHolder = (ArtistLayoutState) receiver;
            ActionFunction firstAction = (ActionFunction) first;
            ActionFunction secondAction = (ActionFunction) second;
            ActionFunction thirdAction = (ActionFunction) third;
            ActionFunction fourthAction = (ActionFunction) fourth;
            TopBar topBar = (TopBar) arg;
            // getClass() fails fast with NullPointerException on a null argument.
            topBar.getClass();
            FolderScreenKt.renderTopBar(topBar, layoutHolder.layoutState, false, 0, this.flag, false, firstAction, true, secondAction, thirdAction, fourthAction);
            return unit;
         }
         default: {
            List folders = (List) receiver;
            Set selectedPaths = (Set) first;
            Invokable onSelectionChange = (Invokable) second;
            BinaryOperation onFolderClick = (BinaryOperation) third;
            BinaryOperation onAddToFolder = (BinaryOperation) fourth;
            FolderListView view = (FolderListView) arg;
            view.getClass();
            view.setVisibility(0);
            ListView listView = view.listView;
            // The null checks run before any view field is assigned, so a null input leaves the
            // view unchanged.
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
            adapter.callback = onAddToFolder;
            // Folders are compared by reference, so an equal but new list still triggers a rebind.
            if (view.folders != folders || !Equality.areEqual(view.currentMode, flag) || !Equality.areEqual(view.selectedPaths, selectedPaths)) {
               // The adapter always gets flaggedEntries. defaultEntries only sizes the empty view
               // when flag is false.
               ArrayList defaultEntries = ColorKt.buildEntries(folders, false);
               Boolean previousMode = view.currentMode;
               boolean firstBind = previousMode == null;
               boolean modeChanged = previousMode != null && !previousMode.equals(flag);
               ArrayList flaggedEntries = ColorKt.buildEntries(folders, true);
               int size;
               if (flag) {
                  size = flaggedEntries.size();
               } else {
                  size = defaultEntries.size();
               }
               // The empty view is GONE when entries exist. The list becomes INVISIBLE rather than
               // GONE when empty, so it keeps its layout.
               view.emptyView.setVisibility(size == 0 ? 0 : 8);
               listView.setVisibility(size != 0 ? 0 : invisible);
               view.currentMode = flag;
               // On a mode change with an earlier bind, displayedMode is left for the delayed task
               // to switch. It also stays put while a pending switch exists.
               if (firstBind) {
                  view.displayedMode = flag;
               } else if (!modeChanged && view.pendingMode == null) {
                  view.displayedMode = flag;
               }
               view.folders = folders;
               view.selectedPaths = selectedPaths;
               boolean displayedMode = view.displayedMode;
               BinaryOperation callback = view.onAddToFolder;
               callback.getClass();

               Iterable currentEntries = adapter.entries;
               ArrayList currentPaths = new ArrayList<>(CollectionHelper.sizeHint(currentEntries));
               for (DirectoryEntry entry : (Iterable<DirectoryEntry>) currentEntries) {
                  currentPaths.add(entry.path);
               }
               ArrayList newPaths = new ArrayList<>(CollectionHelper.sizeHint(flaggedEntries));
               for (int index = 0; index < flaggedEntries.size(); index++) {
                  newPaths.add(((DirectoryEntry) flaggedEntries.get(index)).path);
               }
               boolean samePaths = currentPaths.equals(newPaths);

               currentEntries = adapter.entries;
               ArrayList currentCounts = new ArrayList<>(CollectionHelper.sizeHint(currentEntries));
               for (DirectoryEntry entry : (Iterable<DirectoryEntry>) currentEntries) {
                  currentCounts.add(Integer.valueOf(entry.fileCount));
               }
               ArrayList newCounts = new ArrayList<>(CollectionHelper.sizeHint(flaggedEntries));
               for (int index = 0; index < flaggedEntries.size(); index++) {
                  newCounts.add(Integer.valueOf(((DirectoryEntry) flaggedEntries.get(index)).fileCount));
               }
               boolean sameCounts = currentCounts.equals(newCounts);

               currentEntries = adapter.entries;
               ArrayList currentOrders = new ArrayList<>(CollectionHelper.sizeHint(currentEntries));
               for (DirectoryEntry entry : (Iterable<DirectoryEntry>) currentEntries) {
                  currentOrders.add(Integer.valueOf(entry.sortOrder));
               }
               ArrayList newOrders = new ArrayList<>(CollectionHelper.sizeHint(flaggedEntries));
               for (int index = 0; index < flaggedEntries.size(); index++) {
                  newOrders.add(Integer.valueOf(((DirectoryEntry) flaggedEntries.get(index)).sortOrder));
               }
               boolean sameOrders = currentOrders.equals(newOrders);

               // Sort order counts only when both adapter.mode and flag are false. Example: equal
               // paths and counts, different orders, both false gives dataChanged true.
               boolean dataChanged = !(samePaths && sameCounts && (adapter.mode || flag || sameOrders));
               boolean stateChanged;
               // A change in mode, displayed mode or selected set counts as a state change
               // outright. Otherwise per-entry selected flags are compared.
               if (adapter.mode == flag && adapter.displayedMode == displayedMode && Equality.areEqual(adapter.selectedPaths, selectedPaths)) {
                  currentEntries = adapter.entries;
                  ArrayList currentSelection = new ArrayList<>(CollectionHelper.sizeHint(currentEntries));
                  for (DirectoryEntry entry : (Iterable<DirectoryEntry>) currentEntries) {
                     currentSelection.add(Boolean.valueOf(entry.selected));
                  }
                  ArrayList newSelection = new ArrayList<>(CollectionHelper.sizeHint(flaggedEntries));
                  for (int index = 0; index < flaggedEntries.size(); index++) {
                     newSelection.add(Boolean.valueOf(((DirectoryEntry) flaggedEntries.get(index)).selected));
                  }
                  stateChanged = !currentSelection.equals(newSelection);
               } else {
                  stateChanged = true;
               }
               // The callback is refreshed even when nothing else changed.
               adapter.callback = callback;
               if (dataChanged || stateChanged) {
                  adapter.entries = flaggedEntries;
                  adapter.mode = flag;
                  adapter.displayedMode = displayedMode;
                  adapter.selectedPaths = selectedPaths;
                  // A selection-only change updates the adapter fields without
                  // notifyDataSetChanged.
                  if (dataChanged) {
                     adapter.notifyDataSetChanged();
                  }
               }
               // The second argument is true only for a mode switch with unchanged data.
               adapter.updateList(listView, modeChanged && !dataChanged, false);
               if (modeChanged) {
                  PendingModeRunnable pending = view.pendingModeTask;
                  if (pending != null) {
                     // The earlier pending task is cancelled first, so only the latest mode
                     // applies after 200 ms.
                     listView.removeCallbacks(pending);
                  }
                  view.pendingMode = flag;
                  listView.postDelayed(view.pendingModeTask = new PendingModeRunnable(0, view, flag), 200L);
               }
               ListSwipeTouchHandler.bind(view.toolbar, flag, selectedPaths, new FolderScreen(14, view), new BookmarkSearchView(5, view));
            }
            return unit;
         }
      }
   }
}
