package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Restart block of AudioSettingsKt.PresetSection: runs the section again with the arguments of the
 * call that created it. kind records which section made it; PresetSection is kind 7.
 */
public final class SectionRestart implements BinaryOperation {
    public final NavigationSettings navigation;
    public final Function0 onBack;
    public final BinaryOperation onChange;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public SectionRestart(NavigationSettings navigation, Function0 onBack, BinaryOperation onChange, Modifier modifier, int changed, int kind) {
        this.navigation = navigation;
        this.onBack = onBack;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        AudioSettingsKt.PresetSection(this.navigation, this.onBack, this.onChange, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
