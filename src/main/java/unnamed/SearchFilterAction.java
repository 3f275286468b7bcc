package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.Unit;

/**
 * Callbacks over three states, by kind. 8 asks to delete songs: it stores the keys (first) and the
 * song the request came from (second, null for a multi-selection) as pending and shows the delete
 * confirmation (third), which DeleteConfirm / DeleteCancel then settle.
 */
public final class SearchFilterAction implements BinaryOperation {
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final int kind;

    public SearchFilterAction(MutableState first, MutableState second, MutableState third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object keys, Object song) {
        Set pendingKeys = (Set) keys;
        pendingKeys.getClass();
        this.first.setValue(pendingKeys);
        this.second.setValue(song);
        this.third.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
