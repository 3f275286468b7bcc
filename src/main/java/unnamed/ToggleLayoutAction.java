package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Flips the layout: List becomes Tile, and anything else becomes List. The new value is saved by a
 * task launched in the given scope, not synchronously.
 */
public final class ToggleLayoutAction implements Function0 {
    public final int mode;
    public final ViewMode layout;
    public final CoroutineScope scope;
    public final LayoutPreferences settings;

    public ToggleLayoutAction(ViewMode layout, CoroutineScope scope, LayoutPreferences settings, int mode) {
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
        LayoutPreferences settings = this.settings;
        CoroutineScope scope = this.scope;
        ViewMode layout = this.layout;
        // All modes compute the same next layout. The mode is only forwarded to
        // SaveLayoutModeTask.
        switch (mode) {
            case 0:
                {
                    ViewMode next = layout != list ? list : tile;
                    BuildersKt.launch$default(scope, null, null, new SaveLayoutModeTask(settings, next, null, 0), 3, null);
                    return unit;
                }
            case 1:
                {
                    ViewMode next = layout != list ? list : tile;
                    BuildersKt.launch$default(scope, null, null, new SaveLayoutModeTask(settings, next, null, 1), 3, null);
                    return unit;
                }
            default:
                {
                    ViewMode next = layout != list ? list : tile;
                    BuildersKt.launch$default(scope, null, null, new SaveLayoutModeTask(settings, next, null, 2), 3, null);
                    return unit;
                }
        }
    }
}
