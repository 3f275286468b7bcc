/*
 * RatingBar that displays a rating but never reacts to touch, so tapping or dragging cannot change
 * the value.
 */
package com.draberen.music.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RatingBar;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoTouchSeekBar extends RatingBar {
    public NoTouchSeekBar(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public NoTouchSeekBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public NoTouchSeekBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public NoTouchSeekBar(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning false without calling super skips RatingBar's drag handling and reports the
        // event as not consumed, so it passes back to the parent.
        return false;
    }
}
