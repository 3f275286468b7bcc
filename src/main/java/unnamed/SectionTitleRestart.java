/*
 * Re-runs a results section's title when its recompose scope restarts. It keeps the string id and
 * the original change flags, and adds the force bit so the title redraws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MusicUiComponents.sectionTitle: runs a results section's title again with the same arguments. */
public final class SectionTitleRestart implements Function2<Composer, Integer, Unit> {
    public final int titleResId;
    public final int changed;

    public SectionTitleRestart(int titleResId, int changed) {
        this.titleResId = titleResId;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // The passed force argument is ignored; the stored flags with bit 1 set drive the re-run.
        MusicUiComponents.sectionTitle(this.titleResId, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
