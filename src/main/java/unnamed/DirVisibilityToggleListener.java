/*
 * Handles a click that toggles whether a directory entry is hidden. It shows a toast, plays the
 * eye icon's close or open frame animation, and fades a view to 0.3 or 1.0 alpha over 300 ms.
 * After the same 300 ms it posts a ToggleRunnable that carries the new state to the callback.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.smartisanmusic.revived.R;

public final class DirVisibilityToggleListener implements View.OnClickListener {
    public final DirectoryEntry dirState;
    public final ImageView eyeIcon;
    public final Context context;
    public final View fadeView;

    public final DirectoryCallback listener;

    public DirVisibilityToggleListener(
            DirectoryEntry dirState,
            Context context,
            View fadeView,
            ImageView eyeIcon,
            DirectoryCallback listener
    ) {
        this.dirState = dirState;
        this.context = context;
        this.fadeView = fadeView;
        this.eyeIcon = eyeIcon;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // The flipped state is only computed here; this method never writes dirState, and the new
        // value travels to the animator listener and the runnable.
        boolean newHiddenState = !dirState.hidden;

        // toast
        CharSequence text = context.getString(newHiddenState ? R.string.hiden_dir : R.string.shown_dir);
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();

        // The icon is disabled for the transition; nothing here re-enables it, and the icon is
        // handed to AlphaAnimatorListener.
        eyeIcon.setEnabled(false);
        int resId = newHiddenState ? R.drawable.eye_close_anim : R.drawable.eye_open_anim;
        eyeIcon.setImageResource(resId);
        Drawable background = eyeIcon.getDrawable();

        // Calling stop before start restarts the frame animation from its first frame; any other
        // drawable is shown without animating.
        if (background instanceof AnimationDrawable animation) {
            animation.stop();
            animation.start();
        }

        View alphaFadeView = this.fadeView;

        // With a fade view, the fade starts from its current alpha. Without one, it starts from
        // the opposite of the target, e.g. hiding runs 1.0 to 0.3.
        float fromAlpha = alphaFadeView != null
                ? alphaFadeView.getAlpha()
                : newHiddenState ? 1.0f : 0.3f;
        float toAlpha = newHiddenState ? 0.3f : 1.0f;

        ObjectAnimator animator = ObjectAnimator.ofFloat(alphaFadeView, View.ALPHA, fromAlpha, toAlpha);
        animator.setDuration(300);
        animator.addListener(new AlphaAnimatorListener(alphaFadeView, newHiddenState, eyeIcon));
        animator.start();

        // The 300 ms delay matches the animator duration, so the callback gets the new state only
        // after the fade has had time to run.
        eyeIcon.postDelayed(
                new ToggleRunnable(listener, dirState, newHiddenState),
                300
        );
    }
}
