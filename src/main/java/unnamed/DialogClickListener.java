/*
 * Handles clicks by reading fields of a shared TextLayoutHelper, with the action code picking the
 * behaviour. Action 0 clears the EditText held in extra. Action 1 dismisses the Dialog in state
 * and then runs the no-argument callback in source. Any other action passes the EditText's current
 * text to the one-argument callback in data. Each cast throws ClassCastException at click time if
 * its field holds another type.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final TextLayoutHelper holder;

    public DialogClickListener(TextLayoutHelper viewHolder, int i) {
        this.action = i;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                TextLayoutHelper viewHolder = holder;
                ((EditText) viewHolder.extra).setText((CharSequence) null);
                return;
            }
            case 1: {
                // The dialog is dismissed before the callback runs.
                TextLayoutHelper viewHolder2 = holder;
                ((Dialog) viewHolder2.state).dismiss();
                ((Function0) viewHolder2.source).invoke();
                return;
            }
            default: {
                TextLayoutHelper viewHolder3 = holder;
                ((Function1) viewHolder3.data).invoke(((EditText) viewHolder3.extra).getText().toString());
                return;
            }
        }
    }
}
