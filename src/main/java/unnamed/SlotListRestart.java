/*
 * Compose calls this block when the slot list's content scope is invalidated, recomposing only the
 * menu items with the colours stored here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ComposableSlotList.content alone, with the colours and changed flags of the call that
 * set it up.
 */
public final class SlotListRestart implements Function2 {
    public final ComposableSlotList list;
    public final ContextMenuColors scope;
    public final int changed;

    public SlotListRestart(ComposableSlotList list, ContextMenuColors scope, int changed) {
        this.list = list;
        this.scope = scope;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 1 forces the rerun, and updateChangedFlags adapts the saved bits so that colours
        // unchanged since setup still skip.
        this.list.content(this.scope, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
