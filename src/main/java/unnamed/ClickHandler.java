package unnamed;

import android.view.View;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click listeners of ActionBlock, chosen by kind. Kind 2 (an audio-effect preset row; first is the
 * row, second its action) runs the action. Kind 6 (the delete confirm button; first is the
 * FadeToken, second the state holding the confirm action) hands the token to the action the state
 * holds at click time.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 6:
                ((Function1) ((MutableState) this.second).getValue()).invoke(this.first);
                return;
            default:
                ((Function0) this.second).invoke();
                return;
        }
    }
}
