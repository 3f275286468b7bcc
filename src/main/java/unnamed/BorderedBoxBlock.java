/*
 * Lets Compose redraw one BorderedBox call on its own. The block keeps that call's thickness,
 * length, modifier, content and flags, and each restart passes them back unchanged together with
 * the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart block of PlayerControlsKt.BorderedBox: re-runs it with the captured arguments, bit 0 of
 * the changed flags forced.
 */
public final class BorderedBoxBlock extends Lambda implements Function2 {
    public final float thickness;
    public final float length;
    public final Modifier modifier;
    public final Function1 content;
    public final int changed;

    public BorderedBoxBlock(float thickness, float length, Modifier modifier, Function1 content, int changed) {
        super(2);
        this.thickness = thickness;
        this.length = length;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // OR-ing 1 sets bit 0 of the stored flags before updateChangedFlags adjusts them for a
        // call made from a restart.
        PlayerControlsKt.BorderedBox(this.thickness, this.length, this.modifier, this.content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
