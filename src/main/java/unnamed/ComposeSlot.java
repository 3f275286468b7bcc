/*
 * Re-runs one AndroidView call with the factory, modifier, update function and flags captured at
 * construction. It is invoked with a Composer as the first argument, the second argument is
 * ignored, and it returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ComposeSlot extends Lambda implements BinaryOperation {
    public final Function1 content;
    public final Modifier modifier;
    public final Function1 body;
    public final int changedFlags;
    public final int flags;

    public ComposeSlot(Function1 action, Modifier constraints2, Function1 action2, int i, int i2) {
        super(2);
        this.content = action;
        this.modifier = constraints2;
        this.body = action2;
        this.changedFlags = i;
        this.flags = i2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 1 is OR-ed into the stored changed flags, and the result is passed through
        // updateChangedFlags before it reaches AndroidView.
        int i = this.changedFlags | 1;
        int i2 = this.flags;
        AndroidView_androidKt.AndroidView(this.content, this.modifier, this.body, composer, RecomposeScopeImplKt.updateChangedFlags(i), i2);
        return Unit.INSTANCE;
    }
}
