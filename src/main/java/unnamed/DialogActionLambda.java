/*
 * Disposable-effect body that shows a confirmation dialog when enabled: kind 0 builds the
 * remove-song dialog, any other kind the uncollect-song dialog. Confirm clicks are wired to
 * onConfirm, while both title-bar buttons and a cancel report through onCancel. The returned
 * object is the effect's disposal result: a DialogDismisser holding the shown dialog, or a
 * NoOpEffect when disabled.
 */
package unnamed;

import android.content.Context;

import app.smartisanmusic.revived.R;

import com.draberen.music.ui.widgets.legacy.MenuDialogTitleBar;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class DialogActionLambda implements Function1 {
    public final Context context;
    public final MutableState onConfirm;
    public final MutableState onCancel;
    public final boolean enabled;
    public final int kind;

    public DialogActionLambda(final boolean z, final Context context, final MutableState mutableState, final MutableState mutableState2, final int i) {
        this.kind = i;
        this.enabled = z;
        this.context = context;
        this.onConfirm = mutableState;
        this.onCancel = mutableState2;
    }

    @Override
    public final Object invoke(final Object obj) {
        final int i = this.kind;
        final boolean z = this.enabled;
        final Context context = this.context;
        final MutableState mutableState = this.onConfirm;
        final MutableState mutableState2 = this.onCancel;
        switch (i) {
            case 0:
                ((DisposableEffectScope) obj).getClass();
                if (z) {
                    ConfirmDialog dialog = new ConfirmDialog(context);
                    dialog.setTitle(R.string.dialog_remove_song_by_dor);
                    dialog.setConfirmButton(R.string.dialog_delete_conform, new StateActionClickListener(mutableState, 1));
                    final StateActionClickListener dismissListener = new StateActionClickListener(mutableState2, 2);
                    final MenuDialogTitleBar titleBar = dialog.titleBar;
                    // One listener instance serves both title-bar buttons, so left and right
                    // behave the same.
                    titleBar.setOnRightButtonClickListener(dismissListener);
                    titleBar.setOnLeftButtonClickListener(dismissListener);
                    // Cancelling the dialog also reports through onCancel, so every exit other
                    // than confirm reaches the same state.
                    dialog.setOnCancelListener(new CancelActionListener(mutableState2, 1));
                    // show runs only after every listener is set, so no click reaches the dialog
                    // before its handlers exist.
                    dialog.show();
                    return new DialogDismisser(dialog, 1);
                }
                // When disabled no dialog is created, and the effect returns a NoOpEffect.
                return new NoOpEffect(8);
            default:
                ((DisposableEffectScope) obj).getClass();
                // Same sequence as kind 0, with the uncollect title and confirm text and listener
                // kinds 3, 4 and 2.
                if (z) {
                    ConfirmDialog dialog2 = new ConfirmDialog(context);
                    dialog2.setTitle(R.string.uncollect_song_dialog_title);
                    dialog2.setConfirmButton(R.string.uncollect_song_confirm, new StateActionClickListener(mutableState, 3));
                    final StateActionClickListener dismissListener2 = new StateActionClickListener(mutableState2, 4);
                    final MenuDialogTitleBar titleBar2 = dialog2.titleBar;
                    titleBar2.setOnRightButtonClickListener(dismissListener2);
                    titleBar2.setOnLeftButtonClickListener(dismissListener2);
                    dialog2.setOnCancelListener(new CancelActionListener(mutableState2, 2));
                    dialog2.show();
                    return new DialogDismisser(dialog2, 2);
                }
                return new NoOpEffect(9);
        }
    }
}
