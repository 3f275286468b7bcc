/*
 * Runs a back action that hides the soft keyboard and drops focus, and only then hands control to
 * onBack. kind is stored but invoke never reads it.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The search screen's back action (kind 4): hides the keyboard, clears the focus, then runs
 * onBack.
 */
public final class KeyboardBackAction implements Function0 {
    public final SoftwareKeyboardController keyboard;
    public final FocusManager focusManager;
    public final Function0 onBack;
    public final int kind;

    public KeyboardBackAction(SoftwareKeyboardController keyboard, FocusManager focusManager, Function0 onBack, int kind) {
        this.keyboard = keyboard;
        this.focusManager = focusManager;
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The keyboard controller may be null, and then hiding is skipped; focus clearing and
        // onBack still run.
        if (this.keyboard != null) {
            this.keyboard.hide();
        }
        this.focusManager.clearFocus(false);
        this.onBack.invoke();
        return Unit.INSTANCE;
    }
}
