/*
 * ListView that clears its cache colour hint, so a background set behind the list is not covered
 * by an opaque fill while it scrolls.
 */
package com.draberen.music.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BackgroundListView extends ListView {
    public BackgroundListView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public BackgroundListView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The transparent hint is set after super, so it overrides any cacheColorHint value that
        // the XML or style applied during construction.
        setCacheColorHint(0);
    }

    public BackgroundListView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public BackgroundListView(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }
}
