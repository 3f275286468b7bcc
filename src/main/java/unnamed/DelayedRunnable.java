/*
 * An event-loop delayed task that runs the wrapped Runnable when it is due; toString appends the
 * task's own text to the base task's text.
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase.DelayedTask;

public final class DelayedRunnable extends DelayedTask {
   public final Runnable task;

   public DelayedRunnable(long time, Runnable task) {
      super(time);
      this.task = task;
   }

   @Override
   public final void run() {
      this.task.run();
   }

   @Override
   public final String toString() {
      return super.toString() + this.task;
   }
}
