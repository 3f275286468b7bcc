/*
 * Draws an equalizer response over a grid with one vertical line per frequency label, and lets the
 * user drag points when the Custom preset is active. Values run from -12 at the bottom of the plot
 * to +12 at the top. onDraw and onTouchEvent each recompute plotBounds first, so they pick up
 * layout changes. A touch stores the nearest band in selectedIndex. setValueAtY then writes
 * snapped values into a fresh copy of customPoints and passes that copy to changeListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import app.smartisanmusic.revived.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class EqualizerCurveView extends View {
    /**
     * Band values used when curveType is Custom; setValueAtY replaces the list object rather than
     * changing it in place.
     */
    public ArrayList customPoints = (ArrayList) CollectionsKt.toMutableList(EmptyList.INSTANCE);
    /**
     * Presets other than Custom take their values from CurveUtils and ignore customPoints.
     */
    public AudioFxPreset curveType = AudioFxPreset.Original;
    /**
     * The band being dragged, or -1 when no touch is in progress.
     */
    public int selectedIndex = -1;
    public final RectF plotBounds = new RectF();
    public final Paint gridPaint;
    public final Paint centerLinePaint;
    public final Paint activeCurvePaint;
    public final Paint inactiveCurvePaint;
    public final Paint activePointPaint;
    public final Paint inactivePointPaint;
    public final Paint pointRingPaint;
    public final Paint labelPaint;
    /**
     * Reused across draws and reset before each curve is built.
     */
    public final Path curvePath;
    public Function1 changeListener;
    /**
     * Chooses between the red and grey paints and gates all touch editing.
     */
    public boolean active;

    public EqualizerCurveView(Context context) {
        super(context);
        // Flag 1 is ANTI_ALIAS_FLAG, which every paint here uses.
        Paint paint = new Paint(1);
        paint.setColor(Color.rgb(226, 226, 226));
        paint.setStrokeWidth(AudioSettingsKt.dpToPx(context, 1.0f));
        paint.setStyle(Paint.Style.STROKE);
        this.gridPaint = paint;
        Paint paint2 = new Paint(1);
        paint2.setColor(Color.rgb(216, 216, 216));
        paint2.setStrokeWidth(AudioSettingsKt.dpToPx(context, 1.2f));
        paint2.setStyle(Paint.Style.STROKE);
        this.centerLinePaint = paint2;
        Paint paint3 = new Paint(1);
        paint3.setColor(Color.rgb(219, 59, 59));
        float dpToPx = AudioSettingsKt.dpToPx(context, 2.1f);
        paint3.setStrokeWidth(dpToPx);
        paint3.setStrokeCap(Paint.Cap.ROUND);
        paint3.setStrokeJoin(Paint.Join.ROUND);
        paint3.setStyle(Paint.Style.STROKE);
        this.activeCurvePaint = paint3;
        // Copies the active stroke, so the inactive curve differs only in color.
        Paint paint4 = new Paint(paint3);
        paint4.setColor(Color.rgb(166, 166, 166));
        this.inactiveCurvePaint = paint4;
        Paint paint5 = new Paint(1);
        paint5.setColor(Color.rgb(219, 59, 59));
        paint5.setStyle(Paint.Style.FILL);
        this.activePointPaint = paint5;
        Paint paint6 = new Paint(paint5);
        paint6.setColor(Color.rgb(166, 166, 166));
        this.inactivePointPaint = paint6;
        Paint paint7 = new Paint(1);
        // -1 is opaque white, which gives each point a white outline.
        paint7.setColor(-1);
        paint7.setStrokeWidth(AudioSettingsKt.dpToPx(context, 1.4f));
        paint7.setStyle(Paint.Style.STROKE);
        this.pointRingPaint = paint7;
        Paint paint8 = new Paint(1);
        paint8.setColor(context.getColor(R.color.setting_item_summary_text_color));
        // Unit 2 is scaled pixels, so the labels follow the user's font size.
        paint8.setTextSize(TypedValue.applyDimension(2, 10.5f, context.getResources().getDisplayMetrics()));
        paint8.setTextAlign(Paint.Align.CENTER);
        this.labelPaint = paint8;
        this.curvePath = new Path();
    }

    public final void setValueAtY(float y) {
        int i = this.selectedIndex;
        // Returns without effect when no band is selected, which includes every call when
        // customPoints is empty.
        if (i >= 0 && i < this.customPoints.size()) {
            RectF rectF = this.plotBounds;
            float centerY = rectF.centerY();
            float height = rectF.height() / 2.0f;
            // snaps the value to steps of 0.5
            float roundToHalf = MathKt.roundToInt(RangesKt.coerceIn((centerY - y) / height * 12.0f, -12.0f, 12.0f) * 2.0f) / 2.0f;
            // An equal value ends the call with no redraw or notification, so moving within one
            // step fires no listener calls.
            if (((Number) this.customPoints.get(i)).floatValue() != roundToHalf) {
                // The listener receives the new list, so this view never changes a list it has
                // already handed out.
                ArrayList mutableList = (ArrayList) CollectionsKt.toMutableList(this.customPoints);
                mutableList.set(i, Float.valueOf(roundToHalf));
                this.customPoints = mutableList;
                invalidate();
                Function1 invokable = this.changeListener;
                if (invokable != null) {
                    invokable.invoke(this.customPoints);
                }
            }
        }
    }

    /**
     * Recomputes the plot rectangle from the current size. The sides leave room for half the
     * widest label, but at least the 5.6dp point radius, plus 2dp. The bottom reserves 24dp for
     * labels. Returns false when the area is not positive, and both drawing and touch then stop.
     * An empty label list throws NoSuchElementException.
     */
    public final boolean updatePlotBounds() {
        List list = AudioSettingsKt.frequencyLabels;
        Iterator it = list.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        float measureText = this.labelPaint.measureText((String) it.next());
        while (it.hasNext()) {
            measureText = Math.max(measureText, this.labelPaint.measureText((String) it.next()));
        }
        float maxValue2 = Math.max(measureText / 2.0f, AudioSettingsKt.dpToPx(getContext(), 5.6f));
        float dpToPx = AudioSettingsKt.dpToPx(getContext(), 2.0f) + maxValue2;
        float paddingLeft = getPaddingLeft() + dpToPx;
        float paddingTop = getPaddingTop() + AudioSettingsKt.dpToPx(getContext(), 4.0f);
        float width = (getWidth() - getPaddingRight()) - dpToPx;
        float dpToPx2 = (getHeight() - getPaddingBottom()) - AudioSettingsKt.dpToPx(getContext(), 24.0f);
        RectF rectF = this.plotBounds;
        rectF.set(paddingLeft, paddingTop, width, dpToPx2);
        return rectF.right > rectF.left && rectF.bottom > rectF.top;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!this.updatePlotBounds()) {
            return;
        }
        RectF rectF = this.plotBounds;
        float f = rectF.left;
        float f2 = rectF.top;
        float f3 = rectF.right;
        float f4 = rectF.bottom;
        int size = AudioSettingsKt.frequencyLabels.size();
        for (int i = 0; i < size; i++) {
            // Grid x divides the width evenly: with left 0, width 300 and four labels, the lines
            // fall at 0, 100, 200 and 300.
            float f5 = (f3 - f) * i / (size - 1) + f;
            canvas.drawLine(f5, f2, f5, f4, this.gridPaint);
            String str = (String) AudioSettingsKt.frequencyLabels.get(i);
            float height = getHeight();
            float dpToPx = AudioSettingsKt.dpToPx(getContext(), 7.0f);
            // Labels sit 7dp above the bottom edge of the view, below the plot.
            canvas.drawText(str, f5, height - dpToPx, this.labelPaint);
        }
        for (int i2 = 0; i2 < 5; i2++) {
            // Five lines, at 0, 25, 50, 75 and 100 percent of the plot height.
            float f6 = (f4 - f2) * i2 * 0.25f;
            canvas.drawLine(f, f2 + f6, f3, f2 + f6, this.gridPaint);
        }
        float f7 = ((f4 - f2) * 0.5f) + f2;
        // The zero line is drawn again over the middle grid line with the heavier center paint.
        canvas.drawLine(f, f7, f3, f7, this.centerLinePaint);
        // Custom values are copied into an array; CurveUtils supplies the values for the other
        // presets.
        float[] fArr = this.curveType == AudioFxPreset.Custom ? CollectionsKt.toFloatArray(CollectionsKt.toMutableList(this.customPoints)) : CurveUtils.curveValues(this.curveType, CurveUtils.DEFAULT_POINTS);
        Path path = this.curvePath;
        path.reset();
        int i3 = 0;
        for (float f8 : fArr) {
            int i4 = i3 + 1;
            float length = (f3 - f) * i3 / (fArr.length - 1) + f;
            // Values are clamped to ±12 and mapped so that +12 reaches the top. With a plot height
            // of 200, a value of 6 sits 50 pixels above the center.
            float centerY = rectF.centerY() - (((RangesKt.coerceIn(f8, -12.0f, 12.0f) / 12.0f) * rectF.height()) / 2.0f);
            if (i3 == 0) {
                path.moveTo(length, centerY);
            } else {
                path.lineTo(length, centerY);
            }
            i3 = i4;
        }
        canvas.drawPath(path, this.active ? this.activeCurvePaint : this.inactiveCurvePaint);
        // Draggable points are drawn only for Custom: a filled circle of 5.6dp radius, then a
        // white ring of the same radius.
        if (this.curveType == AudioFxPreset.Custom) {
            float dpToPx2 = AudioSettingsKt.dpToPx(getContext(), 5.6f);
            int length2 = fArr.length;
            int i5 = 0;
            int i6 = 0;
            while (i5 < length2) {
                float f9 = fArr[i5];
                int i7 = i6 + 1;
                float length3 = (f3 - f) * i6 / (fArr.length - 1) + f;
                float centerY2 = rectF.centerY() - (((RangesKt.coerceIn(f9, -12.0f, 12.0f) / 12.0f) * rectF.height()) / 2.0f);
                canvas.drawCircle(length3, centerY2, dpToPx2, this.active ? this.activePointPaint : this.inactivePointPaint);
                canvas.drawCircle(length3, centerY2, dpToPx2, this.pointRingPaint);
                i5++;
                i6 = i7;
            }
        }
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        // Outside editable Custom mode, or when there is no room to plot, touches get the default
        // handling.
        if (!this.active || this.curveType != AudioFxPreset.Custom || !this.updatePlotBounds()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case 0:
                float dpToPx = AudioSettingsKt.dpToPx(getContext(), 22.0f);
                // A down event counts within 22dp around the plot; returning false elsewhere means
                // the view gets none of the later events of that gesture.
                if (event.getX() >= this.plotBounds.left - dpToPx && event.getX() <= this.plotBounds.right + dpToPx && event.getY() >= this.plotBounds.top - dpToPx && event.getY() <= this.plotBounds.bottom + dpToPx) {
                    ViewParent parent = getParent();
                    if (parent != null) {
                        // Stops a scrolling parent from taking over the drag.
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    float x = event.getX();
                    AudioFxPreset themeMode = this.curveType;
                    AudioFxPreset themeMode2 = AudioFxPreset.Custom;
                    float[] floatArray = themeMode == themeMode2 ? CollectionsKt.toFloatArray(CollectionsKt.toMutableList(this.customPoints)) : CurveUtils.curveValues(themeMode, CurveUtils.DEFAULT_POINTS);
                    int i = 0;
                    // With no values the index stays 0, and setValueAtY then ignores it.
                    if (floatArray.length != 0) {
                        // pick the band nearest to the touch
                        IntRange intRange = new IntRange(0, floatArray.length - 1);
                        float f = Float.MAX_VALUE;
                        IntProgressionIterator it = (IntProgressionIterator) intRange.iterator();
                        while (it.hasNext()) {
                            int nextInt = it.nextInt();
                            float f2 = x - (this.plotBounds.left + ((nextInt * this.plotBounds.width()) / (floatArray.length - 1)));
                            // Strict less-than keeps the lower index on a tie. Example: with left
                            // 0, width 300 and bands at 0, 100, 200 and 300, x = 140 is 40 from
                            // band 1 and 60 from band 2, so band 1 wins.
                            if (Math.abs(f2) < Math.abs(f)) {
                                f = f2;
                                i = nextInt;
                            }
                        }
                    }
                    this.selectedIndex = i;
                    // Applying the value on down lets a single tap set a band.
                    setValueAtY(event.getY());
                    return true;
                }
                return false;
            case 1:
                // On up, the last position is applied, the parent may intercept again and the
                // selection clears before the click is reported.
                setValueAtY(event.getY());
                ViewParent parent2 = getParent();
                if (parent2 != null) {
                    parent2.requestDisallowInterceptTouchEvent(false);
                }
                this.selectedIndex = -1;
                performClick();
                return true;
            case 2:
                setValueAtY(event.getY());
                return true;
            // Cancel releases the parent and clears the selection without writing a value.
            case 3:
                ViewParent parent3 = getParent();
                if (parent3 != null) {
                    parent3.requestDisallowInterceptTouchEvent(false);
                }
                this.selectedIndex = -1;
                return true;
            // Other actions, such as extra pointers, are consumed without effect.
            default:
                return true;
        }
    }

    @Override // android.view.View
    public final boolean performClick() {
        // Calls super so click listeners and accessibility still see the tap; the result is always
        // true.
        super.performClick();
        return true;
    }
}
