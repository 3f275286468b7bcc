/*
 * A click listener that runs the Function0 currently held in a MutableState.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class StateActionClickListener implements View.OnClickListener {
    public final int index;
    public final MutableState holder;

    /**
     * Takes the state first and the index second, the reverse of the field order.
     */
    public StateActionClickListener(MutableState holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    /**
     * The value is read at click time, so replacing it changes the action without a new listener.
     * A null or non-Function0 value throws.
     */
    @Override
    public final void onClick(View view) {
        // Each branch, including the default taken for any index outside 0 to 5, invokes the same
        // held function, so index never changes what a click does.
        switch (index) {
            case 0:
                ((Function0) holder.getValue()).invoke();
                break;
            case 1:
                ((Function0) holder.getValue()).invoke();
                break;
            case 2:
                ((Function0) holder.getValue()).invoke();
                break;
            case 3:
                ((Function0) holder.getValue()).invoke();
                break;
            case 4:
                ((Function0) holder.getValue()).invoke();
                break;
            case 5:
                ((Function0) holder.getValue()).invoke();
                break;
            default: {
                ((Function0) holder.getValue()).invoke();
                break;
            }
        }
    }
}
