/*
 * Re-runs FolderScreenKt.showFolderList when Compose restarts its group. The six arguments of the
 * original call are captured at construction and replayed unchanged on each apply. No state is
 * kept beyond them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Restart block of FolderScreenKt.showFolderList: runs the list again with the arguments of the
 * call that created it.
 */
public final class FolderListWrapper implements BinaryOperation {
    public final boolean selecting;
    public final List folders;
    /**
     * A Player despite its name; it is passed on as the player argument of the list.
     */
    public final Player listener;
    public final Function1 onOpen;
    public final Modifier modifier;
    public final int changedFlags;

    public FolderListWrapper(boolean selecting, List folders, Player listener, Function1 onOpen, Modifier modifier, int changedFlags) {
        this.selecting = selecting;
        this.folders = folders;
        this.listener = listener;
        this.onOpen = onOpen;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object apply(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Setting the low bit marks this as a forced re-run. For example, stored flags of 0 become
        // 1 before updateChangedFlags adjusts them for the restarted call.
        FolderScreenKt.showFolderList(this.selecting, this.folders, this.listener, this.onOpen, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
