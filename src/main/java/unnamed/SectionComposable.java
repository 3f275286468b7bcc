/*
 * Recomposition callback that re-renders one animated item by calling Helpers.renderAnimatedItem
 * with the stored arguments and the composer passed in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SectionComposable implements BinaryOperation {
    public final Function0 actions;
    public final Function1 onTap;
    public final int flags;
    public final SectionState sectionState;
    public final boolean isEnabled;
    public final Modifier scope;
    public final int changedFlags;

    public SectionComposable(boolean isEnabled, SectionState sectionState, int flags, Function0 actions, Function1 onTap, Modifier scope, int changedFlags) {
        this.isEnabled = isEnabled;
        this.sectionState = sectionState;
        this.flags = flags;
        this.actions = actions;
        this.onTap = onTap;
        this.scope = scope;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked; the flags come from changedFlags instead,
        // with 1 ORed in and the result passed through updateChangedFlags before the call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Helpers.renderAnimatedItem(this.isEnabled, this.sectionState, this.flags, this.actions, this.onTap, this.scope, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
