package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.RelativeLayout;

import com.draberen.music.ui.widgets.EditableListViewItem;

/**
 * Moves a list row's view by one margin while the edit-mode animation runs: kind 1 the left margin
 * (the delete checkbox), kind 2 the right margin (the right-hand icon).
 */
public final class MarginUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final RelativeLayout.LayoutParams params;
    public final View view;
    public final EditableListViewItem item;
    public final int kind;

    public MarginUpdater(RelativeLayout.LayoutParams params, View view, EditableListViewItem item, int kind) {
        this.params = params;
        this.view = view;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int margin = (Integer) animator.getAnimatedValue();
        if (this.kind == 1) {
            this.params.leftMargin = margin;
        } else {
            this.params.rightMargin = margin;
        }
        this.view.setLayoutParams(this.params);
        this.item.requestLayout();
    }
}
