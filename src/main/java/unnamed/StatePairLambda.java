package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Actions on two screen states of the playlist screen, by kind:
 * 14 and 20 leave edit mode (flag off, edit selection cleared), 15 and 17 leave selection mode
 * (flag off, selection cleared), 16 enters selection mode with nothing selected, 19 enters edit
 * mode with nothing selected, 18 asks to delete the selected playlists (opens the action dialog
 * when something is selected).
 */
public final class StatePairLambda implements Function0 {
    public final MutableState first;
    public final MutableState second;
    public final int kind;

    public StatePairLambda(MutableState first, MutableState second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 16:
            case 19:
                this.first.setValue(Boolean.TRUE);
                this.second.setValue(EmptySet.INSTANCE);
                break;
            case 18: {
                Set selected = (Set) this.first.getValue();
                if (!selected.isEmpty()) {
                    this.second.setValue(new ActionDialogState(0, null, selected));
                }
                break;
            }
            case 14:
            case 15:
            case 17:
            case 20:
                this.first.setValue(Boolean.FALSE);
                this.second.setValue(EmptySet.INSTANCE);
                break;
            default:
                // The kinds of the other screens that share this class are theirs to add.
                throw new IllegalStateException("StatePairLambda kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
