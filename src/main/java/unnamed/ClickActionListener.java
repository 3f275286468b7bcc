/*
 * Click listener that runs a stored no-argument action whenever its view is clicked.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Function0 action;

    public ClickActionListener(int i, Function0 action) {
        this.kind = i;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Function0 action = this.action;
        // Every case, including default, does the same thing, so the kind number has no effect on
        // behavior: any value, negative ones included, just invokes the action once per click. A
        // null action throws on the first click.
        switch (kind) {
            case 0:
                action.invoke();
                return;
            case 1:
                action.invoke();
                return;
            case 2:
                action.invoke();
                return;
            case 3:
                action.invoke();
                return;
            case 4:
                action.invoke();
                return;
            case 5:
                action.invoke();
                return;
            case 6:
                action.invoke();
                return;
            case 7:
                action.invoke();
                return;
            case 8:
                action.invoke();
                return;
            case 9:
                action.invoke();
                return;
            case 10:
                action.invoke();
                return;
            case 11:
                action.invoke();
                return;
            case 12:
                action.invoke();
                return;
            case 13:
                action.invoke();
                return;
            default:
                action.invoke();
                return;
        }
    }
}
