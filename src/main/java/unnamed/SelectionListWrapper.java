/*
 * Re-runs the folder selection list when its recompose scope restarts. It passes the stored
 * folders, selection state, callbacks and modifier back to showSelectionList.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Set;

/**
 * Restart block of FolderScreenKt.showSelectionList: runs the list again with the arguments of the
 * call that created it.
 */
public final class SelectionListWrapper implements BinaryOperation {
    public final List folders;
    public final boolean selecting;
    public final Set selected;
    public final Function1 onToggle;
    public final Function2 onClick;
    public final Function2 onLongClick;
    public final Modifier modifier;
    /**
     * The change flags of the original call; the flags passed to apply are unboxed but not used.
     */
    public final int changedFlags;

    public SelectionListWrapper(List folders, boolean selecting, Set selected, Function1 onToggle, Function2 onClick, Function2 onLongClick, Modifier modifier, int changedFlags) {
        this.folders = folders;
        this.selecting = selecting;
        this.selected = selected;
        this.onToggle = onToggle;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object apply(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Bit 1 forces the re-run, so the list redraws even when none of the stored arguments
        // changed.
        FolderScreenKt.showSelectionList(this.folders, this.selecting, this.selected, this.onToggle, this.onClick, this.onLongClick, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
