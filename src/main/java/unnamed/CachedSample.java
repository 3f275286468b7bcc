/*
 * Holds one Compose snapshot record for a persistent list, plus two int fields, offset and size.
 * assign copies all three fields from another record. create makes a new record that has the same
 * list, but its offset and size start at zero.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public final class CachedSample extends StateRecord {
   public int offset;
   public int size;
   public PersistentList value;

   public CachedSample(long id, PersistentList fromList) {
      super(id);
      this.value = fromList;
   }

   @Override
   public void assign(StateRecord value) {
      // All three fields are copied inside one lock, so they change together.
      synchronized (AppComposeUiBridges.snapshotStateListSync()) {
         value.getClass();
         CachedSample casted = (CachedSample) value;
         this.value = casted.value;
         this.offset = casted.offset;
         this.size = casted.size;
      }
   }

   @Override
   public StateRecord create(long id) {
      return new CachedSample(id, this.value);
   }

   @Override
   public StateRecord create() {
      return create(SnapshotKt.currentSnapshot().getSnapshotId());
   }
}
