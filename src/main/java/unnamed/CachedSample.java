package unnamed;

public final class CachedSample extends StateRecordBase {
   public int offset;
   public int size;
   public StoredList value;

   public CachedSample(long id, StoredList fromList) {
      super(id);
      this.value = fromList;
   }

   @Override
   public void assign(StateRecordBase value) {
      // Copied under the shared lock, so value, offset and size are taken as one consistent set.
      synchronized (Sizes.lock) {
         value.getClass();
         CachedSample casted = (CachedSample) value;
         this.value = casted.value;
         this.offset = casted.offset;
         this.size = casted.size;
      }
   }

   @Override
   public StateRecordBase create(long id) {
      // The new record shares the list but starts with offset and size at 0.
      return new CachedSample(id, this.value);
   }
}
