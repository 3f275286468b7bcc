/*
 * Every input is fixed when the action is built, so invoke saves the query text held at
 * construction, not whatever the field shows later. Nothing is read back from the history store.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * The search field's submit (kind 0): hides the keyboard, clears the focus and saves a
 * non-blank query to the history.
 */
public final class SubmitSearchAction implements Function0 {
    public final CoroutineScope scope;
    public final SoftwareKeyboardController keyboard;
    public final FocusManager focusManager;
    public final SearchHistoryStore historyStore;
    public final String query;
    public final int kind;

    public SubmitSearchAction(CoroutineScope scope, SoftwareKeyboardController keyboard, FocusManager focusManager,
            SearchHistoryStore historyStore, String query, int kind) {
        this.scope = scope;
        this.keyboard = keyboard;
        this.focusManager = focusManager;
        this.historyStore = historyStore;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The keyboard controller may be null; the focus and history steps still run without it.
        if (this.keyboard != null) {
            this.keyboard.hide();
        }
        // Passing false does not force the clear, so a component that has captured focus keeps it.
        this.focusManager.clearFocus(false);
        // An empty query or one of only spaces, such as "   ", is not saved.
        if (!StringsKt.isBlank(this.query)) {
            this.historyStore.launchAdd(this.scope, this.query);
        }
        return Unit.INSTANCE;
    }
}
