/*
 * Processes pointer input and updates a lazy layout position, using the untyped fields first,
 * second, source and target, which each method casts to its own types. loadChunk turns a raw
 * pointer event into per-pointer changes and hit-tests new presses against the root layout node.
 * It then records hit paths in the tracker, dispatches the event and reports three outcome bits.
 * setPosition stores an index and an offset in two int states and, when the index changes,
 * refreshes a nearest-item range kept in the range state's private fields.
 */
package unnamed;

import androidx.collection.LongSparseArray;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.HitPathTracker;
import androidx.compose.ui.input.pointer.InternalPointerEvent;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputEvent;
import androidx.compose.ui.input.pointer.PositionCalculator;
import androidx.compose.ui.node.HitTestResult;
import androidx.compose.ui.node.LayoutNode;
import kotlin.ranges.IntRange;

public final class ChunkLoader {
   /**
    * Set for the whole of loadChunk and cleared in the finally block, so a nested call made during
    * dispatch returns 0 without processing anything.
    */
   public boolean loading;
   public Object first;
   public Object second;
   public Object source;
   public Object target;

   /**
    * Expects first to be the root LayoutNode, second a HitPathTracker, source the event producer
    * and target a reusable HitTestResult. Bit 1 means the tracker dispatched, bit 2 that a moved
    * pointer's change was consumed, bit 4 that any change was consumed.
    */
   public int loadChunk(PointerInputEvent provider, PositionCalculator constraints, boolean inBounds) {
      HitPathTracker tracker = (HitPathTracker) this.second;
      HitTestResult hitResult = (HitTestResult) this.target;
      if (this.loading) {
         return 0;
      }
      int dispatched;
      int moved;
      int changed;
      try {
         this.loading = true;
         // The producer class is private to the library, so produce is reached reflectively.
         InternalPointerEvent event = AppComposeInputBridges.producePointerEvent(this.source, provider, constraints);
         LongSparseArray items = event.getChanges();

         // True when no item is visible or disappearing.
         boolean noneActive = true;
         // The flag clears as soon as one change is pressed now or was pressed in the previous
         // event.
         int count = items.size();
         for (int index = 0; index < count; index++) {
            PointerInputChange item = (PointerInputChange) items.valueAt(index);
            if (item.getPressed() || item.getPreviousPressed()) {
               noneActive = false;
               break;
            }
         }

         count = items.size();
         for (int index = 0; index < count; index++) {
            PointerInputChange item = (PointerInputChange) items.valueAt(index);
            // Hit-tests each pointer that has just gone down; when no pointer is or was pressed,
            // every pointer is tested. The shared result is cleared after each use, so hit paths
            // from different pointers never mix.
            if (noneActive || PointerEventKt.changedToDownIgnoreConsumed(item)) {
               AppComposeInputBridges.hitTest((LayoutNode) this.first, AppComposeInputBridges.pointerPosition(item), (HitTestResult) this.target, AppComposeInputBridges.pointerType(item), true);
               if (!hitResult.isEmpty()) {
                  AppComposeInputBridges.addHitPath(tracker, AppComposeInputBridges.pointerId(item), hitResult, PointerEventKt.changedToDownIgnoreConsumed(item));
                  hitResult.clear();
               }
            }
         }

         // Runs only after all hit paths are added, so pointers that have just gone down receive
         // this same event.
         dispatched = tracker.dispatchChanges(event, inBounds) ? 1 : 0;

         moved = 0;
         // Movement counts only when the event allows it and some pointer both moved and had its
         // change consumed.
         if (!event.getSuppressMovementConsumption()) {
            count = items.size();
            for (int index = 0; index < count; index++) {
               PointerInputChange item = (PointerInputChange) items.valueAt(index);
               if (!(PointerEventKt.positionChangeIgnoreConsumed(item) == 0L) && item.isConsumed()) {
                  moved = 1;
                  break;
               }
            }
         }

         changed = 0;
         count = items.size();
         for (int index = 0; index < count; index++) {
            if (((PointerInputChange) items.valueAt(index)).isConsumed()) {
               changed = 1;
               break;
            }
         }
      } finally {
         this.loading = false;
      }
      // For example, a dispatched event with a consumed change but no consumed movement gives 1 |
      // 0 | 4 = 5.
      return dispatched | moved << 1 | changed << 2;
   }

   public void setPosition(int index, int offset) {
      // A negative index throws before any state is written.
      if (!(index >= 0.0F)) {
         InlineClassHelperKt.throwIllegalArgumentException("Index should be non-negative (" + index + ")");
      }

      ((MutableIntState) this.first).setIntValue(index);
      // The range state keeps its last index and its range state private.
      LazyLayoutNearestRangeState state = (LazyLayoutNearestRangeState) this.target;
      // Runs only when the index differs from the stored one, so repeated calls with the same
      // index update just the index and offset states.
      if (index != (Integer) AppDataBridges.readHiddenField(state, "lastFirstVisibleItem")) {
         AppDataBridges.writeHiddenField(state, "lastFirstVisibleItem", index);
         // Range around the index, recomputed per bucket of 30.
         int bucketStart = index / 30 * 30;
         // For index 75 the bucket starts at 60 and the range is 0..189. For index 250 the bucket
         // starts at 240 and the range is 140..369. Every index in one bucket of 30 gives the same
         // range.
         IntRange range = new IntRange(Math.max(bucketStart - 100, 0), bucketStart + 130 - 1);
         ((MutableState) AppDataBridges.readHiddenField(state, "value$delegate")).setValue(range);
      }

      ((MutableIntState) this.second).setIntValue(offset);
   }
}
