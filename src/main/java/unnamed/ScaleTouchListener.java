/*
 * Enlarges an ImageView while it is touched and springs it back when the touch ends. onTouch maps
 * each touch action to a target scale, and animateScale drives two spring animations, one per
 * axis, toward that target. The last target is kept in scale, so repeated move events with the
 * same target do not restart the springs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

public final class ScaleTouchListener implements View.OnTouchListener {
    public final SpringAnimation scaleXSpring;
    public final SpringAnimation scaleYSpring;
    public float scale;

    public ScaleTouchListener(ImageView imageView) {
        SpringAnimation scaleSpringX = new SpringAnimation(imageView, SpringAnimation.SCALE_X);
        this.scaleXSpring = scaleSpringX;
        SpringAnimation scaleSpringY = new SpringAnimation(imageView, SpringAnimation.SCALE_Y);
        this.scaleYSpring = scaleSpringY;
        this.scale = 1.0f;
    }

    public final void animateScale(float desiredScale) {
        if (this.scale == desiredScale) {
            return;
        }
        this.scale = desiredScale;
        // One SpringForce serves both axes so X and Y move in step; a damping ratio below 1 makes
        // the scale overshoot and settle.
        SpringForce springForce = new SpringForce(desiredScale);
        springForce.setDampingRatio(0.55f);
        springForce.setStiffness(800.0f);
        this.scaleXSpring.setSpring(springForce);
        this.scaleXSpring.start();

        this.scaleYSpring.setSpring(springForce);
        this.scaleYSpring.start();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int actionMasked = event.getActionMasked();
        // Action codes: 0 is down (enlarge to 1.33), 1 is up and 3 is cancel (both fall through to
        // restore 1.0), and 2 is move. Every path returns false, so the view's own touch handling
        // still receives the event.
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked != 2) {
                    if (actionMasked != 3) {
                        return false;
                    }
                } else {
                    // During a move the view stays enlarged only while it still reports itself
                    // pressed; otherwise it shrinks back to 1.0.
                    animateScale(view.isPressed() ? 1.33f : 1.0f);
                    return false;
                }
            }
            animateScale(1.0f);
            return false;
        }
        animateScale(1.33f);
        return false;
    }
}
