package unnamed;

import android.view.View;

public final class LongClickHandler implements View.OnLongClickListener {
    public final LongPressView owner;

    public LongClickHandler(final LongPressView longPressView) {
        this.owner = longPressView;
    }

    @Override
    public final boolean onLongClick(final View view) {
        final ActionFunction actionFunction = this.owner.longClickAction;
        // The long click is reported as handled even when no action is set.
        if (actionFunction != null) {
            actionFunction.invoke();
        }
        return true;
    }
}
