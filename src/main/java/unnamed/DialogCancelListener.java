package unnamed;

import android.content.DialogInterface;

/**
 * Cancelling a DialogHolder dialog (back key or a touch outside) runs its cancel action, like the
 * cancel button. The kind only tells the call sites apart.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final DialogHolder holder;

    public DialogCancelListener(int kind, DialogHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.holder.cancelAction.invoke();
    }
}
