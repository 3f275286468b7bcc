/*
 * Immutable holder of four SpanStyle values, any of which may be null, with value equality and
 * hashing over all four in order.
 */
package unnamed;

import androidx.compose.ui.text.SpanStyle;

import kotlin.jvm.internal.Intrinsics;

public final class Quadruple {
   public final SpanStyle first;
   public final SpanStyle second;
   public final SpanStyle third;
   public final SpanStyle fourth;

   public Quadruple(SpanStyle first, SpanStyle second, SpanStyle third, SpanStyle fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && other instanceof Quadruple) {
         Quadruple that = (Quadruple)other;
         // Fields are compared null-aware and in order, stopping at the first difference.
         if (!Intrinsics.areEqual(this.first, that.first)) {
            return false;
         } else if (!Intrinsics.areEqual(this.second, that.second)) {
            return false;
         } else if (!Intrinsics.areEqual(this.third, that.third)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.fourth, that.fourth);
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      SpanStyle element = this.first;
      // Each field adds its hash, or 0 when null, and the running total is multiplied by 31 before
      // the next; with only first set to hash h the result is h * 29791 (31 cubed), and all nulls
      // give 0.
      int result = (element != null ? element.hashCode() : 0) * 31;
      element = this.second;
      result = (result + (element != null ? element.hashCode() : 0)) * 31;
      element = this.third;
      result = (result + (element != null ? element.hashCode() : 0)) * 31;
      element = this.fourth;
      return result + (element != null ? element.hashCode() : 0);
   }
}
