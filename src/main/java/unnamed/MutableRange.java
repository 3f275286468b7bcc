/*
 * A mutable builder for an AnnotatedString range. start is fixed, while end may stay unset, marked
 * by Integer.MIN_VALUE, until it is assigned or supplied through toSpan. Equality and hashing
 * cover item, start, end and tag.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.internal.InlineClassHelperKt;

import kotlin.jvm.internal.Intrinsics;

public final class MutableRange {
   public final Object item;
   public final int start;
   /**
    * Integer.MIN_VALUE means unset. Because end is mutable and part of hashCode, a range used as a
    * hash key must not have end changed afterwards.
    */
   public int end;
   public final String tag;

   public MutableRange(int start, int end, Object item, String tag) {
      super();
      this.item = item;
      this.start = start;
      this.end = end;
      this.tag = tag;
   }

   // Bit 4 of mask means the end was not given and stays unset.
   public MutableRange(Object item, int start, int end, int mask) {
      this(start, (mask & 4) != 0 ? Integer.MIN_VALUE : end, item, "");
   }

   public final AnnotatedString.Range toSpan(int defaultEnd) {
      // toSpan resolves end from its own field first, then from defaultEnd. Example: an unset end
      // with defaultEnd 12 gives a range ending at 12, and end 7 gives 7 whatever defaultEnd is.
      // If both are MIN_VALUE, it reaches throwIllegalStateException.
      boolean endSet = true;
      int resolvedEnd = this.end;
      if (resolvedEnd == Integer.MIN_VALUE) {
         resolvedEnd = defaultEnd;
      }

      if (resolvedEnd == Integer.MIN_VALUE) {
         endSet = false;
      }

      if (!endSet) {
         InlineClassHelperKt.throwIllegalStateException("Item.end should be set first");
      }

      return new AnnotatedString.Range(this.item, this.start, resolvedEnd, this.tag);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof MutableRange)) return false;
      Object item = this.item;
      MutableRange range = (MutableRange)other;
      if (!Intrinsics.areEqual(item, range.item)) return false;
      if (this.start != range.start) return false;
      if (this.end != range.end) return false;
      if (!Intrinsics.areEqual(this.tag, range.tag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // item may be null and then hashes as 0, but tag must be non-null.
      int hashCode = this.item != null ? this.item.hashCode() : 0;
      int hash = (hashCode * 31 + Integer.hashCode(this.start)) * 31;
      int hash1 = (hash + Integer.hashCode(this.end)) * 31;
      return this.tag.hashCode() + hash1;
   }

   @Override
   public final String toString() {
      return "MutableRange(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
   }
}
