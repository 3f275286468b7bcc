package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SleepTimerOptions.TimerOption on recomposition with the arguments of its last call and
 * its original changed flags. kind is the variant number the caller passes.
 */
public final class ComposableRestarter implements Function2 {
    public final String title;
    public final String desc;
    public final String value;
    public final String subtitle;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final int changed;
    public final int kind;

    public ComposableRestarter(String title, String desc, String value, String subtitle, Function0 onClick, Function0 onDismiss, int changed, int kind) {
        this.title = title;
        this.desc = desc;
        this.value = value;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Bit 0 forces the restarted call to run its body.
        SleepTimerOptions.TimerOption(title, desc, value, subtitle, onClick, onDismiss, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
