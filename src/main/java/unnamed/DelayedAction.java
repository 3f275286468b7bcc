package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Posted work of ActionBlock, chosen by kind. Kind 23 runs shortly after the artist separators
 * dialog shows: the input takes the focus, its cursor goes to the end and the keyboard opens.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        EditText input = ((SeparatorsDialog) this.target).nameInput;
        input.requestFocus();
        input.setSelection(input.getText().length());
        InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // 1 is SHOW_IMPLICIT.
            imm.showSoftInput(input, 1);
        }
    }
}
