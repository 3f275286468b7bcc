package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the action held in the state. The state is read when invoked, so the latest action runs.
 * Kind 20 backs a dialog's cancel button and 21 its confirm button.
 */
public final class ActionHandler extends Lambda implements Function0 {
    public final MutableState holder;
    public final int kind;

    public ActionHandler(MutableState holder, int kind) {
        super(0);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((Function0) this.holder.getValue()).invoke();
        return Unit.INSTANCE;
    }
}
