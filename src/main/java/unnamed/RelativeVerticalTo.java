/*
 * Immutable value holding a vertical delta dy, built with 3 passed to BitFlags. Equality uses
 * Float.compare, so two NaN deltas are equal while 0.0 and -0.0 differ, which matches
 * Float.hashCode.
 */
package unnamed;

public final class RelativeVerticalTo extends BitFlags {
   public final float dy;

   public RelativeVerticalTo(float dy) {
      super(3);
      this.dy = dy;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeVerticalTo)) {
         return false;
      } else {
         RelativeVerticalTo relative = (RelativeVerticalTo) other;
         return Float.compare(this.dy, relative.dy) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.dy);
   }

   @Override
   public final String toString() {
      return new StringBuilder("RelativeVerticalTo(dy=").append(this.dy).append(')').toString();
   }
}
