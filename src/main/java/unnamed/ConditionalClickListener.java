/*
 * Click listener that chooses between two actions using flags fixed at construction. In count mode
 * a click runs primaryAction only when threshold is above zero, so a threshold of 0 or -3 does
 * nothing. Otherwise fallbackAction runs only when fallbackEnabled is set.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ConditionalClickListener implements View.OnClickListener {
    public final boolean countMode;
    public final boolean fallbackEnabled;
    public final Function0 fallbackAction;
    public final Function0 primaryAction;
    public final int threshold;

    public ConditionalClickListener(boolean countMode, int threshold, Function0 primaryAction, boolean fallbackEnabled, Function0 fallbackAction) {
        this.countMode = countMode;
        this.threshold = threshold;
        this.primaryAction = primaryAction;
        this.fallbackEnabled = fallbackEnabled;
        this.fallbackAction = fallbackAction;
    }

    @Override
    public final void onClick(View view) {
        // countMode alone picks the branch, so in count mode the fallback never runs.
        if (this.countMode) {
            if (this.threshold > 0) {
                this.primaryAction.invoke();
            }
        } else {
            if (!this.fallbackEnabled) {
                return;
            }
            this.fallbackAction.invoke();
        }
    }
}
