/*
 * ListView whose only addition is setSlideEnable, which switches the view's enabled state
 * directly.
 */
package com.draberen.music.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SlideListView extends ListView {
    public SlideListView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public SlideListView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public SlideListView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public SlideListView(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public final void setSlideEnable(boolean z) {
        // No separate slide flag exists, so isEnabled reflects this setting. Disabling the list
        // also blocks its touch scrolling and item clicks.
        setEnabled(z);
    }
}
