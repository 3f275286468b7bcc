/*
 * Animator listener that puts the edit-mode toggle views into their final state once the animation
 * ends. It restores the checkbox's left margin and clears the translation on both side views. When
 * checked, it shows the checkbox and the end view; otherwise it shows the start and footer views.
 * All views and the target margin are captured at construction, so one instance serves one
 * animation run.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.draberen.music.ui.widgets.EditableLayout;

public final class EditModeAnimationEnd extends AnimatorListenerAdapter {
    public final RelativeLayout.LayoutParams layoutParams;
    public final int leftMargin;
    public final CheckBox checkBox;
    public final View startView;
    public final View endView;
    public final boolean checked;
    public final EditableLayout editableLayout;
    public final View footerView;

    public EditModeAnimationEnd(RelativeLayout.LayoutParams layoutParams, int leftMargin, CheckBox cb,
                         View startView, View endView, boolean checked, EditableLayout editableLayout, View footerView) {
        this.layoutParams = layoutParams;
        this.leftMargin = leftMargin;
        this.checkBox = cb;
        this.startView = startView;
        this.endView = endView;
        this.checked = checked;
        this.editableLayout = editableLayout;
        this.footerView = footerView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Writes the final margin into the captured params and applies them again, because
        // changing the field alone does not relayout the checkbox.
        this.layoutParams.leftMargin = this.leftMargin;
        this.checkBox.setLayoutParams(this.layoutParams);

        // startView and endView may be null. Any translation left by the animation is reset to 0
        // so each view sits at its layout position.
        if (this.startView != null) {
            this.startView.setTranslationX(0.0F);
        }
        if (this.endView != null) {
            this.endView.setTranslationX(0.0F);
        }
        // Visibility and alpha are both set. Checked ends as VISIBLE at 1.0; unchecked ends as
        // INVISIBLE at 0.0, still taking its layout space.
        this.checkBox.setVisibility(this.checked ? View.VISIBLE : View.INVISIBLE);
        this.checkBox.setAlpha(this.checked ? 1.0F : 0.0F);
        // The start and footer views always take the opposite state of the end view. Checked shows
        // the end view and hides the start and footer views.
        EditableLayout.setViewShown(this.startView, !this.checked);
        EditableLayout.setViewShown(this.endView, this.checked);
        EditableLayout.setViewShown(this.footerView, !this.checked);
        // Asks the parent to measure again after the visibility changes above.
        this.editableLayout.requestLayout();
    }
}
