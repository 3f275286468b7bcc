/*
 * Wraps a media3 FlagSet so it can be stored in an Android Bundle as an integer list under a
 * single key and read back. Bundles lacking that key map to the shared EMPTY instance. Equality
 * and hashing delegate to the wrapped set.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import java.util.ArrayList;

public final class FlagSet {
   public static final FlagSet EMPTY;
   /**
    * Integer.toString(0, 36) gives the one-character key "0".
    */
   public static final String FIELD_INDICES;
   public final androidx.media3.common.FlagSet flags;

   static {
      androidx.media3.common.FlagSet.Builder array = new androidx.media3.common.FlagSet.Builder();
      Assertions.checkState(!false);
      EMPTY = new FlagSet(array.build());
      // Reading this field loads Util.
      String platformInfo = Util.DEVICE_DEBUG_INFO;
      FIELD_INDICES = Integer.toString(0, 36);
   }

   public FlagSet(androidx.media3.common.FlagSet flags) {
      this.flags = flags;
   }

   public static FlagSet fromBundle(Bundle bundle) {
      // A missing list yields the shared EMPTY instance rather than a new set.
      ArrayList<Integer> indices = bundle.getIntegerArrayList(FIELD_INDICES);
      if (indices == null) {
         return EMPTY;
      }
      androidx.media3.common.FlagSet.Builder array = new androidx.media3.common.FlagSet.Builder();
      // Flags are added in list order; how the builder treats a repeated value is left to it.
      for (int index = 0; index < indices.size(); index++) {
         int flag = indices.get(index).intValue();
         Assertions.checkState(!false);
         array.add(flag);
      }
      Assertions.checkState(!false);
      return new FlagSet(array.build());
   }

   public final boolean contains(int flag) {
      return this.flags.contains(flag);
   }

   public final Bundle toBundle() {
      Bundle bundle = new Bundle();
      ArrayList<Integer> list = new ArrayList<>();
      // Writes flags by position, from 0 up to size minus 1, so fromBundle can rebuild a set with
      // the same flags.
      for (int index = 0; index < this.flags.size(); index++) {
         list.add(Integer.valueOf(this.flags.get(index)));
      }
      bundle.putIntegerArrayList(FIELD_INDICES, list);
      return bundle;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof FlagSet)) {
         return false;
      }
      FlagSet that = (FlagSet) other;
      return this.flags.equals(that.flags);
   }

   @Override
   public final int hashCode() {
      return this.flags.hashCode();
   }
}
