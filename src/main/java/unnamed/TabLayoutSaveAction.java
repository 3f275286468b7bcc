package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The bottom-tab editor's switch: pins the tab whose key comes first to the bottom bar, or moves it
 * under More, as the second argument says, and stores the new layout through the browse state
 * store in the navigator scope.
 */
public final class TabLayoutSaveAction implements BinaryOperation {
    public final CoroutineScope navigator;
    public final BrowseStateStore store;

    public TabLayoutSaveAction(CoroutineScope navigator, BrowseStateStore store) {
        this.navigator = navigator;
        this.store = store;
    }

    @Override
    public final Object apply(Object key, Object pinned) {
        String tabKey = (String) key;
        tabKey.getClass();
        StoreWrites.launchTabPinned(this.navigator, this.store, tabKey, ((Boolean) pinned).booleanValue());
        return Unit.INSTANCE;
    }
}
