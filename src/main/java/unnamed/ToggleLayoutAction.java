/*
 * Action that switches a screen between list and tile layout and saves the choice. It works out
 * the next mode from the layout captured at construction and starts a coroutine in the given scope
 * to store it, returning at once without waiting for the save.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleLayoutAction implements Function0 {
    public final int mode;
    public final ViewMode layout;
    public final CoroutineScope scope;
    public final SortOrderStore settings;

    public ToggleLayoutAction(ViewMode layout, CoroutineScope scope, SortOrderStore settings, int mode) {
        this.mode = mode;
        this.layout = layout;
        this.scope = scope;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ViewMode tile = ViewMode.Tile;
        ViewMode list = ViewMode.List;
        SortOrderStore settings = this.settings;
        CoroutineScope scope = this.scope;
        ViewMode layout = this.layout;
        switch (mode) {
            case 0:
                {
                    // Any layout other than List switches to List, and List switches to Tile.
                    // Example: Tile gives List, and List gives Tile.
                    ViewMode next = layout != list ? list : tile;
                    // The three cases differ only in the last integer given to SaveLayoutModeTask;
                    // any mode other than 0 or 1 passes 2.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveLayoutModeTask(settings, next, null, 0));
                    return unit;
                }
            case 1:
                {
                    ViewMode next = layout != list ? list : tile;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveLayoutModeTask(settings, next, null, 1));
                    return unit;
                }
            default:
                {
                    ViewMode next = layout != list ? list : tile;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveLayoutModeTask(settings, next, null, 2));
                    return unit;
                }
        }
    }
}
