/*
 * Watches a Player for playback that reaches the end of its current period without moving on. When
 * that lasts timeoutId milliseconds, it reports a timeout error through the session's callback.
 * Each checkStall call schedules message 3 on the session's handler for the next check. It either
 * reschedules for when the period should end, scaled by playback speed, or, once at or past the
 * end, starts or checks a pending timer keyed on the period and ad position.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.Util;

import java.util.Objects;

public final class ProgressTracker {
   public final PlaybackSession holder;
   public boolean isPending;
   public long pendingSinceMs;
   public Object lastPeriodUid;
   public int lastWindowIndex;
   public int lastPeriodIndex;
   /**
    * In milliseconds; used both as the retry delay and as the stall limit.
    */
   public final int timeoutId;

   public ProgressTracker(PlaybackSession holder, int timeoutId) {
      super();
      this.holder = holder;
      this.timeoutId = timeoutId;
   }

   public final void checkStall() {
      PlaybackSession holder = this.holder;
      Timeline.Period period = (Timeline.Period)holder.period;
      MessageHandlerWrapper handler = (MessageHandlerWrapper)holder.handler;
      Player player = (Player)holder.player;
      Timeline timeline = player.getCurrentTimeline();
      Object periodUid;
      if (timeline.isEmpty()) {
         periodUid = null;
      } else {
         periodUid = timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
      }

      int adGroupIndex = player.getCurrentAdGroupIndex();
      int adIndex = player.getCurrentAdIndexInAdGroup();
      long position = player.getCurrentPosition();
      long duration;
      // Outside ads, the position is made relative to the period and compared with the period's
      // duration. During an ad, the player's own duration is used. With an empty timeline and no
      // ad, the duration stays at the unset-time value.
      if (periodUid != null && adGroupIndex == -1) {
         timeline.getPeriodByUid(periodUid, period);
         position -= Util.usToMs(period.positionInWindowUs);
         duration = Util.usToMs(period.durationUs);
      } else if (adGroupIndex != -1) {
         duration = player.getDuration();
      } else {
         duration = -9223372036854775807L;
      }

      boolean playing = player.isPlaying();
      if (playing && duration != -9223372036854775807L && position >= duration) {
         ((Clock)holder.clock).getClass();
         long now = SystemClock.elapsedRealtime();
         // The pending timer carries on only while the same period, ad group and ad index are
         // still at the end. Any change restarts it. lastWindowIndex holds the ad group index and
         // lastPeriodIndex holds the ad index.
         if (this.isPending
            && Objects.equals(periodUid, this.lastPeriodUid)
            && adGroupIndex == this.lastWindowIndex
            && adIndex == this.lastPeriodIndex) {
            // Still stuck at the end of the same item: report once the timeout has passed
            if (now - this.pendingSinceMs >= this.timeoutId) {
               ErrorForwarder forwarder = (ErrorForwarder)holder.callback;
               TimeoutCause cause = new TimeoutCause(3, this.timeoutId);
               forwarder.target.onError(new PlaybackFailure(2, cause, 1003));
            }
            return;
         }

         this.isPending = true;
         this.pendingSinceMs = now;
         this.lastPeriodUid = periodUid;
         this.lastWindowIndex = adGroupIndex;
         this.lastPeriodIndex = adIndex;
         // Removing any queued message 3 first keeps a single check scheduled.
         handler.removeMessages(3);
         handler.sendEmptyMessageDelayed(3, this.timeoutId);
         return;
      }

      handler.removeMessages(3);
      if (playing && duration != -9223372036854775807L) {
         // Schedules the next check for when the remaining time should run out. For example, 10000
         // ms left at speed 2 gives 5000 ms. A paused player gets no new check.
         handler.sendEmptyMessageDelayed(3, (int)Math.ceil((duration - position) / player.getPlaybackParameters().speed));
      }

      // Leaving the end clears the pending state, so a later stall starts a fresh timer.
      this.isPending = false;
   }
}
