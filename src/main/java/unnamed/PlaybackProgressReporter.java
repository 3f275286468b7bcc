/*
 * report() samples the player only while it is buffering, wants to play and is not suppressed. It
 * takes a snapshot of period uid, ad indices, position and content-position gap and compares it
 * with the one stored last. A changed snapshot is stored, its time is noted, and message 1 is
 * rescheduled on the message handler threshold ms later. An unchanged snapshot posts a StallReport
 * once threshold ms have passed since it was stored. Outside buffering the pending message is
 * dropped and the next snapshot starts fresh.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.Util;

import java.util.Objects;

/**
 * Watches playback while it is buffering and reports a stall once the position
 * and buffer have stayed unchanged for at least the threshold.
 */
public final class PlaybackProgressReporter {

    /**
     * Stall threshold in milliseconds, used both as the message delay and as the elapsed-time
     * limit.
     */
    public final int threshold;
    public final PlayerSession player;

    public long lastReportTimeMs;
    public Object lastPeriodUid;
    public int lastWindowIndex;
    public int lastPeriodIndex;
    /**
     * Position in milliseconds from the last snapshot, made period-relative when no ad is playing.
     */
    public long lastPositionUs;
    public long lastContentPositionUs;
    public boolean hasReported;

    public PlaybackProgressReporter(final PlayerSession mediaSession2, final int threshold) {
        this.player = mediaSession2;
        this.threshold = threshold;
    }

    public void report() {
        final MessageHandlerWrapper messageHandler = (MessageHandlerWrapper) this.player.messageHandler;
        final PlayerSession player = this.player;
        final Player controller = (Player) player.controller;

        // State 2 is Player.STATE_BUFFERING and suppression reason 0 is none; any other
        // combination skips to the else branch.
        if (controller.getPlaybackState() == 2 && controller.getPlayWhenReady() && controller.getPlaybackSuppressionReason() == 0) {
            final Timeline timeline = controller.getCurrentTimeline();
            Object periodUid;
            if (timeline.isEmpty()) {
                periodUid = null;
            } else {
                periodUid = timeline.getUidOfPeriod(controller.getCurrentPeriodIndex());
            }

            final int windowIndex = controller.getCurrentAdGroupIndex();
            final int periodIndex = controller.getCurrentAdIndexInAdGroup();
            final long x = controller.getCurrentPosition();
            // Position minus offset, clamped at 0; the content gap below is content position minus
            // this value, also clamped at 0.
            final long max = Math.max(0L, x - controller.getPositionOffset());
            final long max2 = Math.max(0L, controller.getContentPosition() - max);
            long position = x;
            if (periodUid != null) {
                position = x;
                // Outside ads (-1) the period's offset in its window is taken away: 5000 ms with a
                // period at 2,000,000 µs gives 3000.
                if (windowIndex == -1) {
                    position = x - Util.usToMs(timeline.getPeriodByUid(periodUid, (Timeline.Period) player.windowHolder).positionInWindowUs);
                }
            }

            ((Clock) player.clock).getClass();
            // Throws NullPointerException if the session has no clock, though the time itself
            // comes from SystemClock.
            final long now = SystemClock.elapsedRealtime();

            if (this.hasReported && Objects.equals(periodUid, this.lastPeriodUid) && windowIndex == this.lastWindowIndex
                    && periodIndex == this.lastPeriodIndex && position == this.lastPositionUs
                    && max2 == this.lastContentPositionUs) {
                // Nothing changed: report a stall once the threshold has passed
                if (now - this.lastReportTimeMs >= this.threshold) {
                    // The snapshot and its time are not updated here, so each later call with the
                    // same snapshot posts another report.
                    final PlayerListener listener = (PlayerListener) player.listener;
                    final StallReport stallReport = new StallReport(1, this.threshold);
                    listener.owner.post(new PlayerEvent(2, stallReport, 1003));
                }
                return;
            }

            this.hasReported = true;
            this.lastReportTimeMs = now;
            this.lastPeriodUid = periodUid;
            this.lastWindowIndex = windowIndex;
            this.lastPeriodIndex = periodIndex;
            this.lastPositionUs = position;
            this.lastContentPositionUs = max2;
            // Removing first keeps at most one message 1 pending.
            messageHandler.removeMessages(1);
            messageHandler.sendEmptyMessageDelayed(1, this.threshold);
            return;
        } else if (this.hasReported) {
            // Drops the check scheduled while buffering.
            messageHandler.removeMessages(1);
        }

        // The next buffering spell starts a new baseline instead of comparing with stale values.
        this.hasReported = false;
    }
}
