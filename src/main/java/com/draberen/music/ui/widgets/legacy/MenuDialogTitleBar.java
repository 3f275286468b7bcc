/*
 * Builds a fixed title bar in code: two square image buttons pinned to the left and right edges
 * and centred vertically, a single-line bold title filling the space between them, and a thin
 * divider along the bottom. The constructor creates every child view once and keeps it in a final
 * field, and the setters and getters only forward to those views. The two public flags have no
 * setters of their own, so a change to them only shows on the next attach.
 */
package com.draberen.music.ui.widgets.legacy;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.smartisanmusic.revived.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Title bar of the legacy menu dialogs and panels: an image button at each end, a centred title
 * and a divider along the bottom. defaultMode and dividerVisible are read when the bar is attached.
 */
public final class MenuDialogTitleBar extends RelativeLayout {
    /**
     * True gives the bar the dialog title background; false leaves the background to the parent.
     */
    public boolean defaultMode;
    /**
     * Starts true and is read only in onAttachedToWindow, so changing it while the bar is attached
     * leaves the divider as it is until the bar is attached again.
     */
    public boolean dividerVisible;
    public final ImageView leftImageView;
    public final ImageView rightImageView;
    public final TextView titleView;
    public final View dividerView;

    /**
     * Bit 2 of the mask swaps the given attributeSet for null and bit 4 swaps the style argument
     * for 0; the two-argument constructor passes 4 and the one-argument constructor passes 6, so
     * both reach the three-argument constructor with a default style of 0.
     */
    public MenuDialogTitleBar(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public MenuDialogTitleBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Both flags start true, so a bar built in code gets the divider and the dialog background
        // unless a caller clears them before attaching it.
        this.defaultMode = true;
        this.dividerVisible = true;
        // This one size sets the width and height of each button and both title margins, so
        // changing the dimension resizes all three together.
        int buttonSize = getResources().getDimensionPixelSize(R.dimen.menu_dialog_title_bar_button_size);
        ImageView left = new ImageView(context);
        left.setId(R.id.menu_dialog_title_bar_left);
        left.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        left.setImageResource(R.drawable.menu_dialog_title_bar_back_selector);
        left.setContentDescription(context.getString(R.string.menu_dialog_title_bar_back));
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(left, leftParams);
        this.leftImageView = left;
        ImageView right = new ImageView(context);
        right.setId(R.id.menu_dialog_title_bar_right);
        right.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        right.setImageResource(R.drawable.menu_dialog_title_bar_close_selector);
        right.setContentDescription(context.getString(R.string.menu_dialog_title_bar_close));
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(right, rightParams);
        this.rightImageView = right;
        TextView title = new TextView(context);
        title.setId(R.id.menu_dialog_title_bar_title);
        // Gravity 17 is CENTER.
        title.setGravity(17);
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setTextColor(context.getColor(R.color.menu_dialog_title_bar_text_color));
        // Unit 0 is pixels, because getDimension already returns a pixel value.
        title.setTextSize(0, getResources().getDimension(R.dimen.menu_dialog_title_bar_text_size));
        title.getPaint().setFakeBoldText(true);
        // The title keeps a button's width free at both ends, so it stays centred and never runs
        // under a button.
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-1, -1);
        // Hiding a button does not move the title, because these margins stay fixed whatever the
        // buttons' visibility.
        titleParams.leftMargin = buttonSize;
        titleParams.rightMargin = buttonSize;
        addView(title, titleParams);
        this.titleView = title;
        View divider = new View(context);
        divider.setBackgroundColor(context.getColor(R.color.menu_dialog_title_bar_divider_color));
        RelativeLayout.LayoutParams dividerParams = new RelativeLayout.LayoutParams(-1, getResources().getDimensionPixelSize(R.dimen.menu_dialog_title_bar_divider_height));
        // The title is match_parent in both directions, so the divider sits on top of the bottom
        // strip of the title's area rather than below it.
        dividerParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(divider, dividerParams);
        this.dividerView = divider;
    }

    public MenuDialogTitleBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public MenuDialogTitleBar(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 0 is View.VISIBLE and 8 is View.GONE.
        this.dividerView.setVisibility(this.dividerVisible ? 0 : 8);
        // When the flag is false nothing is called, so any background the view already has stays
        // in place, including one set by an earlier attach.
        if (this.defaultMode) {
            setBackgroundResource(R.drawable.menu_dialog_title_bar_background);
        }
    }

    public final void setTitle(int resId) {
        this.titleView.setText(resId);
    }

    public final void setTitle(CharSequence title) {
        this.titleView.setText(title);
    }

    /**
     * Takes the View visibility constants unchanged; either GONE or INVISIBLE leaves the title's
     * position the same.
     */
    public final void setLeftButtonVisibility(int visibility) {
        this.leftImageView.setVisibility(visibility);
    }

    public final void setRightButtonVisibility(int visibility) {
        this.rightImageView.setVisibility(visibility);
    }

    /**
     * Replaces the back selector set in the constructor, which also replaces its pressed-state
     * images.
     */
    public final void setLeftImageViewRes(int resId) {
        this.leftImageView.setImageResource(resId);
    }

    public final void setRightImageRes(int resId) {
        this.rightImageView.setImageResource(resId);
    }

    public final void setOnLeftButtonClickListener(View.OnClickListener listener) {
        this.leftImageView.setOnClickListener(listener);
    }

    public final void setOnRightButtonClickListener(View.OnClickListener listener) {
        this.rightImageView.setOnClickListener(listener);
    }

    public final ImageView getLeftImageView() {
        return this.leftImageView;
    }

    public final ImageView getRightImageView() {
        return this.rightImageView;
    }
}
