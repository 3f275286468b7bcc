package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.Set;

/**
 * End of one grid cell's flight in the grid-to-list animation (tag 0 or 1): the list image it
 * reached (null when no row matched) joins the set of reached rows.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final View listImage;
    public final Set reached;
    public final int tag;

    public AnimatorEndListener(View listImage, Set reached, int tag) {
        this.listImage = listImage;
        this.reached = reached;
        this.tag = tag;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.listImage != null) {
            this.reached.add(this.listImage);
        }
    }
}
