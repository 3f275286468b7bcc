/*
 * A recompose callback: given a Composer, it calls the icon button again with the captured values,
 * text, modifier and click action. The change flags are recomputed from the captured changed value
 * for the new pass.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SuspendBlock implements BinaryOperation {
    public final int changed;
    public final String text;
    public final Function0 action;
    public final Modifier constraints;
    public final int second;
    public final int first;

    public SuspendBlock(final int first, final int second, final String text, final Modifier constraints, final Function0 action, final int changed) {
        this.first = first;
        this.second = second;
        this.text = text;
        this.constraints = constraints;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object apply(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing in 1 sets the lowest changed bit before updateChangedFlags remaps the flags for
        // this call.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        final int first = this.first;
        IconButtons.iconButton(first, this.second, this.text, this.constraints, this.action, composer, flags);
        return Unit.INSTANCE;

    }
}
