package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final ViewHolder holder;

    public DialogClickListener(ViewHolder viewHolder, int i) {
        this.action = i;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Action 0 clears the editor, 1 dismisses the dialog and then runs the click action, and
        // any other value submits the editor text.
        switch (action) {
            case 0: {
                ViewHolder viewHolder = holder;
                ((EditText) viewHolder.editor).setText((CharSequence) null);
                return;
            }
            case 1: {
                ViewHolder viewHolder2 = holder;
                ((Dialog) viewHolder2.holder).dismiss();
                ((Function0) viewHolder2.source).invoke();
                return;
            }
            default: {
                ViewHolder viewHolder3 = holder;
                ((Listener) viewHolder3.offsets).onSubmit(((EditText) viewHolder3.editor).getText().toString());
                return;
            }
        }
    }
}
