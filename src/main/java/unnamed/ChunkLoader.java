package unnamed;

public final class ChunkLoader {
   public boolean loading;
   public Object first;
   public Object second;
   public Object source;
   public Object target;

   /**
    * Returns a bit mask. Bit 0 means the tracker finished, bit 1 means an unfinished event still
    * has an offset, transitioning item, and bit 2 means any item is transitioning; for example, 5
    * sets bits 0 and 2. A nested call returns 0.
    */
   public int loadChunk(Provider2 provider, Constraints3 constraints, boolean inBounds) {
      Tracker tracker = (Tracker) this.second;
      HitResult hitResult = (HitResult) this.target;
      if (this.loading) {
         return 0;
      }
      int dispatched;
      int moved;
      int changed;
      try {
         // loading is reset in finally, so a throwing load does not block later calls.
         this.loading = true;
         StatefulCallback event = ((ChunkSource) this.source).load(provider, constraints);
         LayoutNode items = event.items;

         // True when no item is visible or disappearing.
         boolean noneActive = true;
         int count = items.size3();
         for (int index = 0; index < count; index++) {
            AnimationItem item = (AnimationItem) items.valueAt(index);
            if (item.visible || item.disappearing) {
               noneActive = false;
               break;
            }
         }

         count = items.size3();
         for (int index = 0; index < count; index++) {
            AnimationItem item = (AnimationItem) items.valueAt(index);
            // If no item is visible or disappearing, every item is applied; otherwise only
            // appearing items are.
            if (noneActive || SupportUtils.isAppearing(item)) {
               ((DrawContext) this.first).apply(item.position, (HitResult) this.target, item.type, true);
               if (!hitResult.node.isEmpty()) {
                  tracker.track(item.id, hitResult, SupportUtils.isAppearing(item));
                  // hitResult is shared across items, so it is cleared after each one is tracked.
                  hitResult.clear();
               }
            }
         }

         dispatched = tracker.finish(event, inBounds) ? 1 : 0;

         moved = 0;
         if (!event.finished) {
            count = items.size3();
            for (int index = 0; index < count; index++) {
               AnimationItem item = (AnimationItem) items.valueAt(index);
               if (!SettingsResult.isEqual(SupportUtils.getOffset(item, true), 0L) && item.isTransitioning()) {
                  moved = 1;
                  break;
               }
            }
         }

         changed = 0;
         count = items.size3();
         for (int index = 0; index < count; index++) {
            if (((AnimationItem) items.valueAt(index)).isTransitioning()) {
               changed = 1;
               break;
            }
         }
      } finally {
         this.loading = false;
      }
      return dispatched | moved << 1 | changed << 2;
   }

   public void setPosition(int index, int offset) {
      // The int is compared as a float, which is true for every non-negative index.
      if (!(index >= 0.0F)) {
         Precondition.check("Index should be non-negative (" + index + ")");
      }

      ((ParcelableMutableIntState) this.first).setIntValue(index);
      ScrollState state = (ScrollState) this.target;
      if (index != state.lastIndex) {
         state.lastIndex = index;
         // Range around the index, recomputed per bucket of 30.
         int bucketStart = index / 30 * 30;
         IntRange range = IntRanges.of(Math.max(bucketStart - 100, 0), bucketStart + 130);
         state.range.setValue(range);
      }

      ((ParcelableMutableIntState) this.second).setIntValue(offset);
   }
}
