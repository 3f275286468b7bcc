package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Sets text paint to fill or stroke. As an UpdateAppearance span it changes only how text looks.
 */
public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {

    public final ComposeRuntime style;

    public StrokeStyleSpan(ComposeRuntime style) {
        this.style = style;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        Paint.Join join;
        Paint.Cap cap;
        if (tp == null) {
            return;
        }
        // The default instance means plain fill; no stroke settings are touched.
        if (Equality.areEqual(this.style, DefaultInstance.INSTANCE)) {
            tp.setStyle(Paint.Style.FILL);
            return;
        }
        if (this.style instanceof StrokeStyle) {
            tp.setStyle(Paint.Style.STROKE);
            StrokeStyle stroke = (StrokeStyle) this.style;
            tp.setStrokeWidth(stroke.width);
            tp.setStrokeMiter(stroke.miter);
            // Join codes 0, 1 and 2 map to miter, round and bevel, and any other code gives miter.
            // Cap codes 0, 1 and 2 map to butt, round and square, and any other code gives butt.
            int i = stroke.join;
            if (i == 0) {
                join = Paint.Join.MITER;
            } else if (i == 1) {
                join = Paint.Join.ROUND;
            } else {
                join = i == 2 ? Paint.Join.BEVEL : Paint.Join.MITER;
            }
            tp.setStrokeJoin(join);
            int i2 = stroke.cap;
            if (i2 == 0) {
                cap = Paint.Cap.BUTT;
            } else if (i2 == 1) {
                cap = Paint.Cap.ROUND;
            } else {
                cap = i2 == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
            }
            tp.setStrokeCap(cap);
            tp.setPathEffect(null);
            return;
        }
        // Any other style type is reported as unexpected, and the paint is left as it was.
        ErrorReporter2.unexpectedValue();
    }
}
