package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.draberen.music.ui.widgets.EditableListViewItem;

/**
 * Settles a list row when its edit-mode animation ends (or is cancelled): the final margins and
 * visibilities, the same ones MusicUtils.applyEditMode sets when it does not animate.
 */
public final class EditModeListener extends AnimatorListenerAdapter {
    public final RelativeLayout.LayoutParams boxParams;
    public final int leftMargin;
    public final CheckBox box;
    public final RelativeLayout.LayoutParams rightParams;
    public final int rightMargin;
    public final View rightView;
    public final boolean editing;
    public final View durationView;
    public final View moreView;
    public final EditableListViewItem item;

    public EditModeListener(RelativeLayout.LayoutParams boxParams, int leftMargin, CheckBox box, RelativeLayout.LayoutParams rightParams,
            int rightMargin, View rightView, boolean editing, View durationView, View moreView, EditableListViewItem item) {
        this.boxParams = boxParams;
        this.leftMargin = leftMargin;
        this.box = box;
        this.rightParams = rightParams;
        this.rightMargin = rightMargin;
        this.rightView = rightView;
        this.editing = editing;
        this.durationView = durationView;
        this.moreView = moreView;
        this.item = item;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.boxParams.leftMargin = this.leftMargin;
        this.box.setLayoutParams(this.boxParams);
        if (this.rightParams != null) {
            this.rightParams.rightMargin = this.rightMargin;
            if (this.rightView != null) {
                this.rightView.setLayoutParams(this.rightParams);
            }
        }
        // INVISIBLE keeps the box's width, which the negative margin cancels.
        this.box.setVisibility(this.editing ? View.VISIBLE : View.INVISIBLE);
        if (this.rightView != null) {
            this.rightView.setVisibility(View.VISIBLE);
        }
        if (this.durationView != null) {
            this.durationView.setVisibility(View.VISIBLE);
        }
        if (this.moreView != null) {
            this.moreView.setVisibility(this.editing ? View.GONE : View.VISIBLE);
        }
        // The finished animation no longer needs cancelling.
        if (this.item.showAnimatorSet == animation) {
            this.item.showAnimatorSet = null;
        }
        if (this.item.hideAnimatorSet == animation) {
            this.item.hideAnimatorSet = null;
        }
        this.item.requestLayout();
    }
}
