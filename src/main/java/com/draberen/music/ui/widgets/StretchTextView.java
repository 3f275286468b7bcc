/*
 * Text view that draws a play or pause icon just after its text and always reports itself as
 * focused. setPlayingState picks the icon and turns it on. setShowingPlayImage reserves right
 * padding of the icon width plus a gap, and onDraw paints the icon after measuring the text.
 * currentDrawable is null until setPlayingState is first called, so no icon is drawn before that.
 */
package com.draberen.music.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import app.smartisanmusic.revived.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StretchTextView extends TextView {
    public boolean showingPlayImage;
    public final Drawable playDrawable;
    public final Drawable pauseDrawable;
    /**
     * A 10 dp gap converted to pixels and truncated; for example, density 2.75 gives 27 px.
     */
    public final int iconGap;
    public Drawable currentDrawable;

    public StretchTextView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public StretchTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        playDrawable = context.getDrawable(R.drawable.playing_blueplay2_selector);
        pauseDrawable = context.getDrawable(R.drawable.playing_bluepause_selector);
        iconGap = (int) (getResources().getDisplayMetrics().density * 10.0f);
    }

    public StretchTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public StretchTextView(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    @Override
    public final boolean isFocused() {
        return true;
    }

    /**
     * Right padding becomes the icon width plus iconGap only when z is true and an icon is set;
     * otherwise it is reset to 0, which drops any right padding from XML. Example: a 48 px icon at
     * density 3 gives 48 + 30 = 78 px.
     */
    public final void setShowingPlayImage(boolean z) {
        this.showingPlayImage = z;
        Drawable drawable = this.currentDrawable;
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int i = 0;
        if (z && drawable != null) {
            i = drawable.getIntrinsicWidth() + this.iconGap;
        }
        setPadding(paddingLeft, paddingTop, i, getPaddingBottom());
        invalidate();
    }

    public final void setPlayingState(boolean z) {
        // This call always turns the icon on; hiding it needs a separate
        // setShowingPlayImage(false).
        this.currentDrawable = z ? this.playDrawable : this.pauseDrawable;
        setShowingPlayImage(true);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        // The icon is held only in a field and is not attached as a compound drawable, so its
        // pressed and other states are forwarded here by hand.
        Drawable drawable = this.currentDrawable;
        if (drawable != null) {
            drawable.setState(getDrawableState());
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = this.currentDrawable;
        if (drawable != null) {
            CharSequence text = getText();
            // Nothing is drawn when the text is null or empty, or while the icon is switched off.
            if ((text != null && text.length() != 0) && this.showingPlayImage) {
                drawable.setState(getDrawableState());
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                float measureText = getPaint().measureText(getText().toString());
                int width = getWidth() - getPaddingRight();
                // Place the icon just after the text, but keep it inside the view.
                int compoundPaddingLeft = (int) (((float) getCompoundPaddingLeft()) + measureText + ((float) this.iconGap));
                // Latest left edge that keeps the icon clear of the right padding, clamped at 0
                // when the view is narrower than the icon. Example: width 300, right padding 78
                // and a 48 px icon give 174, so text ending at 150 plus a 30 px gap places the
                // icon at 174 rather than 180.
                int i = width - intrinsicWidth;
                if (i < 0) {
                    i = 0;
                }
                int min = Math.min(compoundPaddingLeft, i);
                // Centres the icon vertically, or pins it to the top when it is taller than the
                // view.
                int height = (getHeight() - intrinsicHeight) / 2;
                if (height < 0) {
                    height = 0;
                }
                drawable.setBounds(min, height, intrinsicWidth + min, intrinsicHeight + height);
                drawable.draw(canvas);
            }
        }
    }
}
