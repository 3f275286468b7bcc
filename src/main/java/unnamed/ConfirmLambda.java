package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 9: a tap on a playlist row (a NamedKey: key and name the playlist id, value its name). In
 * selection mode it only toggles the playlist in the selection. Otherwise the navigation callback
 * runs first, then the playlist opens (openState gets its LegacyPlaylistTarget). ActionBlock's
 * case 9 is the same lambda.
 */
public final class ConfirmLambda implements Function1 {
    public final Function0 onNavigate;
    public final State selectingState;
    public final MutableState selectedState;
    public final MutableState openState;
    public final int kind;

    public ConfirmLambda(Function0 onNavigate, State selectingState, MutableState selectedState,
            MutableState openState, int kind) {
        this.onNavigate = onNavigate;
        this.selectingState = selectingState;
        this.selectedState = selectedState;
        this.openState = openState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowArg) {
        NamedKey row = (NamedKey) rowArg;
        row.getClass();
        String id = row.name;
        if ((Boolean) this.selectingState.getValue()) {
            Set selected = (Set) this.selectedState.getValue();
            this.selectedState.setValue(selected.contains(id) ? SetsKt.minus(selected, id) : SetsKt.plus(selected, id));
            return Unit.INSTANCE;
        }
        this.onNavigate.invoke();
        this.openState.setValue(new LegacyPlaylistTarget(row.key, (String) row.value));
        return Unit.INSTANCE;
    }
}
