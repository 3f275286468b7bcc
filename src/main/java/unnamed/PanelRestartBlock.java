/*
 * Keeps every argument of one RenderPanel call together with its Compose change and default masks.
 * When the scope is restarted, apply calls RenderPanel again with the same inputs into the
 * composer it receives. All fields are final and set once, so each restart repeats the original
 * call's arguments.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Set;

/**
 * Restart block of PlaybackPanels.RenderPanel: runs the panel again with the arguments and change
 * flags of the call that created it.
 */
public final class PanelRestartBlock implements BinaryOperation {
    /**
     * The snapshot the panel draws; the fields that follow are the panel's other arguments in the
     * same positions.
     */
    public final LegacyPlaybackBarSnapshot state;
    public final boolean isSeeking;
    public final Set pendingCommit;
    public final Bitmap snapshotBitmap;
    public final Function0 onPreviousStop;
    public final Function0 onPlayResume;
    public final Function1 accentColor;
    public final Function0 onNextStop;
    public final Function0 onToggleSeek;
    public final Function0 onCommitRequest;
    public final Modifier compactModifier;
    public final boolean compactMode;
    /**
     * changed and changed1 are two words of per-parameter change flags; twelve parameters need
     * more than the one int word Compose packs flags into.
     */
    public final int changed;
    public final int changed1;
    /**
     * Marks the parameters left at their defaults; it is passed on as given.
     */
    public final int defaults;

    /**
     * The parameter order matches RenderPanel's, so apply forwards each field to the same
     * position.
     */
    public PanelRestartBlock(LegacyPlaybackBarSnapshot state, boolean isSeeking, Set pendingCommit, Bitmap snapshotBitmap, Function0 onPreviousStop, Function0 onPlayResume, Function1 accentColor, Function0 onNextStop, Function0 onToggleSeek, Function0 onCommitRequest, Modifier compactModifier, boolean compactMode, int changed, int changed1, int defaults) {
        this.state = state;
        this.isSeeking = isSeeking;
        this.pendingCommit = pendingCommit;
        this.snapshotBitmap = snapshotBitmap;
        this.onPreviousStop = onPreviousStop;
        this.onPlayResume = onPlayResume;
        this.accentColor = accentColor;
        this.onNextStop = onNextStop;
        this.onToggleSeek = onToggleSeek;
        this.onCommitRequest = onCommitRequest;
        this.compactModifier = compactModifier;
        this.compactMode = compactMode;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The Integer argument is only unboxed; the restart uses the stored flags instead.
     */
    @Override
    public final Object apply(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Bit 0 of the first word is forced on, as for every restart of a composable.
        PlaybackPanels.RenderPanel(this.state, this.isSeeking, this.pendingCommit, this.snapshotBitmap, this.onPreviousStop, this.onPlayResume, this.accentColor, this.onNextStop, this.onToggleSeek, this.onCommitRequest, this.compactModifier, this.compactMode, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        // A restart block yields no value of its own.
        return Unit.INSTANCE;
    }
}
