/*
 * A text span that changes the paint identically for drawing and for measuring, so measured layout
 * matches what is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

// Kind 0 shifts the baseline by a fraction of the ascent; any other kind adds text skew.
public final class ShiftSpan extends MetricAffectingSpan {
   public final float scale;
   public final int kind;

   public ShiftSpan(float scale, int kind) {
      this.kind = kind;
      this.scale = scale;
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
       switch (this.kind) {
           case 0:
               // ascent() is negative, so a positive scale moves the baseline up; e.g. ascent
               // -20.8 with scale 0.5 gives ceil(-10.4) = -10.
               paint.baselineShift += (int) (float) Math.ceil(paint.ascent() * this.scale);
               return;
           default:
               // Skew is added to any skew already on the paint rather than replacing it.
               paint.setTextSkewX(paint.getTextSkewX() + this.scale);
       }
   }

   @Override
   public final void updateMeasureState(TextPaint paint) {
       switch (this.kind) {
           case 0:
               paint.baselineShift += (int) (float) Math.ceil(paint.ascent() * this.scale);
               return;
           default:
               paint.setTextSkewX(paint.getTextSkewX() + this.scale);
       }
   }
}
