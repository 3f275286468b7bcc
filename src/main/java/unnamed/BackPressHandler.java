/*
 * Back-press callback with two behaviours chosen by kind; each call clears at most one piece of UI
 * state before falling through to the next action, and always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class BackPressHandler implements Function0 {
    public final Function0 next;
    public final MutableState flag;
    public final MutableState other;
    public final int kind;

    public BackPressHandler(final Function0 actionFunction, final MutableState mutableState, final MutableState mutableState2, final int i) {
        this.kind = i;
        this.next = actionFunction;
        this.flag = mutableState;
        this.other = mutableState2;
    }

    @Override
    public final Object invoke() {
        final int i = this.kind;
        final MutableState mutableState = this.other;
        final MutableState mutableState2 = this.flag;
        final Function0 actionFunction = this.next;
        final Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Kind 0: a true flag is set false and other is reset to an empty set in the same
                // step; next runs only when the flag is already false, and a null next is skipped.
                if (((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.FALSE);
                    mutableState.setValue(EmptySet.INSTANCE);
                } else if (actionFunction != null) {
                    actionFunction.invoke();
                }
                return unit;
            default:
                // Any other kind checks flag first and then other, clearing only the first one
                // that is true; next runs only when both are false, and here it is not
                // null-checked, so a null next throws NullPointerException.
                if (((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.FALSE);
                } else if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    actionFunction.invoke();
                }
                return unit;
        }
    }
}
