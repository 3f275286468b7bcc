package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions on one screen state. Kinds 5 (close the opened playlist), 7 (close the name dialog) and
 * 8 (close the action dialog) all clear the state to null.
 */
public final class StateLambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
            case 7:
            case 8:
                this.state.setValue(null);
                return Unit.INSTANCE;
            // Now-playing page: 24 opens the "more" menu; 22 closes it; 23 and 25 close
            // the two dialogs the menu opens (StatePairLambda 22 and 21).
            case 24:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
            case 23:
            case 25:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // The kinds of the other screens that share this class are theirs to add.
                throw new IllegalStateException("StateLambda kind " + this.kind);
        }
    }
}
