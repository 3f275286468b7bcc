/*
 * Text span that copies a Compose DrawStyle onto the TextPaint each time the text is drawn. Fill
 * switches the paint to filled glyphs. Stroke switches it to outlined glyphs and copies the width,
 * miter, join, cap and path effect. Any other style throws NoWhenBranchMatchedException.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.ui.graphics.AndroidPathEffect_androidKt;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {

    public final DrawStyle style;

    public StrokeStyleSpan(DrawStyle style) {
        this.style = style;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        Paint.Join join;
        Paint.Cap cap;
        if (tp == null) {
            return;
        }
        if (Intrinsics.areEqual(this.style, Fill.INSTANCE)) {
            tp.setStyle(Paint.Style.FILL);
            return;
        }
        if (this.style instanceof Stroke) {
            tp.setStyle(Paint.Style.STROKE);
            Stroke stroke = (Stroke) this.style;
            tp.setStrokeWidth(stroke.getWidth());
            tp.setStrokeMiter(stroke.getMiter());
            // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and any other code falls back
            // to MITER. Cap codes map the same way to BUTT, ROUND and SQUARE, with BUTT as the
            // fallback.
            int i = ComposeTextBridges.strokeJoin(stroke);
            if (i == 0) {
                join = Paint.Join.MITER;
            } else if (i == 1) {
                join = Paint.Join.ROUND;
            } else {
                join = i == 2 ? Paint.Join.BEVEL : Paint.Join.MITER;
            }
            tp.setStrokeJoin(join);
            int i2 = ComposeTextBridges.strokeCap(stroke);
            if (i2 == 0) {
                cap = Paint.Cap.BUTT;
            } else if (i2 == 1) {
                cap = Paint.Cap.ROUND;
            } else {
                cap = i2 == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
            }
            tp.setStrokeCap(cap);
            PathEffect pathEffect = stroke.getPathEffect();
            // A missing path effect sets null on the paint, which clears any effect left by an
            // earlier span or draw.
            tp.setPathEffect(pathEffect != null ? AndroidPathEffect_androidKt.asAndroidPathEffect(pathEffect) : null);
            return;
        }
        throw new NoWhenBranchMatchedException();
    }
}
