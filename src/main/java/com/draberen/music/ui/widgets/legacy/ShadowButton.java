package com.draberen.music.ui.widgets.legacy;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import app.smartisanmusic.revived.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Single-line text button of an ActionButtonGroup. The text carries a light drop shadow, and its
 * colour follows the pressed and activated states, so the active button of the group stands out.
 */
public final class ShadowButton extends TextView {
    public ShadowButton(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public ShadowButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        // Gravity 17 is CENTER.
        setGravity(17);
        setTextColor(context.getColorStateList(R.color.shadow_button_text_color));
        // Unit 0 is pixels, because getDimension already returns a pixel value.
        setTextSize(0, getResources().getDimension(R.dimen.shadow_button_text_size));
        // A 1 px white shadow under the text.
        setShadowLayer(1.0f, 0.0f, 1.0f, context.getColor(R.color.shadow_button_text_shadow_color));
        setBackgroundResource(R.drawable.shadow_button_background);
        setClickable(true);
        setFocusable(true);
    }

    public ShadowButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ShadowButton(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }
}
