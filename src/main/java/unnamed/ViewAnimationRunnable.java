/*
 * Runs one step of a FadingView show or hide animation, chosen by mode. Mode 0 slides the child up
 * from its measured height while fading the whole view in. Mode 1 fades the view out and slides
 * the child down, then posts mode 2 as the child's end action. Any other mode finishes the hide:
 * it clears the view's animating and hidePending flags, hides the view and calls its callback.
 * Both animations share the view's interpolator and a 300 ms duration.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

public final class ViewAnimationRunnable implements java.lang.Runnable {
    public final int mode;
    public final FadingView view;
    
    public ViewAnimationRunnable(FadingView fadingView, int n) {
        this.mode = n;
        this.view = fadingView;
    }
    
    @Override
    public final void run() {
        int mode = this.mode;
        FadingView fadingView = this.view;
        switch (mode) {
            case 0: {
                // The child starts one full measured height below its resting place and slightly
                // transparent, so it slides up as the view fades in.
                int n = ViewSizes.measureHeight(fadingView.child);
                View child = fadingView.child;
                child.setTranslationY(n);
                child.setAlpha(0.92f);
                fadingView.setAlpha(0.0f);
                ViewPropertyAnimator animator = fadingView.animate().alpha(1.0f).setDuration(300L);
                DecelerateInterpolator interpolator = fadingView.interpolator;
                animator.setInterpolator(interpolator).start();
                child.animate().translationY(0.0f).alpha(1.0f).setDuration(300L).setInterpolator(interpolator).start();
                return;
            }
            case 1: {
                int n2 = ViewSizes.measureHeight(fadingView.child);
                ViewPropertyAnimator animator = fadingView.animate().alpha(0.0f).setDuration(300L);
                DecelerateInterpolator interpolator = fadingView.interpolator;
                animator.setInterpolator(interpolator).start();
                // The finishing step hangs on the child's animation, so it runs once the
                // slide-down ends, after the same 300 ms as the fade.
                fadingView.child.animate().translationY((float)n2).alpha(0.92f).setDuration(300L).setInterpolator(interpolator).withEndAction(new ViewAnimationRunnable(fadingView, 2)).start();
                return;
            }
            default: {
                fadingView.animating = false;
                fadingView.hidePending = false;
                // 8 is View.GONE, so the hidden view also stops taking layout space.
                fadingView.setVisibility(8);
                fadingView.callback.invoke();
                return;
            }
        }
    }
}
