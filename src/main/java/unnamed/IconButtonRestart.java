/*
 * Captures the arguments of one IconButtons.iconButton call so the runtime can draw the button
 * again when its restart scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Restart block of IconButtons.iconButton: runs the button again with the arguments of the call
 * that created it.
 */
public final class IconButtonRestart implements BinaryOperation {
    public final int iconRes;
    public final int pressedIconRes;
    public final String label;
    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * The changed bits that the first call received, kept as they are.
     */
    public final int changed;

    public IconButtonRestart(int iconRes, int pressedIconRes, String label, Modifier modifier, Function0 onClick, int changed) {
        this.iconRes = iconRes;
        this.pressedIconRes = pressedIconRes;
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object apply(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The runtime's changedArg is unboxed but not used; ORing bit 0 into changed makes
        // iconButton's shouldExecute run the body even when all five argument slots read
        // unchanged.
        IconButtons.iconButton(this.iconRes, this.pressedIconRes, this.label, this.modifier, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
