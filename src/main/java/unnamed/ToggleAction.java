/*
 * Zero-argument callback whose kind picks one fixed update of two MutableStates. Many kinds set
 * flag to a Boolean and reset state to the empty set. Kinds 2, 3 and 18 read flag as a Set and
 * update state only when it is non-empty, and kind 7 reads flag as a Boolean and sets state to
 * TRUE only when it is false. Kinds 8 and 13 null both states, kind 9 selects the More tab, and
 * kinds 14, 21 and 22 write flag through PlaylistScreenKt.setFlag. The values held in the states
 * must match the casts each kind performs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final int kind;
    /**
     * Holds a Boolean for most kinds but is read as a Set by kinds 2, 3 and 18, so each instance
     * must be paired with a state of the matching type.
     */
    public final MutableState flag;
    public final MutableState state;

    public ToggleAction(MutableState flag, MutableState state, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        EmptySet emptySelection = EmptySet.INSTANCE;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        MutableState flag = this.flag;
        switch (kind) {
            case 0:
                flag.setValue(Boolean.FALSE);
                state.setValue(emptySelection);
                return unit;
            case 1:
                flag.setValue(Boolean.TRUE);
                state.setValue(emptySelection);
                return unit;
            case 2:
                // An empty set leaves state untouched; a non-empty one sets it to TRUE.
                if (!((Set) flag.getValue()).isEmpty()) {
                    state.setValue(Boolean.TRUE);
                }
                return unit;
            case 3:
                if (!((Set) flag.getValue()).isEmpty()) {
                    state.setValue(Boolean.TRUE);
                }
                return unit;
            case 4:
                flag.setValue(Boolean.FALSE);
                state.setValue(emptySelection);
                return unit;
            case 5:
                flag.setValue(Boolean.TRUE);
                state.setValue(emptySelection);
                return unit;
            case 6:
                flag.setValue(Boolean.FALSE);
                state.setValue(null);
                return unit;
            case 7:
                // Unboxing throws if flag holds null; TRUE is written only when flag is false.
                if (!(Boolean) flag.getValue()) {
                    state.setValue(Boolean.TRUE);
                }
                return unit;
            case 8:
                flag.setValue(null);
                state.setValue(null);
                return unit;
            case 9:
                flag.setValue(Boolean.FALSE);
                state.setValue(TabType.More);
                return unit;
            case 10:
                flag.setValue(Boolean.TRUE);
                state.setValue(emptySelection);
                return unit;
            case 11:
                flag.setValue(Boolean.TRUE);
                state.setValue(emptySelection);
                return unit;
            case 12:
                flag.setValue(Boolean.FALSE);
                state.setValue(emptySelection);
                return unit;
            case 13:
                flag.setValue(null);
                state.setValue(null);
                return unit;
            case 14:
                // Goes through setFlag rather than setValue, then clears the selection.
                PlaylistScreenKt.setFlag(flag, false);
                state.setValue(emptySelection);
                return unit;
            case 15:
                flag.setValue(Boolean.FALSE);
                state.setValue(emptySelection);
                return unit;
            case 16:
                flag.setValue(Boolean.TRUE);
                state.setValue(emptySelection);
                return unit;
            case 17:
                flag.setValue(Boolean.FALSE);
                state.setValue(emptySelection);
                return unit;
            case 18:
                // Like kinds 2 and 3, but stores RootSelected instead of TRUE.
                if (!((Set) flag.getValue()).isEmpty()) {
                    state.setValue(SelectionLevel.RootSelected);
                }
                return unit;
            case 19:
                flag.setValue(Boolean.TRUE);
                state.setValue(emptySelection);
                return unit;
            case 20:
                flag.setValue(Boolean.FALSE);
                state.setValue(emptySelection);
                return unit;
            case 21:
                PlaylistScreenKt.setFlag(flag, false);
                state.setValue(Boolean.TRUE);
                return unit;
            case 22:
                PlaylistScreenKt.setFlag(flag, false);
                state.setValue(Boolean.TRUE);
                return unit;
            // Any kind outside 0 to 22, negatives included, sets flag to false and clears state to
            // null.
            default:
                flag.setValue(Boolean.FALSE);
                state.setValue(null);
                return unit;
        }
    }
}
