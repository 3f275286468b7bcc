package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Follows an AnimatedView fade (AnimatedView.animateAlpha): every frame sets the view's progress
 * and the faded view's alpha. When the fade ends, kind 0 (fade-out) hides the view and kind 1
 * (fade-in) gives the faded view back its own alpha. A cancelled fade does neither.
 */
public final class AnimationCallback extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedView target;
    public final int kind;
    private boolean cancelled;

    public AnimationCallback(AnimatedView target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        AnimatedView target = this.target;
        target.progress = value;
        View view = target.fadedView;
        if (view != null) {
            view.setAlpha(value);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // ValueAnimator.cancel also ends the animation; a cancelled fade was replaced or stopped.
        if (this.cancelled) {
            return;
        }
        switch (this.kind) {
            case 0:
                this.target.hide();
                return;
            default:
                this.target.releaseView();
                return;
        }
    }
}
