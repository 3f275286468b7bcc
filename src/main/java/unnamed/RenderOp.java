/*
 * An Operator declared with 0 ints, 2 objects and flags 1. Its render treats frame entry 1 as a
 * Slot and entry 0 as a non-null Receiver, and writes slot.compute(receiver) between canvas.begin
 * and canvas.end.
 */
package unnamed;

public final class RenderOp extends Operator {
   public static final RenderOp DEFAULT = new RenderOp(0, 2, 1);

   @Override
   public final void render(Frame2 frame, Scope scope, Token canvas, Context2 context, Flags flags) {
      Slot slot = (Slot)frame.get(1);
      Receiver receiver = (Receiver)frame.get(0);
      canvas.begin();
      receiver.getClass();
      canvas.write(slot, slot.compute(receiver));
      canvas.end();
   }

   public RenderOp(int ints, int objects, int flags) {
      super(ints, objects, flags);
   }
}
