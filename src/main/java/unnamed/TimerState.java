/*
 * Mutable state for a timer tied to one FrameScheduler. It starts with isRunning true and
 * lastUpdateTime at Long.MIN_VALUE, every other flag false, and deadline 0.
 */
package unnamed;

public final class TimerState {
   public final FrameScheduler scheduler;
   public boolean isRunning;
   public long lastUpdateTime;
   public boolean isEnabled;
   public boolean isPaused;
   public long deadline;
   public boolean pendingStop;
   public boolean pendingRestart;

   public TimerState(FrameScheduler scheduler) {
      this.scheduler = scheduler;
      this.isRunning = true;
      this.lastUpdateTime = Long.MIN_VALUE;
   }
}
