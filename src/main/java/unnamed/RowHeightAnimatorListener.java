/*
 * Drives a list row's height from an Integer ValueAnimator, writing each animated value into the
 * row's AbsListView.LayoutParams and reapplying them.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.AbsListView;

import app.smartisanmusic.revived.R;

public final class RowHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final View view;
    public final AbsListView.LayoutParams layoutParams;

    public RowHeightAnimatorListener(View view, AbsListView.LayoutParams layoutParams) {
        this.view = view;
        this.layoutParams = layoutParams;
    }

    public void onAnimationUpdate(ValueAnimator animator) {
        animator.getClass();
        View viewTagCheck = view;
        Object tag = viewTagCheck.getTag(R.id.legacy_folder_row_height_animator);
        // Only the animator stored in the row's legacy_folder_row_height_animator tag may resize
        // it. Once another animator replaces that tag, updates from the older one are ignored.
        if (tag != animator) {
            return;
        } else {
            Object obj = animator.getAnimatedValue();
            obj.getClass();
            int i = (Integer) obj;
            AbsListView.LayoutParams layoutParamsRef = layoutParams;
            layoutParamsRef.height = i;
            viewTagCheck.setLayoutParams(layoutParamsRef);
        }
    }
}
