/*
 * Re-runs MusicUtils.listContent when Compose restarts its recompose scope. The constructor
 * captures every argument of one call together with that call's changed flags, and invoke passes
 * them back unchanged along with the composer it receives. The fields are set once and only read
 * by invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.common.Player;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Restart block of MusicUtils.listContent: runs it again with the arguments and flags of the call. */
public final class ListContentRestart implements Function2<Composer, Integer, Unit> {
    public final boolean visible;
    public final PlaylistHeader header;
    public final String title;
    public final List items;
    public final boolean allowChecks;
    public final boolean selectionMode;
    public final Set selectedItems;
    public final Player player;
    public final Function0 onPlay;
    public final Function0 onAddSong;
    public final Function1 onSelectionChange;
    public final Function0 onDelete;
    public final Function1 onToggleAll;
    public final Function1 onLongPress;
    public final BinaryOperation onItemClick;
    public final BinaryOperation onItemLongClick;
    public final Function1 emptyProvider;
    public final Modifier modifier;
    /**
     * The caller's changed bitmask for the captured call, reused on each restart.
     */
    public final int changed;

    public ListContentRestart(boolean visible, PlaylistHeader header, String title, List items, boolean allowChecks, boolean selectionMode,
            Set selectedItems, Player player, Function0 onPlay, Function0 onAddSong, Function1 onSelectionChange, Function0 onDelete,
            Function1 onToggleAll, Function1 onLongPress, BinaryOperation onItemClick, BinaryOperation onItemLongClick, Function1 emptyProvider,
            Modifier modifier, int changed) {
        this.visible = visible;
        this.header = header;
        this.title = title;
        this.items = items;
        this.allowChecks = allowChecks;
        this.selectionMode = selectionMode;
        this.selectedItems = selectedItems;
        this.player = player;
        this.onPlay = onPlay;
        this.onAddSong = onAddSong;
        this.onSelectionChange = onSelectionChange;
        this.onDelete = onDelete;
        this.onToggleAll = onToggleAll;
        this.onLongPress = onLongPress;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.emptyProvider = emptyProvider;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // OR-ing 1 sets the force bit, so the restarted call runs its body instead of skipping.
        // updateChangedFlags adjusts the per-argument bits of the stored mask before they are
        // passed on.
        MusicUtils.listContent(this.visible, this.header, this.title, this.items, this.allowChecks, this.selectionMode, this.selectedItems,
                this.player, this.onPlay, this.onAddSong, this.onSelectionChange, this.onDelete, this.onToggleAll, this.onLongPress,
                this.onItemClick, this.onItemLongClick, this.emptyProvider, this.modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Function2 requires a Unit result.
        return Unit.INSTANCE;
    }
}
