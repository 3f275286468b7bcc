/*
 * Captures the arguments of one TitleSubtitleRow call and replays it on whatever composer invoke
 * receives, discarding the changed value it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart block of PlayerControlsKt.TitleSubtitleRow: re-runs it with the captured arguments, bit
 * 0 of the changed flags forced.
 */
public final class TitleSubtitleBlock extends Lambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final float arcPhase;
    public final Function0 onCollapse;
    public final int changed;

    public TitleSubtitleBlock(String title, String subtitle, float arcPhase, Function0 onCollapse, int changed) {
        // The Lambda arity is two, matching invoke's composer and changed parameters.
        super(2);
        this.title = title;
        this.subtitle = subtitle;
        this.arcPhase = arcPhase;
        this.onCollapse = onCollapse;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // The stored mask gets bit 0 set and goes through updateChangedFlags; title, subtitle,
        // arcPhase and onCollapse are passed as captured, so a rerun draws the row with the first
        // call's values.
        PlayerControlsKt.TitleSubtitleRow(this.title, this.subtitle, this.arcPhase, this.onCollapse, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
