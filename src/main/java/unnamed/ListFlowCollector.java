/*
 * Holds the arguments of one LibraryDialogs.MoreMenu call so apply can repeat it with the Composer
 * it receives. The menu is then composed again with the same flag, items, callback and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Re-runs LibraryDialogs.MoreMenu with the captured arguments.
 */
public final class ListFlowCollector implements BinaryOperation {

    public final List items;
    public final boolean flag;
    public final Function0 callback;
    public final Modifier source;
    public final int mode;

    /**
     * The changed argument is not kept; apply derives its mask from the fixed value 0xD81 instead.
     */
    public ListFlowCollector(boolean flag, List items, Function0 callback, Modifier source, int changed, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.items = items;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public Object apply(Object composer, Object changed) {
        Unit result = Unit.INSTANCE;
        // The first argument must be a Composer and the second is ignored; both branches make the
        // same call and return Unit.
        if (this.mode != 0) {
            LibraryDialogs.MoreMenu(flag, items, callback, source, ((Composer) composer), RecomposeScopeImplKt.updateChangedFlags(0xD81));
            return result;
        }

        LibraryDialogs.MoreMenu(flag, items, callback, source, ((Composer) composer), RecomposeScopeImplKt.updateChangedFlags(0xD81));
        return result;
    }
}
