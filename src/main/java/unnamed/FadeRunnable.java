/*
 * Runs a scheduled fade step on an AnimatedView, but only if its token still equals the view's
 * currentToken. A run whose token is stale therefore does nothing. Kind 0 fades out from the
 * current progress to 0 over 300 ms, or hides the view at once if progress is already 0. Any other
 * kind cancels running animations, resets state, sets the holder's view to alpha 0, and then
 * animates alpha from 0 to 1 over 420 ms. Each animation is given an AnimationCallback tagged with
 * the matching kind.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class FadeRunnable implements Runnable {
    public final int kind;
    public final int token;
    public final AnimatedView target;

    public FadeRunnable(int token, AnimatedView target, int kind) {
        this.kind = kind;
        this.token = token;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        int token = this.token;

        switch (kind) {
            case 0: {
                // fade out, unless already fully transparent
                AnimatedView target = this.target;
                if (token == target.currentToken) {
                    // The clamp keeps the fade in range, so a progress of 1.3 starts the fade from
                    // 1, and -0.2 counts as already transparent.
                    float progress = RangesKt.coerceIn(target.progress, 0.0f, 1.0f);
                    if (progress <= 0.0f) {
                        target.hide();
                    } else {
                        target.animateAlpha(progress, 0.0f, 300L, new AnimationCallback(target, 0));
                    }
                }
                break;
            }
            default: {
                AnimatedView target = this.target;

                if (token == target.currentToken) {
                    target.cancelAnimations();

                    target.resetState();
                    FadeHolder holder = target.holder;
                    View view;

                    if (holder != null && (view = holder.view) != null) {
                        // When the holder's view differs from the one faded last time, releaseView
                        // runs first. The new view's alpha is then saved in previousAlpha before
                        // it is set to 0.
                        if (!Intrinsics.areEqual(target.fadedView, view)) {
                            target.releaseView();
                            target.previousAlpha = view.getAlpha();
                        }

                        target.fadedView = view;
                        view.setAlpha(0.0f);

                    } else {
                        // With no holder or no view, releaseView still runs, and the fade-in below
                        // starts anyway.
                        target.releaseView();
                    }
                    target.animateAlpha(0.0f, 1.0f, 420L, new AnimationCallback(target, 1));
                }
            }
        }
    }
}
