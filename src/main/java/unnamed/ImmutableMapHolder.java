/*
 * Holds a read-only view of a HashMap, with equality and hashing taken from its entries. EMPTY
 * wraps a fresh empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ImmutableMapHolder {
   public static final ImmutableMapHolder EMPTY;
   public final Map entries;

   static {
      HashMap map = new HashMap<>();
      EMPTY = new ImmutableMapHolder(map);
   }

   public ImmutableMapHolder(HashMap map) {
      // The view wraps the map without copying it, so later changes made through the caller's
      // reference show through.
      this.entries = Collections.unmodifiableMap(map);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ImmutableMapHolder)) {
         return false;
      }
      ImmutableMapHolder that = (ImmutableMapHolder) other;
      return this.entries.equals(that.entries);
   }

   @Override
   public final int hashCode() {
      return this.entries.hashCode();
   }
}
