/*
 * Holds every argument of one FolderScreenKt.FolderScreen call so the Compose runtime can run that
 * call again through apply when the tab's restart scope is invalidated; the fields are set once in
 * the constructor and passed back in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Restart block of FolderScreenKt.FolderScreen: runs the folder tab again with the arguments of the
 * call that created it.
 */
public final class FolderScreenWrapper implements BinaryOperation {
    public final int index;
    public final boolean enabled;
    public final Function0 onBack;
    public final SliderValueState backState;
    public final Function0 onTitleAction;
    public final Function1 onItemClick;
    public final Function1 onDelete;
    public final Function1 onOpen;
    public final Modifier modifier;
    /**
     * The changed bits that the first call received; apply sets bit 0 on them before running
     * FolderScreen again.
     */
    public final int changedFlags;

    public FolderScreenWrapper(int index, boolean enabled, Function0 onBack, SliderValueState backState, Function0 onTitleAction, Function1 onItemClick, Function1 onDelete, Function1 onOpen, Modifier modifier, int changedFlags) {
        this.index = index;
        this.enabled = enabled;
        this.onBack = onBack;
        this.backState = backState;
        this.onTitleAction = onTitleAction;
        this.onItemClick = onItemClick;
        this.onDelete = onDelete;
        this.onOpen = onOpen;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object apply(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The changed value from the runtime is not used; instead changedFlags with bit 0 set goes
        // through updateChangedFlags, so a stored 0 reaches FolderScreen as updateChangedFlags(1).
        FolderScreenKt.FolderScreen(this.index, this.enabled, this.onBack, this.backState, this.onTitleAction, this.onItemClick, this.onDelete, this.onOpen, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
