/*
 * Copies each animated Integer from a ValueAnimator into one margin of a shared
 * RelativeLayout.LayoutParams, reapplies those params to the view and asks the enclosing layout to
 * lay out again. The mode chosen at construction fixes which margin moves and how view and layout
 * are cast. Modes 0 and 1 move a CheckBox's left margin inside an EditableLayout or an
 * EditableListViewItem. Any other mode moves an ImageView's right margin inside an
 * EditableListViewItem.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.draberen.music.ui.widgets.EditableLayout;
import com.draberen.music.ui.widgets.EditableListViewItem;

/**
 * Animates the margin of a checkbox or image inside an editable row layout.
 */
public final class MarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final RelativeLayout.LayoutParams layoutParams;
    public final View view;
    public final RelativeLayout layout;

    public MarginAnimatorListener(RelativeLayout.LayoutParams layoutParams, View view, RelativeLayout layout, int mode) {
        this.mode = mode;
        this.layoutParams = layoutParams;
        this.view = view;
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0:
                // The animator must produce Integer values, for example from ValueAnimator.ofInt;
                // a float animator makes this cast throw.
                int marginLeft0 = (Integer) animation.getAnimatedValue();
                layoutParams.leftMargin = marginLeft0;
                ((CheckBox) view).setLayoutParams(layoutParams);
                ((EditableLayout) layout).requestLayout();
                break;
            case 1:
                int marginLeft1 = (Integer) animation.getAnimatedValue();
                layoutParams.leftMargin = marginLeft1;
                ((CheckBox) view).setLayoutParams(layoutParams);
                ((EditableListViewItem) layout).requestLayout();
                break;
            default:
                int marginRight = (Integer) animation.getAnimatedValue();
                layoutParams.rightMargin = marginRight;
                ((ImageView) view).setLayoutParams(layoutParams);
                ((EditableListViewItem) layout).requestLayout();
                break;
        }
    }
}
