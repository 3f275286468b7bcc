/*
 * Handles the release of a disc drag, given the position reached and the fling velocity. Any
 * scratch job still running is cancelled first. A slow fling, or a track with no duration, settles
 * playback at the position through ScratchPlayback.finishScratch. A fast fling switches the shared
 * settings to DiscScratch and launches a ScratchAnimationTask, whose Job is kept in jobState so
 * that the next call can cancel it.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;
import kotlin.Unit;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class DiscScratchEffect implements BinaryOperation {
    public final long durationMs;
    public final MutableState settingsState;
    public final CoroutineScope scope;
    public final MutableState jobState;
    public final Player sink;
    public final ScratchAudioPlayer clock;
    public final MutableFloatState handler;

    public DiscScratchEffect(long durationMs, MutableState settingsState, CoroutineScope scope, MutableState jobState, Player sink, ScratchAudioPlayer clock, MutableFloatState handler) {
        this.durationMs = durationMs;
        this.settingsState = settingsState;
        this.scope = scope;
        this.jobState = jobState;
        this.sink = sink;
        this.clock = clock;
        this.handler = handler;
    }

    @Override
    public final Object apply(Object positionValue, Object velocityValue) {
        long position = (Long) positionValue;
        float velocity = (Float) velocityValue;
        MutableState settings = this.settingsState;
        boolean reversed = ((HashState) settings.getValue()).reversed;
        MutableState jobs = this.jobState;
        Job job = (Job) jobs.getValue();
        if (job != null) {
            job.cancel(null);
        }
        jobs.setValue(null);
        // Velocity is limited to the range -1000 to 1000 before any decision, so the distance
        // below never exceeds 1500, or 1800 when reversed.
        float clamped = RangesKt.coerceIn(velocity, -1000.0f, 1000.0f);
        float speed = Math.abs(clamped);
        Player scratchSink = this.sink;
        ScratchAudioPlayer player = this.clock;
        // 160 is the cutoff below which no fling animates; a zero velocity always lands here.
        if (speed < 160.0f || this.durationMs <= 0) {
            ScratchPlayback.finishScratch(scratchSink, player, settings, position, reversed);
            // The disc turns at record speed again, as a fling leaves it (ScratchAnimationTask).
            this.handler.setFloatValue(1.0f);
        } else {
            // The number of animation steps scales with speed. It is raised by a fifth for a
            // backward fling while reversed, and it never falls below 1. Example: velocity -500
            // with reversed set gives 500*1.5*1.2 = 900 steps.
            float distance = Math.abs(clamped) * 1.5f;
            int direction = (int) Math.signum(clamped);
            if (direction < 0 && reversed) {
                distance *= 1.2f;
            }
            long steps = MathKt.roundToLong(distance);
            if (steps < 1) {
                steps = 1;
            }
            // A backward fling while reversed uses five keyframes that wind down through zero and
            // overshoot the other way: for -500 they are -500, -333.3, -166.7, 0 and 100. A plain
            // backward fling goes straight to 0, and a forward one ends at the fixed 23.225807.
            float[] keyframes = (direction >= 0 || !reversed) ? direction < 0 ? new float[]{clamped, 0.0f} : new float[]{clamped, 23.225807f} : new float[]{clamped, (2.0f * clamped) / 3.0f, clamped / 3.0f, 0.0f, (-clamped) * 0.2f};
            HashState current = (HashState) settings.getValue();
            current.getClass();
            DiscDragMode state = DiscDragMode.DiscScratch;
            long start = position;
            settings.setValue(new HashState(state, start, reversed, null, null, false));
            ScratchAnimationTask task = new ScratchAnimationTask(start, this.durationMs, keyframes, steps, player, reversed, this.handler, settings, scratchSink, jobs, null);
            jobs.setValue(BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task));
        }
        return Unit.INSTANCE;
    }
}
