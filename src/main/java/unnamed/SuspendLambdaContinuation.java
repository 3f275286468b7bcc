/*
 * Continuation for PlaylistManager.generateDefaultName. On resume, it saves the result and calls
 * that method again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendLambdaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int labelBits;
   public Object result;
   public final PlaylistManager owner;

   public SuspendLambdaContinuation(PlaylistManager owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The result is stored here so that the owner can read it from this continuation when it
      // resumes.
      this.result = result;
      // flag the label so the owner resumes instead of starting over
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.generateDefaultName(this);
   }
}
