/*
 * Draws a vertical bar of letters and turns touches on it into letter selections. onDraw shows
 * every letter, or an evenly spaced subset when the bar cannot give each letter minLetterHeight,
 * and highlights currentIndex. onTouchEvent maps the touch's y position to an index over the full
 * letter list and reports that letter through quickBar's letterListener. It keeps the parent from
 * intercepting the gesture until the gesture ends.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import app.smartisanmusic.revived.R;

import com.draberen.music.ui.widgets.legacy.QuickBarEx;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class LetterBarView extends View {

    public final QuickBarEx quickBar;
    public final Paint paint;
    public final Drawable background;
    public final Bitmap highlightIcon;
    public final int margin;
    public final float fontSize;
    public final int minLetterHeight;
    public final int normalColor;
    public final int selectedColor;

    /**
     * The entries are cast to String when drawn and reported, so every element must be a String.
     */
    public List letters;
    public boolean touchActive;
    /**
     * A value of -1 means no letter is highlighted, and any other value is an index into letters.
     */
    public int currentIndex;
    /**
     * Remembers the last index reported, so move events report only changes.
     */
    public int lastSelected;

    public LetterBarView(QuickBarEx quickBar, Context context) {
        super(context);
        this.quickBar = quickBar;

        Paint p = new Paint(1);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTypeface(Typeface.DEFAULT_BOLD);
        this.paint = p;

        Drawable drawable = context.getDrawable(R.drawable.letters_bar_background);
        // The background drawable is mandatory, and construction fails with IllegalStateException
        // if it cannot be loaded.
        if (drawable == null) {
            throw new IllegalStateException("Required value was null.");
        }
        this.background = drawable;
        this.highlightIcon = BitmapFactory.decodeResource(
                getResources(), R.drawable.letters_bar_highlight_icon);

        this.margin = getResources().getDimensionPixelSize(R.dimen.smartisan_quickbar_letterbar_margin);
        this.fontSize = getResources().getDimension(R.dimen.letters_bar_letter_font_size);
        this.minLetterHeight = getResources().getDimensionPixelSize(R.dimen.letters_bar_single_letter_min_height);
        this.normalColor = context.getColor(R.color.no_chosen_letter_font_color);
        this.selectedColor = context.getColor(R.color.has_chosen_letter_font_color);

        this.letters = QuickBarEx.DEFAULT_LETTERS;
        this.lastSelected = -1;
        this.currentIndex = -1;

        setClickable(true);
        // Clears the will-not-draw flag so onDraw is invoked for this view.
        setWillNotDraw(false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An empty list draws nothing, and touches are ignored as well.
        if (letters.isEmpty()) {
            return;
        }
        // The background appears only while a touch is active or a letter is selected.
        if (touchActive || currentIndex >= 0) {
            Drawable bg = background;
            bg.setBounds(0, 0, getWidth(), getHeight());
            bg.draw(canvas);
        }
        int n = letters.size();
        List visible;
        if (n <= 1) {
            visible = CollectionsKt.listOf(0);
        } else {
            int innerH = getHeight() - 2 * margin;
            if (innerH < 1) innerH = 1;
            int step = 1;
            // Sampling starts when rows would be shorter than minLetterHeight. For example, height
            // 600, margin 20, 26 letters and a minimum of 30 give innerH 560. 560/26 is 21, which
            // is below 30, so maxVisible is 18, f is 26/16=1.625, ceil gives 2, and step becomes
            // 4.
            if (innerH / n < minLetterHeight) {
                int maxVisible = innerH / minLetterHeight;
                if (maxVisible < 1) maxVisible = 1;
                double f = n / (maxVisible - 2.0f);
                step = (int) (float) Math.min(Math.ceil(f), n);
                if (step < 2) step = 2;
                // Doubling makes any sampling step even and at least 4.
                step *= 2;
            }
            Integer[] header = {0};
            ArrayList list = CollectionsKt.arrayListOf(header);
            // Interior indices are multiples of step up to n-2, and the last index is appended
            // separately. The example gives 0,4,8,12,16,20,24,25. With two letters, step 1 adds no
            // interior indices but still appends 1.
            if (step < n / 2) {
                for (int i = step; i < n - 1; i += step) {
                    list.add(i);
                }
            }
            if (step < n) {
                list.add(n - 1);
            }
            // The set removes any duplicate indices while keeping their order.
            LinkedHashSet set = new LinkedHashSet(list);
            visible = CollectionsKt.toList(set);
        }
        int innerH2 = getHeight() - 2 * margin;
        if (innerH2 < 1) innerH2 = 1;
        // Row height never drops below minLetterHeight. For the eight sampled letters it is
        // 560/8=70.
        float rowH = Math.max((float) innerH2 / visible.size(), (float) minLetterHeight);
        float centerX = getWidth() / 2.0f;
        paint.setTextSize(fontSize);
        int idx = 0;
        for (Object obj : visible) {
            if (idx < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int letterIdx = ((Number) obj).intValue();
            float centerY = (rowH / 2.0f) + (idx * rowH + margin);
            if (letterIdx == currentIndex) {
                float icoX = centerX - highlightIcon.getWidth() / 2.0f;
                float icoY = centerY - highlightIcon.getHeight() / 2.0f;
                canvas.drawBitmap(highlightIcon, icoX, icoY, null);
            }
            int color;
            if (letterIdx == currentIndex) {
                color = Color.WHITE;
            } else if (currentIndex >= 0 || touchActive) {
                color = selectedColor;
            } else {
                color = normalColor;
            }
            paint.setColor(color);
            paint.setFakeBoldText(letterIdx == currentIndex);
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Subtracting half the font box height and fm.top, which is negative, places the
            // baseline so that the glyph box is centered on centerY.
            float textY = centerY - ((fm.bottom - fm.top) / 2.0f) - fm.top;
            canvas.drawText((String) letters.get(letterIdx), centerX, textY, paint);
            idx++;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        int action = event.getActionMasked();
        // getActionMasked uses 0 for down, 1 for up, 2 for move and 3 for cancel.
        if (action != 0) {
            if (action == 1 || action == 3) {
                ViewParent parent = quickBar.getParent();
                ((ViewGroup) parent).requestDisallowInterceptTouchEvent(false);
                currentIndex = -1;
                lastSelected = -1;
                invalidate();
                return true;
            }
            if (action != 2) {
                // Any action other than up, cancel, down or move is consumed without changing
                // state.
                return true;
            }
        } else {
            ViewParent parent = quickBar.getParent();
            ((ViewGroup) parent).requestDisallowInterceptTouchEvent(true);
            int idx = indexAt(event.getY());
            currentIndex = idx;
            // Down forces a report, so touching the same letter again still notifies the listener.
            select(idx, 1);
            invalidate();
            return true;
        }
        int idx = indexAt(event.getY());
        currentIndex = idx;
        select(idx, 0);
        invalidate();
        return true;
    }

    public final int indexAt(float y) {
        int h = getHeight();
        if (h < 1) h = 1;
        // The position scales over the full height and the full list, not over the visible subset.
        // For example, y=130 on a 520-pixel bar with 26 letters gives 6.5, which becomes 6.
        // Out-of-range values are clamped to the first or last index.
        int raw = (int) (y / h * letters.size());
        return RangesKt.coerceIn(raw, 0, CollectionsKt.getLastIndex(letters));
    }

    public final void select(int idx, int forceOnce) {
        if (idx == lastSelected && forceOnce == 0) {
            return;
        }
        // lastSelected is updated even when no listener is set.
        lastSelected = idx;
        LetterListener cb = quickBar.letterListener;
        if (cb != null) {
            String letter = (String) letters.get(idx);
            cb.selectItem(letter);
        }
    }
}
