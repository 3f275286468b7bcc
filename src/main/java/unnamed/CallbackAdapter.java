/*
 * Adapts one Function1 to several callbacks chosen by kind: cancelling a CancellationSignal or a
 * Future when handed a throwable, indexing a list, storing a checked flag into a SwitchState, or
 * passing a matrix's values to screen mapping through a node's owner. Every kind returns Unit
 * except kind 2, which returns null.
 */
package unnamed;

import android.os.CancellationSignal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Matrix;
import androidx.compose.ui.node.DelegatableNodeKt;
import java.util.ArrayList;
import java.util.concurrent.Future;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements Function1 {
    public final int kind;
    public Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public CallbackAdapter() {
        // Leaves target null, so invoke skips the SwitchState write until target is assigned.
        this.kind = 3;
    }

    @Override
    public final Object invoke(Object param) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The throwable is cast but not used, so cancellation happens whatever the cause.
                Throwable th = (Throwable) param;
                ((CancellationSignal) this.target).cancel();
                return unit;
            case 1:
                Throwable th2 = (Throwable) param;
                ((Future) this.target).cancel(false);
                return unit;
            case 2:
                int index = ((Number) param).intValue();
                ((ArrayList) this.target).get(index);
                return null;
            case 3:
                boolean value = (Boolean) param;
                SwitchState state = (SwitchState) this.target;
                if (state != null) {
                    state.checked = value;
                }
                return unit;
            // Any kind other than 0 to 3 treats the target as a Modifier.Node and applies the matrix only
            // while the node is attached.
            default:
                float[] values = ((Matrix) param).getValues();
                Modifier.Node node = (Modifier.Node) this.target;
                if (node.isAttached()) {
                    PointerBridges.localToScreen(DelegatableNodeKt.requireOwner(node), values);
                }
                return unit;
        }
    }
}
