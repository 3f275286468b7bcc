package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import java.util.Set;

/**
 * End (or cancel) of the whole grid-to-list animation (tag 0 or 1): the list shows fully, the grid
 * is hidden and its cells are put back, and the target forgets the animator if it is still this
 * one.
 */
public final class AnimatorSetListener extends AnimatorListenerAdapter {
    public final AlbumAnimationTarget target;
    public final FrameLayout listHolder;
    public final GridView gridView;
    public final Set reached;
    public final int tag;

    public AnimatorSetListener(AlbumAnimationTarget target, FrameLayout listHolder, GridView gridView, Set reached, int tag) {
        this.target = target;
        this.listHolder = listHolder;
        this.gridView = gridView;
        this.reached = reached;
        this.tag = tag;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.listHolder.setAlpha(1.0f);
        this.gridView.setVisibility(View.GONE);
        AlbumAnimationTarget.finish(this.gridView);
        this.reached.clear();
        if (this.target.animator == animation) {
            this.target.animator = null;
        }
    }
}
