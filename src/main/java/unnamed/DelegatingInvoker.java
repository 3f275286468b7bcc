/*
 * Adapts a Compose composer callback into one call of ScreenUtils.TabPicker, using the tab
 * settings and handlers captured at construction. The constructor copies its arguments into
 * fields, and apply reads them back to render the picker. apply takes a Composer and an Integer
 * and returns Unit after the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelegatingInvoker implements BinaryOperation {

    /**
     * Selects the branch in apply: 0 takes the first case, and any other value takes the default.
     */
    public final int kind;

    public final boolean enabled;

    public final NavigationLayout source;

    public final TabType sink;

    public final Function0 handler;

    public final Function1 listener;

    public final Modifier callback;

    public DelegatingInvoker(boolean enabled, NavigationLayout source, TabType sink, Function0 handler, Function1 listener, Modifier callback, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.source = source;
        this.sink = sink;
        this.handler = handler;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        // Both branches perform the same call.
        switch (kind) {
            case 0: {
                // The first argument must be a Composer and the second an Integer, or the casts
                // throw ClassCastException; a null second argument makes getClass throw
                // NullPointerException.
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // The changed-flags mask comes from a fixed constant run through
                // updateChangedFlags, not from the Integer argument.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(199745);
                ScreenUtils.TabPicker(enabled, source, sink, handler, listener, callback, composer, changedFlags);
                return unit;
            }
            default: {
                Composer composer2 = (Composer) object;
                ((Integer) object2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(199745);
                ScreenUtils.TabPicker(enabled, source, sink, handler, listener, callback, composer2, changedFlags);
                return unit;
            }
        }
    }

}
