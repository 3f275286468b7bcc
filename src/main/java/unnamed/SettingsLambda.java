package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Settings entries of the now-playing "more" menu, by kind. Kind 14: the scratch switch: the menu
 * closes and onChange gets the settings with scratching turned the other way (all else kept).
 */
public final class SettingsLambda implements Function0 {
    public final Function1 onChange;
    public final PlaybackSettings settings;
    public final MutableState menuShown;
    public final int kind;

    public SettingsLambda(Function1 onChange, PlaybackSettings settings, MutableState menuShown, int kind) {
        this.onChange = onChange;
        this.settings = settings;
        this.menuShown = menuShown;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 14) {
            // The kinds of the other screens that share this class are theirs to add.
            throw new IllegalStateException("SettingsLambda kind " + this.kind);
        }
        this.menuShown.setValue(Boolean.FALSE);
        PlaybackSettings s = this.settings;
        this.onChange.invoke(new PlaybackSettings(!s.scratchEnabled, s.hidePlayerAxisEnabled, s.popcornSoundEnabled,
                s.audioFxEnabled, s.audioFxPreset, s.audioFxCustomGainDbPoints));
        return Unit.INSTANCE;
    }
}
