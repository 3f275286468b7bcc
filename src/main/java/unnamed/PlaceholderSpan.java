/*
 * A ReplacementSpan that draws nothing and takes up zero width. getSize records the paint's font
 * metrics, sets width and height to zero and copies the metrics into the line's FontMetricsInt.
 * getWidth, getHeight and getFontMetrics throw until getSize has run once.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.compose.ui.text.internal.InlineClassHelperKt;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderSpan extends ReplacementSpan {
   public Paint.FontMetricsInt fontMetrics;

   public int height;

   public boolean laidOut;

   public int width;

   @Override
   public void draw(final Canvas canvas, final CharSequence charSequence, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
   }

   /**
    * Throws the uninitialized-property exception if getSize has not yet stored metrics, so the
    * return null after it is never reached.
    */
   public final Paint.FontMetricsInt getFontMetrics() {
      Paint.FontMetricsInt metrics = this.fontMetrics;
      if (metrics != null) {
         return metrics;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
         return null;
      }
   }

   public final int getHeight() {
      if (!this.laidOut) {
         InlineClassHelperKt.throwIllegalStateException("PlaceholderSpan is not laid out yet.");
      }
      return this.height;
   }

   @Override
   public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fm) {
      this.laidOut = true;
      paint.getTextSize();
      this.fontMetrics = paint.getFontMetricsInt();
      // Requires descent to be strictly greater than ascent. For example, ascent -20 with descent
      // 5 passes, while equal values throw.
      if (getFontMetrics().descent <= getFontMetrics().ascent) {
         InlineClassHelperKt.throwIllegalArgumentException("Invalid fontMetrics: line height can not be negative.");
      }
      // Both sizes come out as 0, since ceil(0.0) is 0.
      this.width = (int)(float)Math.ceil(0.0);
      this.height = (int)(float)Math.ceil(0.0);
      if (fm != null) {
         fm.ascent = getFontMetrics().ascent;
         fm.descent = getFontMetrics().descent;
         fm.leading = getFontMetrics().leading;
         // With height 0, this changes ascent only when it is positive: an ascent of -20 stays as
         // it is, and an ascent of 3 becomes 0. top and bottom then widen so they cover ascent and
         // descent.
         if (fm.ascent > -this.getHeight()) {
            fm.ascent = -this.getHeight();
         }

         fm.top = Math.min(getFontMetrics().top, fm.ascent);
         fm.bottom = Math.max(getFontMetrics().bottom, fm.descent);
      }

      return this.getWidth();
   }

   public final int getWidth() {
      if (!this.laidOut) {
         InlineClassHelperKt.throwIllegalStateException("PlaceholderSpan is not laid out yet.");
      }
      return this.width;
   }
}
