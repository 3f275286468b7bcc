/*
 * Focus-event node that remembers the last FocusState it saw and passes only changed states on to
 * listener.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObservableState extends Modifier.Node implements FocusEventModifierNode {
    /**
     * Has to be set before the first changed event arrives; a null listener throws
     * NullPointerException on it.
     */
    public Function1 listener;
    /**
     * Starts as null, so the first non-null event counts as a change.
     */
    public FocusState value;

    @Override
    public final void onFocusEvent(FocusState newValue) {
        // The listener fires only on a real change, as judged by Intrinsics.areEqual.
        if (Intrinsics.areEqual(this.value, newValue)) {
            return;
        }
        this.value = newValue;
        this.listener.invoke(newValue);
    }
}
