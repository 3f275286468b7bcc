package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final ClickCommand action;

    public ActionClickListener(ClickCommand action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Both kinds run the same command, so kind has no effect here.
        switch (kind) {
            case 0:
                this.action.execute();
                return;
            default:
                this.action.execute();
                return;
        }
    }
}
