package unnamed;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.GridView;

import app.smartisanmusic.revived.R;

/**
 * State of the animated switch between the list and the tile (grid) layout of a library page.
 * Every switch bumps generation and cancels the running animator; callbacks posted for an older
 * generation see the mismatch and do nothing. interpolator eases the cells flying to the list rows.
 */
public final class AlbumAnimationTarget {
    public final TimeInterpolator interpolator = new DecelerateInterpolator();
    public int generation;
    public Animator animator;

    /**
     * Puts every grid cell back the way the tile animation found it: no offset, scale 1, no
     * hardware layer, and the album name shown again.
     */
    public static final void finish(GridView gridView) {
        int childCount = gridView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = gridView.getChildAt(i);
            if (child == null) {
                continue;
            }
            child.setTranslationX(0.0f);
            child.setTranslationY(0.0f);
            child.setScaleX(1.0f);
            child.setScaleY(1.0f);
            // Layer type 0 is LAYER_TYPE_NONE.
            child.setLayerType(0, null);
            View albumName = child.findViewById(R.id.tv_album_name);
            if (albumName != null) {
                albumName.setVisibility(0);
            }
        }
    }
}
