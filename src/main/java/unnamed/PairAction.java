package unnamed;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The search screen's small actions over two captures, by kind: 0 runs the callback first on the
 * item second (a row or history entry tapped); 1 runs the Function0 first (the keyboard's action
 * key, as a Function1 of its scope); 10 clears the history (scope, store); 12 hides the keyboard
 * and clears the focus (keyboard, focus manager).
 */
public final class PairAction implements Function0, Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.first).invoke(this.second);
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.first).invoke();
                return Unit.INSTANCE;
            case 10:
                ((SearchHistoryStore) this.second).launchClear((CoroutineScope) this.first);
                return Unit.INSTANCE;
            default:
                SoftwareKeyboardController keyboard = (SoftwareKeyboardController) this.first;
                if (keyboard != null) {
                    keyboard.hide();
                }
                ((FocusManager) this.second).clearFocus(false);
                return Unit.INSTANCE;
        }
    }

    /** As a Function1 (the keyboard action's scope is not read). */
    @Override
    public final Object invoke(Object scope) {
        return invoke();
    }
}
