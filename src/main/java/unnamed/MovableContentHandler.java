/*
 * An Operator whose apply reads four slots of the frame and records the state from slot 2 on the
 * recorder from slot 1. It then reports that state for movable content could not be resolved and
 * calls Failures.unreachable.
 */
package unnamed;

public final class MovableContentHandler extends Operator {
   public static final MovableContentHandler DEFAULT = new MovableContentHandler(0, 4, 1);

   public MovableContentHandler(int ints, int objects, int flags) {
      super(ints, objects, flags);
   }

   @Override
   public final void apply(Frame state, Scope slots, Token rMap, Context2 pendingStates, Flags localPauseCoroutine) {
      MovableState resolvedState = (MovableState)state.get(2);
      MovableState previousState = (MovableState)state.get(3);
      StateRecorder recorder = (StateRecorder)state.get(1);
      MovableReference reference = (MovableReference)state.get(0);
      recorder.record(resolvedState);
      RuntimeChecks.reportError("Could not resolve state for movable content");
      Failures.unreachable();
   }
}
