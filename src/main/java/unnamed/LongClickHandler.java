/*
 * Long-click listener that runs the owner's longClickAction, read at click time so a later change
 * to it takes effect.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class LongClickHandler implements View.OnLongClickListener {
    public final LongPressView owner;

    public LongClickHandler(final LongPressView longPressView) {
        this.owner = longPressView;
    }

    @Override
    public final boolean onLongClick(final View view) {
        final Function0 actionFunction = this.owner.longClickAction;
        if (actionFunction != null) {
            actionFunction.invoke();
        }
        // Always reports the long click as consumed, even when no action is set.
        return true;
    }
}
