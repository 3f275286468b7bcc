/*
 * Padding values with only vertical insets. Start and end are 0 in either layout direction, and
 * top and bottom come from the constructor. Equality, hashing and text all treat the value as the
 * four sides start, top, end and bottom, with start and end fixed at zero, so two instances match
 * only when both top and bottom match.
 */
package unnamed;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class FixedPaddingValues extends RawPaddingValues {
   public final float bottom;

   public final float top;

   public FixedPaddingValues(float top, float bottom) {
      this.top = top;
      this.bottom = bottom;
      // Both sides must be zero or more. NaN also fails these comparisons, so a NaN side is
      // rejected as well.
      if ((top >= 0.0F) & (bottom >= 0.0F)) {
      } else {
         InlineClassHelperKt.throwIllegalArgumentException("Padding must be non-negative");
      }
   }

   @Override
   public final float leftPadding(LayoutDirection layout) {
      return 0.0F;
   }

   @Override
   public final float rightPadding(LayoutDirection layout) {
      return 0.0F;
   }

   @Override
   public final float bottomPadding() {
      return this.bottom;
   }

   @Override
   public final float topPadding() {
      return this.top;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof FixedPaddingValues) {
         FixedPaddingValues values = (FixedPaddingValues) other;
         if (Dp.isEqualFloat(0.0F, 0.0F) && Dp.isEqualFloat(this.top, values.top) && Dp.isEqualFloat(0.0F, 0.0F)
               && Dp.isEqualFloat(this.bottom, values.bottom)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // The hash folds start, top, end and bottom in that order with the factor 31, the same side
      // order that equals compares.
      int hash = Float.hashCode(0.0F) * 31;
      int combined = ((hash + Float.hashCode(this.top)) * 31 + Float.hashCode(0.0F)) * 31;
      return Float.hashCode(this.bottom) + combined;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The result reads PaddingValues(start=…, top=…, end=…, bottom=…), with each side formatted
      // by Dp.formatDp.
      builder.append("PaddingValues(");
      builder.append("start=");
      builder.append(Dp.formatDp(0.0F));
      builder.append(", ");
      builder.append("top=");
      builder.append(Dp.formatDp(this.top));
      builder.append(", ");
      builder.append("end=");
      builder.append(Dp.formatDp(0.0F));
      builder.append(", ");
      builder.append("bottom=");
      builder.append(Dp.formatDp(this.bottom));
      builder.append(')');
      return builder.toString();
   }
}
