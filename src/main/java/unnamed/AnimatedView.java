package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Legacy overlay view of the library pages that fades and moves a child view while a page
 * switches between its list and tile layouts (driven by FadeRunnable and ResetAction). Created
 * empty by its AndroidView factory (DispatchFunction kind 19). A fade runs as a FadeRunnable
 * posted with the currentToken of its time; restart bumps the token, so fades scheduled before it
 * do nothing.
 */
public class AnimatedView extends FrameLayout {
    /** Bumped by restart; a FadeRunnable carrying an older token does nothing. */
    public int currentToken;
    /** How far the faded view is shown: 0 hidden, 1 fully shown. */
    public float progress;
    /** What the next fade-in shows; its view may be null. */
    public FadeHolder holder;
    /** The view being faded, and the alpha it had before this view took it over. */
    public View fadedView;
    public float previousAlpha;
    /** A value kept for the owner until the next reset; ResetAction kind 1 drops it. */
    public Object pending;
    private ValueAnimator animator;

    public AnimatedView(Context context) {
        super(context);
    }

    /** Starts over: fades scheduled before are dropped and holder's view fades in anew. */
    public final void restart() {
        int token = this.currentToken + 1;
        this.currentToken = token;
        post(new FadeRunnable(token, this, 1));
    }

    /** Ends a fade-out: nothing runs any more and the overlay is no longer shown. */
    public final void hide() {
        cancelAnimations();
        this.progress = 0.0f;
        setVisibility(INVISIBLE);
    }

    /** Starts a fade-in from nothing: progress 0 and the overlay shown. */
    public final void resetState() {
        this.progress = 0.0f;
        setVisibility(VISIBLE);
    }

    /**
     * Animates progress (and the faded view's alpha) from from to to over duration ms. callback
     * follows every frame and finishes the fade when it ends. A running fade is cancelled first.
     */
    public final void animateAlpha(float from, float to, long duration, AnimationCallback callback) {
        cancelAnimations();
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(callback);
        animator.addListener(callback);
        this.animator = animator;
        animator.start();
    }

    public final void cancelAnimations() {
        ValueAnimator animator = this.animator;
        this.animator = null;
        if (animator != null) {
            animator.cancel();
        }
    }

    /** Gives the faded view back the alpha it had before, and lets it go. */
    public final void releaseView() {
        View view = this.fadedView;
        if (view != null) {
            view.setAlpha(this.previousAlpha);
            this.fadedView = null;
        }
    }
}
