/*
 * Wraps one SongTarget and takes equality, hash and text form from it, so two wrappers with equal
 * targets match as set members or map keys.
 */
package unnamed;

public final class AvailableTarget {
   public final SongTarget target;

   public AvailableTarget(SongTarget target) {
      this.target = target;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof AvailableTarget) {
         AvailableTarget that = (AvailableTarget)other;
         return this.target.equals(that.target);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // A null target makes this, and equals, throw NullPointerException.
      return this.target.hashCode();
   }

   @Override
   public final String toString() {
      return "Available(target=" + this.target + ")";
   }
}
