/*
 * A lazy Kotlin sequence that skips the first count elements of source. Iteration is handed to
 * Kotlin's own DropSequence, and chained drops fold into one wrapper by adding their counts.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class DropSequence implements Sequence {
   public final Sequence source;
   public final int count;

   public DropSequence(Sequence source, int count) {
      super();
      source.getClass();
      this.source = source;
      this.count = count;
      boolean valid;
      // A count of zero is allowed and skips nothing.
      if (count >= 0) {
         valid = true;
      } else {
         valid = false;
      }

      if (!valid) {
         StringBuilder message = new StringBuilder("count must be non-negative, but was ");
         message.append(count);
         message.append('.');
         throw new IllegalArgumentException(message.toString().toString());
      }
   }

   /**
    * drop(2) on a drop of 3 gives a single DropSequence of 5 over the same source. If the sum
    * overflows to a negative number, for example Integer.MAX_VALUE plus 1, the result nests this
    * sequence instead.
    */
   public final Sequence drop(int n) {
      int total = this.count + n;
      // On overflow, wrap this sequence instead of combining the counts
      return (Sequence)(total < 0 ? new DropSequence(this, n) : new DropSequence(this.source, total));
   }

   @Override
   public final Iterator iterator() {
      return new kotlin.sequences.DropSequence(this.source, this.count).iterator();
   }
}
