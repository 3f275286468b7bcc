package unnamed;

import android.app.Dialog;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Effect result that dismisses the dialog its effect showed. Kind 13 holds a DialogHolder; every
 * other kind holds the Dialog itself.
 */
public final class DialogDismisser implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public DialogDismisser(Object dialog, int kind) {
        this.kind = kind;
        this.target = dialog;
    }

    public DialogDismisser(int kind, Object holder) {
        this.kind = kind;
        this.target = holder;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 13:
                ((DialogHolder) this.target).dialog.dismiss();
                return;
            default:
                ((Dialog) this.target).dismiss();
                return;
        }
    }
}
