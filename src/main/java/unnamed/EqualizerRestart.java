/*
 * Keeps the arguments of one EqualizerSection call so that its recompose scope can call the
 * section again when its state is invalidated. The section then gets the same settings, callbacks
 * and modifier objects it had when this block was created.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Restart block of AudioSettingsKt.EqualizerSection: runs the section again with the arguments of
 * the call that created it.
 */
public final class EqualizerRestart implements BinaryOperation {
    /**
     * The seven fields are the section's arguments as captured at the call, and they are passed
     * back in the same order.
     */
    public final PlaybackSettings settings;
    public final Function0 onBack;
    public final Function1 onToggle;
    public final Function1 onBandChange;
    public final Function1 onPresetChange;
    public final Modifier modifier;
    public final int changed;

    public EqualizerRestart(PlaybackSettings settings, Function0 onBack, Function1 onToggle, Function1 onBandChange, Function1 onPresetChange, Modifier modifier, int changed) {
        this.settings = settings;
        this.onBack = onBack;
        this.onToggle = onToggle;
        this.onBandChange = onBandChange;
        this.onPresetChange = onPresetChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The boxed second argument is only unboxed, so whatever force value it carries has no effect
     * here.
     */
    @Override
    public final Object apply(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Setting bit 0 of the changed flags forces the rerun, so it is not skipped;
        // updateChangedFlags converts the stored flags for a restarted call.
        AudioSettingsKt.EqualizerSection(this.settings, this.onBack, this.onToggle, this.onBandChange, this.onPresetChange, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
