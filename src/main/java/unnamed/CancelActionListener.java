package unnamed;

import android.content.DialogInterface;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Runs the action held in the state when the dialog is cancelled (back key or a touch outside).
 * The state is read at cancel time, so the latest action runs. The kind only tells the call sites
 * apart.
 */
public final class CancelActionListener implements DialogInterface.OnCancelListener {
    public final MutableState holder;
    public final int kind;

    public CancelActionListener(MutableState holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ((Function0) this.holder.getValue()).invoke();
    }
}
