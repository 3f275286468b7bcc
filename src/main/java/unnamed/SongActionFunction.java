/*
 * A lambda whose action depends on actionKind. Kind 0 shows a delete confirmation dialog for a
 * composition effect and wires its buttons and cancel to listeners bound to the two states. Every
 * other kind handles an activity result: if the app may write system settings, it runs the
 * Function0 held in primaryState; otherwise it clears secondaryState and shows a short toast.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.smartisanmusic.revived.R;

import com.draberen.music.ui.widgets.legacy.MenuDialogTitleBar;

public final class SongActionFunction implements Function1 {
    public final int actionKind;
    public final Context context;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public SongActionFunction(Context context, MutableState primaryState, MutableState secondaryState, int actionKind) {
        this.actionKind = actionKind;
        this.context = context;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke(Object argument) {
        // Each branch casts the argument to a different type. Kind 0 needs a DisposableEffectScope,
        // and every other kind needs an ActivityResult. A wrong type fails the cast, and a null
        // fails getClass.
        switch (this.actionKind) {
            // Both title bar buttons share one listener on primaryState, and the confirm button
            // acts on secondaryState. The result is a DialogDismisser holding the shown dialog,
            // returned to the effect scope's caller.
            case 0: {
                ((DisposableEffectScope) argument).getClass();
                Context context = this.context;
                ConfirmDialog dialog = new ConfirmDialog(context);
                dialog.setTitle(R.string.delete_song_title_text);
                StateActionClickListener clickActionListener2 = new StateActionClickListener(this.primaryState, 5);
                MenuDialogTitleBar titleBar = dialog.titleBar;
                titleBar.setOnRightButtonClickListener(clickActionListener2);
                titleBar.setOnLeftButtonClickListener(clickActionListener2);
                dialog.setConfirmButton(R.string.dialog_delete_conform, new StateActionClickListener(this.secondaryState, 6));
                dialog.setOnCancelListener(new CancelActionListener(this.primaryState, 3));
                dialog.show();
                return new DialogDismisser(dialog, 3);
            }
            default: {
                ((ActivityResult) argument).getClass();
                Context context2 = this.context;
                // primaryState must hold a Function0: any other value fails the cast, and null
                // fails the call. The permission check runs when the result arrives, not when the
                // request is made.
                if (Settings.System.canWrite(context2)) {
                    ((Function0) this.primaryState.getValue()).invoke();
                } else {
                    this.secondaryState.setValue(null);
                    Toast.makeText(context2, R.string.ringtone_permission_missing, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
