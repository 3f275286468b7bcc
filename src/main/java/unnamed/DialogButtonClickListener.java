package unnamed;

import android.view.View;

/**
 * Button of a DialogHolder dialog: index 0 is cancel and any other index is confirm. Either one
 * dismisses the dialog, then runs its action.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final DialogHolder holder;
    public final int index;

    public DialogButtonClickListener(DialogHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        DialogHolder dialogHolder = this.holder;
        dialogHolder.dialog.dismiss();
        switch (this.index) {
            case 0:
                dialogHolder.cancelAction.invoke();
                return;
            default:
                dialogHolder.confirmAction.invoke();
                return;
        }
    }
}
