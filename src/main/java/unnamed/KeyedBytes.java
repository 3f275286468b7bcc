package unnamed;

import java.util.Arrays;

public final class KeyedBytes extends KeyedItem {
   public final byte[] data;

   public KeyedBytes(String key, byte[] data) {
      super(key);
      this.data = data;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && KeyedBytes.class == o.getClass()) {
         KeyedBytes that = (KeyedBytes)o;
         return this.key.equals(that.key) && Arrays.equals(this.data, that.data);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result = HashUtils.combine(527, 31, this.key);
      // Adds the content hash of data, so equal arrays give equal hashes.
      return Arrays.hashCode(this.data) + result;
   }
}
