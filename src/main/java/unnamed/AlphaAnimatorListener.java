package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import app.smartisanmusic.revived.R;

/**
 * End of a folder row's show/hide fade (DirVisibilityToggleListener): the row settles at the
 * alpha of its new state, the eye shows the last frame of its animation, and the eye takes taps
 * again.
 */
public final class AlphaAnimatorListener extends AnimatorListenerAdapter {
    public final View fadeView;
    public final boolean hidden;
    public final ImageView eyeIcon;

    public AlphaAnimatorListener(View fadeView, boolean hidden, ImageView eyeIcon) {
        this.fadeView = fadeView;
        this.hidden = hidden;
        this.eyeIcon = eyeIcon;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The fade view may be absent; the eye is then the only view to settle.
        if (this.fadeView != null) {
            this.fadeView.setAlpha(this.hidden ? DirectoryCallback.HIDDEN_ALPHA : 1.0f);
        }
        this.eyeIcon.setImageResource(this.hidden ? R.drawable.eye_closed_frame : R.drawable.eye_open_frame);
        this.eyeIcon.setEnabled(true);
    }
}
