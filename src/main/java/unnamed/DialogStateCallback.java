package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The artist separators dialog's callbacks, chosen by kind; dialogShown is the state that keeps
 * the dialog up. Kind 13 (dismiss, a Function0) only closes it. Kind 7 (confirm, a Function1 of
 * the separator set) closes it and hands the set to the newest confirm callback in latestConfirm.
 */
public final class DialogStateCallback implements Function0, Function1 {
    public final int kind;
    public final MutableState dialogShown;
    public final State latestConfirm;

    public DialogStateCallback(MutableState dialogShown, int kind) {
        this(dialogShown, null, kind);
    }

    public DialogStateCallback(MutableState dialogShown, State latestConfirm, int kind) {
        this.kind = kind;
        this.dialogShown = dialogShown;
        this.latestConfirm = latestConfirm;
    }

    @Override
    public final Object invoke() {
        this.dialogShown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object separators) {
        this.dialogShown.setValue(Boolean.FALSE);
        ((Function1) this.latestConfirm.getValue()).invoke(separators);
        return Unit.INSTANCE;
    }
}
