/*
 * ImageView subclass that adds no behaviour; all four constructors end in the standard
 * three-argument ImageView constructor.
 */
package com.draberen.music.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlphaImageView extends ImageView {
    /**
     * Bit 2 of i2 replaces attributeSet with null and bit 4 replaces i with 0, so the two-argument
     * form passes 4 and the one-argument form passes 6.
     */
    public AlphaImageView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public AlphaImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public AlphaImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public AlphaImageView(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }
}
