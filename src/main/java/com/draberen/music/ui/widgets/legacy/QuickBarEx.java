package com.draberen.music.ui.widgets.legacy;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.smartisanmusic.revived.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.LetterBarView;
import unnamed.LetterListener;

/**
 * A-Z quick index bar shown along the end edge of a long list. It holds a LetterBarView strip;
 * the letter touched on the strip is passed to the letter listener.
 */
public final class QuickBarEx extends FrameLayout {
    public static final List DEFAULT_LETTERS = Collections.unmodifiableList(Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"));
    public final LetterBarView letterBar;
    public LetterListener letterListener;
    public boolean longPressEnabled;

    public QuickBarEx(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public QuickBarEx(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        LetterBarView letterBarView = new LetterBarView(this, context);
        this.letterBar = letterBarView;
        // The strip fills the bar's height at its collapsed width, on the end edge (8388613 is
        // Gravity.END).
        addView(letterBarView, new FrameLayout.LayoutParams(getCollapsedVisibleWidth(), -1, 8388613));
    }

    public QuickBarEx(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public QuickBarEx(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    /**
     * Width the bar covers over the list while no letter is being picked, so rows can keep their
     * text clear of it.
     */
    public final int getCollapsedVisibleWidth() {
        return getResources().getDimensionPixelSize(R.dimen.quickbar_collapsed_width);
    }

    /**
     * Replaces the letters and clears any highlighted one.
     */
    public final void setLetters(List letters) {
        LetterBarView letterBarView = this.letterBar;
        letterBarView.letters = letters;
        letterBarView.currentIndex = -1;
        letterBarView.lastSelected = -1;
        letterBarView.invalidate();
    }

    public final void setLongPressEnabled(boolean enabled) {
        this.longPressEnabled = enabled;
        setLongClickable(enabled);
    }

    public final void setQBListener(LetterListener listener) {
        this.letterListener = listener;
    }
}
