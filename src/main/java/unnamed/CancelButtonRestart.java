/*
 * Holds one cancelButton call's onCancel callback and flags, so Compose can recompose that button
 * alone.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of MusicUiComponents.cancelButton: runs the search bar's cancel button again with the same arguments. */
public final class CancelButtonRestart implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int kind;
    public final Function0 onCancel;

    public CancelButtonRestart(int changed, int kind, Function0 onCancel) {
        this.changed = changed;
        this.kind = kind;
        this.onCancel = onCancel;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // Bit 0 of the stored flags is set before updateChangedFlags. The stored onCancel is
        // passed again, and force is not read.
        MusicUiComponents.cancelButton(this.onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
