/*
 * Row layout that switches between a normal state and an edit state that shows a delete check box.
 * setEditMode works out the check box's target left margin and a shared slide distance. It then
 * either animates the check box, arrow, right view and more button over 200 ms, or snaps them
 * straight to their end state. Two fields carry state between calls: animatorSet keeps the running
 * animation so the next call can cancel it, and originalLeftMargin keeps the check box's
 * first-seen margin as the edit-mode target. onMeasure can collapse the row to zero height through
 * a view tag.
 */
package com.draberen.music.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import app.smartisanmusic.revived.R;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.EditModeAnimationEnd;
import unnamed.MarginAnimatorListener;

public final class EditableLayout extends android.widget.RelativeLayout {
    public static final int DEFAULT_STATE = 0;
    /**
     * Holds the animation started by the last animated setEditMode call. Both paths cancel it
     * before changing anything, so two transitions never overlap.
     */
    public AnimatorSet animatorSet;
    /**
     * Edit state after the last setEditMode call. It is compared with the new request to decide
     * whether an animation is needed.
     */
    public boolean editMode;
    /**
     * Check box left margin captured on the first setEditMode call, and null until then. It is
     * reused as the edit-mode margin after leaving edit mode has made the live margin negative.
     */
    public Integer originalLeftMargin;

    public EditableLayout(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    // Measures the view unconstrained if it has not been laid out yet.
    public static int measuredWidth(View view) {
        if (view == null) {
            return 0;
        }
        // A measured width of zero or less means no measure pass has run yet. Mode 0 is
        // UNSPECIFIED, so the view reports its natural width.
        if (view.getMeasuredWidth() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        }
        return view.getMeasuredWidth();
    }

    public EditableLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public EditableLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public EditableLayout(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    /**
     * z is the target edit state, z2 the check box's checked state and z3 whether to animate.
     * Nothing happens unless a cb_del check box with RelativeLayout params exists; the other three
     * views may each be missing.
     */
    public final void setEditMode(boolean z, boolean z2, boolean z3) {
        CheckBox checkBox = (CheckBox) findViewById(R.id.cb_del);
        if (checkBox != null) {
            ViewGroup.LayoutParams layoutParams = checkBox.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams2 = null;
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                layoutParams2 = (RelativeLayout.LayoutParams) layoutParams;
            }
            if (layoutParams2 != null) {
                View findViewById = findViewById(R.id.arrow);
                View findViewById2 = findViewById(R.id.iv_right_view);
                View findViewById3 = findViewById(R.id.img_action_more);
                Integer num = this.originalLeftMargin;
                // The first call records the current margin and later calls reuse it. Example: a
                // margin of 16 on the first call stays the edit target even after leaving edit
                // mode has set the live margin to -40.
                int intValue = num != null ? num.intValue() : layoutParams2.leftMargin;
                if (this.originalLeftMargin == null) {
                    this.originalLeftMargin = Integer.valueOf(intValue);
                }
                // Leaving edit mode shifts the check box left by its own width, so a 40 px box
                // gets margin -40.
                int intValue2 = z ? intValue : -measuredWidth(checkBox);
                // Slide distance shared by the arrow and the right view: the widest of the three
                // side views, or 0 if all three are missing.
                float max = (float) Math.max(measuredWidth(findViewById), Math.max(measuredWidth(findViewById2), measuredWidth(findViewById3)));
                boolean z4 = this.editMode;
                // The old state is saved before the overwrite so the test below can tell whether
                // this call changes mode.
                this.editMode = z;
                checkBox.setChecked(z2);
                // The box does not take taps itself and only shows the z2 state.
                checkBox.setClickable(false);
                checkBox.setFocusable(false);
                // Animates only when asked to and when the mode actually changes. A repeat call
                // with the same mode, or z3 false, takes the direct path below.
                if (z3 && z4 != z) {
                    AnimatorSet animatorSet2 = this.animatorSet;
                    if (animatorSet2 != null) {
                        animatorSet2.cancel();
                    }
                    // Start values are set explicitly so each animation begins from the old
                    // state's look, even if views were GONE or left half-faded by a cancelled run.
                    checkBox.setVisibility(0);
                    checkBox.setAlpha(z ? 0.0f : 1.0f);
                    if (findViewById != null) {
                        findViewById.setVisibility(0);
                        findViewById.setAlpha(z ? 1.0f : 0.0f);
                        // When entering edit mode the arrow starts in place and slides out by max;
                        // when leaving, it starts max away and slides back to 0. The right view
                        // moves the opposite way.
                        findViewById.setTranslationX(z ? 0.0f : max);
                    }
                    if (findViewById2 != null) {
                        findViewById2.setVisibility(0);
                        findViewById2.setAlpha(z ? 0.0f : 1.0f);
                        findViewById2.setTranslationX(z ? max : 0.0f);
                    }
                    if (findViewById3 != null) {
                        findViewById3.setVisibility(0);
                        findViewById3.setAlpha(z ? 1.0f : 0.0f);
                        findViewById3.setTranslationX(0.0f);
                    }
                    ArrayList<Animator> arrayList = new ArrayList<>();
                    // Starts from the live margin, which can differ from intValue after a cancel.
                    // The params, box and this layout go to MarginAnimatorListener for each
                    // update.
                    ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{layoutParams2.leftMargin, intValue2});
                    int i = intValue2;
                    ofInt.addUpdateListener(new MarginAnimatorListener(layoutParams2, checkBox, this, 0));
                    arrayList.add(ofInt);
                    arrayList.add(ObjectAnimator.ofFloat(checkBox, View.ALPHA, new float[]{checkBox.getAlpha(), z ? 1.0f : 0.0f}));
                    Property property = View.TRANSLATION_X;
                    if (findViewById != null) {
                        arrayList.add(ObjectAnimator.ofFloat(findViewById, property, new float[]{findViewById.getTranslationX(), z ? max : 0.0f}));
                        arrayList.add(ObjectAnimator.ofFloat(findViewById, View.ALPHA, new float[]{findViewById.getAlpha(), z ? 0.0f : 1.0f}));
                    }
                    if (findViewById2 != null) {
                        arrayList.add(ObjectAnimator.ofFloat(findViewById2, property, new float[]{findViewById2.getTranslationX(), z ? 0.0f : max}));
                        arrayList.add(ObjectAnimator.ofFloat(findViewById2, View.ALPHA, new float[]{findViewById2.getAlpha(), z ? 1.0f : 0.0f}));
                    }
                    if (findViewById3 != null) {
                        // The more button only fades; its translation was reset to 0 above.
                        arrayList.add(ObjectAnimator.ofFloat(findViewById3, View.ALPHA, new float[]{findViewById3.getAlpha(), z ? 0.0f : 1.0f}));
                    }
                    AnimatorSet animatorSet3 = new AnimatorSet();
                    animatorSet3.setDuration(200);
                    animatorSet3.playTogether(arrayList);
                    animatorSet3.addListener(new EditModeAnimationEnd(layoutParams2, i, checkBox, findViewById, findViewById2, z, this, findViewById3));
                    this.animatorSet = animatorSet3;
                    animatorSet3.start();
                    // Returning here keeps the direct end state below from being applied over the
                    // running animation.
                    return;
                }
                // Direct path: a running animation is cancelled first so it stops updating the
                // margin and alphas set here.
                Animator animator = this.animatorSet;
                if (animator != null) {
                    animator.cancel();
                }
                layoutParams2.leftMargin = intValue2;
                checkBox.setLayoutParams(layoutParams2);
                // Outside edit mode the box is INVISIBLE (4) rather than GONE, so it keeps its
                // slot in the layout.
                checkBox.setVisibility(z ? 0 : 4);
                checkBox.setAlpha(z ? 1.0f : 0.0f);
                // The arrow and more button show outside edit mode, and the right view shows only
                // inside it.
                boolean z5 = !z;
                setViewShown(findViewById, z5);
                setViewShown(findViewById2, z);
                setViewShown(findViewById3, z5);
                requestLayout();
            }
        }
    }

    /**
     * Hidden views become GONE (8), and any slide offset left from an animation is cleared.
     */
    public static void setViewShown(View view, boolean z) {
        if (view != null) {
            view.setVisibility(z ? 0 : 8);
            view.setAlpha(z ? 1.0f : 0.0f);
            view.setTranslationX(0.0f);
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // Only a Boolean TRUE tag collapses the row to the offered width and zero height, skipping
        // child measurement; null or any other value measures normally.
        if (Intrinsics.areEqual(getTag(R.id.legacy_folder_row_force_zero_height), Boolean.TRUE)) {
            setMeasuredDimension(View.MeasureSpec.getSize(i), 0);
        } else {
            super.onMeasure(i, i2);
        }
    }
}
