/*
 * Puts a row into its final state when its check-mode animation finishes. It writes the saved left
 * margin back onto the check box, and the saved right margin onto the item image when both the
 * image and its layout params exist. It then sets the final visibility of the check box, item
 * image, shadow and check icon from the checked flag, and asks the row to lay out again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.draberen.music.ui.widgets.EditableListViewItem;

public final class CheckAnimationListener extends AnimatorListenerAdapter {
    public final boolean checked;
    public final CheckBox childCheckBox;
    public final ImageView childCheckIcon;
    public final int childItemLeftMargin;
    public final RelativeLayout.LayoutParams childLayout;
    public final RelativeLayout.LayoutParams imageViewLayout;
    public final int itemImageRightMargin;
    public final ImageView itemImageView;
    public final EditableListViewItem selectItem;
    public final View shadowView;

    public CheckAnimationListener(RelativeLayout.LayoutParams layoutParams, int i, CheckBox checkBox, RelativeLayout.LayoutParams layoutParams2, int i2, ImageView imageView, boolean z, View view, ImageView imageView2, EditableListViewItem editableListViewItem) {
        super();
        this.childLayout = layoutParams;
        this.childItemLeftMargin = i;
        this.childCheckBox = checkBox;
        this.imageViewLayout = layoutParams2;
        this.itemImageRightMargin = i2;
        this.itemImageView = imageView;
        this.checked = z;
        this.shadowView = view;
        this.childCheckIcon = imageView2;
        this.selectItem = editableListViewItem;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Changing a margin on the params object does not lay the view out again by itself, so the
        // params are passed back through setLayoutParams.
        this.childLayout.leftMargin = this.childItemLeftMargin;
        this.childCheckBox.setLayoutParams(this.childLayout);
        RelativeLayout.LayoutParams layoutParams = this.imageViewLayout;
        if (layoutParams != null) {
            layoutParams.rightMargin = this.itemImageRightMargin;
        }
        ImageView imageView = this.itemImageView;
        if (!(imageView == null || layoutParams == null)) {
            imageView.setLayoutParams(layoutParams);
        }
        // Checked shows the box; unchecked uses INVISIBLE, which keeps the box's space in the
        // layout instead of collapsing it.
        this.childCheckBox.setVisibility(this.checked ? 0 : 4);
        boolean z = true;
        if (imageView != null) {
            imageView.setVisibility(0);
        }
        View view = this.shadowView;
        if (view != null) {
            view.setVisibility(0);
        }
        ImageView imageView2 = this.childCheckIcon;
        if (imageView2 != null) {
            if (this.checked) {
                z = false;
            }
            // The check icon is the inverse of the box: VISIBLE when unchecked and GONE when
            // checked.
            imageView2.setVisibility(z ? 0 : 8);
        }
        this.selectItem.requestLayout();
    }
}
