/*
 * Click listener that runs its FadingView host's animator on each click; the kind 0 branch and
 * every other kind reach that same call.
 */
package unnamed;

import android.view.View;

public final class ControlClickListener implements View.OnClickListener {
    public final int kind;
    public final FadingView host;

    public ControlClickListener(FadingView host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.host.animator.run();
                return;
            default:
                this.host.animator.run();
                return;
        }
    }
}
