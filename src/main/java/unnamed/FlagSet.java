package unnamed;

import android.os.Bundle;
import android.util.SparseBooleanArray;

import java.util.ArrayList;

/**
 * Holds int flags as the keys of a SparseBooleanArray. contains reads the value stored under the
 * flag.
 */
public final class FlagSet {
   public static final FlagSet EMPTY;
   public static final String FIELD_INDICES;
   public final IntSet flags;

   static {
      SparseBooleanArray array = new SparseBooleanArray();
      Preconditions.check(!false);
      EMPTY = new FlagSet(new IntSet(array));
      // Reading this field loads MediaUtil.
      String platformInfo = MediaUtil.info;
      // The key is "0" (0 in base 36). Both fromBundle and toBundle use it.
      FIELD_INDICES = Integer.toString(0, 36);
   }

   public FlagSet(IntSet flags) {
      this.flags = flags;
   }

   public static FlagSet fromBundle(Bundle bundle) {
      ArrayList<Integer> indices = bundle.getIntegerArrayList(FIELD_INDICES);
      // A bundle without the key yields the shared EMPTY instance.
      if (indices == null) {
         return EMPTY;
      }
      SparseBooleanArray array = new SparseBooleanArray();
      for (int index = 0; index < indices.size(); index++) {
         int flag = indices.get(index).intValue();
         Preconditions.check(!false);
         // append is fastest for ascending flags but also accepts others. Duplicate flags collapse
         // into one key.
         array.append(flag, true);
      }
      Preconditions.check(!false);
      return new FlagSet(new IntSet(array));
   }

   public final boolean contains(int flag) {
      return this.flags.array.get(flag);
   }

   public final Bundle toBundle() {
      Bundle bundle = new Bundle();
      ArrayList<Integer> list = new ArrayList<>();
      for (int index = 0; index < this.flags.array.size(); index++) {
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
      return this.flags.array.hashCode();
   }
}
