/*
 * CheckBox subclass with no added behaviour. Its constructors differ from the other widgets only
 * in the default style attribute they pass.
 */
package com.draberen.music.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CustomCheckBox extends CheckBox {
    public CustomCheckBox(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        // When bit 4 of i2 is set, i becomes the fixed style attribute 16842860 instead of 0. Bit
        // 2 replaces attributeSet with null.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 16842860 : i);
    }

    public CustomCheckBox(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public CustomCheckBox(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public CustomCheckBox(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }
}
