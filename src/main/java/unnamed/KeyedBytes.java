/*
 * ID3 frame holding raw bytes under its key, equal and hashed by id and byte contents rather than
 * array identity.
 */
package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Frame;

import java.util.Arrays;

public final class KeyedBytes extends Id3Frame {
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
         return this.id.equals(that.id) && Arrays.equals(this.data, that.data);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // With 527 = 17*31 the hash is (527 + id hash) * 31 + array hash.
      int result = (527 + this.id.hashCode()) * 31;
      return Arrays.hashCode(this.data) + result;
   }
}
