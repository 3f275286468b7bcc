/*
 * A two-argument lambda that applies one of three LayoutNode setup steps for a
 * SubcomposeLayoutState, chosen by the opcode given at construction; p1 is always the LayoutNode
 * and the result is Unit. Opcode 0 hands a CompositionContext to the holder's state, and opcode 1
 * installs a measure policy built by that state. Any other value binds the holder to the node's
 * subcompositions state and applies the holder's slot reuse policy. The state and hidden fields
 * are reached by name through DispatchBridges and AppDataBridges.
 */
package unnamed;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TaskDispatcher extends Lambda implements BinaryOperation {
   public final int opcode;
   public final SubcomposeLayoutState holder;

   public TaskDispatcher(SubcomposeLayoutState holder, int type) {
      super(2);
      this.opcode = type;
      this.holder = holder;
   }

   @Override
   public final Object apply(Object p1, Object p2) {
      Unit result = Unit.INSTANCE;
      SubcomposeLayoutState holder = this.holder;
      switch(this.opcode) {
      // p2 must be a CompositionContext; the node itself is not touched here.
      case 0: {
         LayoutNode target = (LayoutNode)p1;
         CompositionContext payload = (CompositionContext)p2;
         ((LayoutNodeSubcompositionsState) DispatchBridges.call(holder, "getState", new Class<?>[0])).setCompositionContext(payload);
         return result;
      }
      // Case 1 sets the target's measure policy, which the current state builds around the operation.
      case 1: {
         LayoutNode target = (LayoutNode)p1;
         BinaryOperation operation = (BinaryOperation)p2;
         LayoutNodeSubcompositionsState state = ((LayoutNodeSubcompositionsState) DispatchBridges.call(holder, "getState", new Class<?>[0]));
         target.setMeasurePolicy(state.createMeasurePolicy(operation));
         return result;
      }
      default: {
         LayoutNode target = (LayoutNode)p1;
         SubcomposeLayoutState other = (SubcomposeLayoutState)p2;
         SubcomposeSlotReusePolicy matcher = (SubcomposeSlotReusePolicy) AppDataBridges.readHiddenField(holder, "slotReusePolicy");
         // An existing subcompositions state on the node is kept, so the node's slots survive a
         // new holder. Only a node without one gets a fresh state built with the holder's policy.
         LayoutNodeSubcompositionsState taskState = target.getSubcompositionsState$ui_release();
         if (taskState == null) {
            taskState = new LayoutNodeSubcompositionsState(target, matcher);
            target.setSubcompositionsState$ui_release(taskState);
         }
         // The node's state is written into the holder's _state before the getState calls below.
         AppDataBridges.writeHiddenField(holder, "_state", taskState);
         ((LayoutNodeSubcompositionsState) DispatchBridges.call(holder, "getState", new Class<?>[0])).makeSureStateIsConsistent();
         LayoutNodeSubcompositionsState current = ((LayoutNodeSubcompositionsState) DispatchBridges.call(holder, "getState", new Class<?>[0]));
         // Swap in the new matcher and invalidate the slots built with the old one.
         if (current.getSlotReusePolicy() != matcher) {
            current.setSlotReusePolicy(matcher);
            DispatchBridges.call(current, "markActiveNodesAsReused", new Class<?>[] {boolean.class}, false);
            ((LayoutNode) AppDataBridges.readHiddenField(current, "root")).requestRemeasure$ui_release(false, true, true);
         }
         return result;
      }
      }
   }
}
