package com.draberen.music.ui.widgets.legacy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.smartisanmusic.revived.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Header bar of a legacy list: an optional image button on the left, then a row of equal-width
 * ShadowButtons, with a shadow strip under the bar. One button at a time can be marked active.
 */
public final class ActionButtonGroup extends LinearLayout {
    public static final int DEFAULT_BUTTON_COUNT = 4;
    public final ShadowButton[] buttons;
    public final LinearLayout buttonContainer;
    public final ImageView leftActionButton;
    public final View barView;
    public final ImageView shadowView;

    public ActionButtonGroup(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public ActionButtonGroup(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        // Gravity 16 is CENTER_VERTICAL.
        bar.setGravity(16);
        bar.setBackgroundColor(context.getColor(R.color.action_button_group_background));
        ImageView left = new ImageView(context);
        left.setImageResource(R.drawable.action_button_group_left_selector);
        left.setContentDescription(context.getString(R.string.action_button_group_left));
        left.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        left.setClickable(true);
        int leftSize = getResources().getDimensionPixelSize(R.dimen.action_button_group_height);
        bar.addView(left, new LinearLayout.LayoutParams(leftSize, -1));
        this.leftActionButton = left;
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(HORIZONTAL);
        container.setGravity(16);
        ShadowButton[] shadowButtons = new ShadowButton[DEFAULT_BUTTON_COUNT];
        for (int index = 0; index < shadowButtons.length; index++) {
            ShadowButton button = new ShadowButton(context);
            // Width 0 with weight 1 gives every button the same share of the row.
            container.addView(button, new LinearLayout.LayoutParams(0, -1, 1.0f));
            shadowButtons[index] = button;
        }
        this.buttons = shadowButtons;
        this.buttonContainer = container;
        // Weight 1 lets the buttons take whatever the left button leaves.
        bar.addView(container, new LinearLayout.LayoutParams(0, -1, 1.0f));
        this.barView = bar;
        addView(bar, new LinearLayout.LayoutParams(-1, getResources().getDimensionPixelSize(R.dimen.action_button_group_height)));
        ImageView shadow = new ImageView(context);
        shadow.setScaleType(ImageView.ScaleType.FIT_XY);
        // Hidden until a caller asks for it.
        shadow.setVisibility(8);
        addView(shadow, new LinearLayout.LayoutParams(-1, -2));
        this.shadowView = shadow;
    }

    public ActionButtonGroup(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ActionButtonGroup(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public final View getLeftActionButton() {
        return this.leftActionButton;
    }

    public final int getButtonCount() {
        return this.buttons.length;
    }

    public final void setActionButtonGroupBackgroundColor(int color) {
        this.barView.setBackgroundColor(color);
    }

    public final void setShadowDrawable(int resId) {
        this.shadowView.setImageResource(resId);
    }

    public final void setActionButtonGroupShadowVisibility(boolean visible) {
        // 0 is View.VISIBLE and 8 is View.GONE.
        this.shadowView.setVisibility(visible ? 0 : 8);
    }

    /**
     * Marks the button at index active and every other one inactive. An index outside the buttons
     * leaves none active.
     */
    public final void setButtonActivated(int index) {
        ShadowButton[] shadowButtons = this.buttons;
        for (int i = 0; i < shadowButtons.length; i++) {
            shadowButtons[i].setActivated(i == index);
        }
    }
}
