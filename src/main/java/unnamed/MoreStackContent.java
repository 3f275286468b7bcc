package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Base page of the "More" destination stack (kind 7): the library page of the current bottom tab,
 * or of More while a tab opened from More is stacked above it. Given the stacked tab (or null);
 * the base page counts as visible only when nothing is stacked.
 */
public final class MoreStackContent implements Function3 {
    public final ComposableLambda content;
    public final MutableState tabLoaded;
    public final MutableState currentTab;
    public final int kind;

    public MoreStackContent(ComposableLambda content, MutableState tabLoaded, MutableState currentTab, int kind) {
        this.content = content;
        this.tabLoaded = tabLoaded;
        this.currentTab = currentTab;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object stacked, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) changedArg).intValue();
        if ((flags & 6) == 0) {
            flags |= composer.changed(stacked) ? 4 : 2;
        }
        if (composer.shouldExecute((flags & 0x13) != 0x12, flags & 1)) {
            TabType base = ((Boolean) this.tabLoaded.getValue()).booleanValue() ? TabType.More : (TabType) this.currentTab.getValue();
            this.content.invoke(base, Boolean.valueOf(stacked == null), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
