package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Lambdas that write one MutableState; kind picks which one. Kind 11 is a Function0: the sleep-timer
 * panel calls it once it has slid out, and it clears the state's shown flag. Every other kind is a
 * Function1 that stores its argument: 9 the edited text (also the navigation editor's new layout),
 * 10 the selection target, 12 the value a control reports, 19 the view a top bar hands back.
 */
public final class StateSetter implements Function0, Function1 {
    public final MutableState state;
    public final int kind;

    public StateSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 11: the panel is hidden now.
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 18) {
            // Kind 18 (now-playing page): the disc page reports its width (a Dp); the
            // panel width state keeps it in dp as a Float.
            this.state.setValue(((androidx.compose.ui.unit.Dp) value).getValue());
            return Unit.INSTANCE;
        }
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
