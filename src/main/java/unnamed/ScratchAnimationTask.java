package unnamed;

import android.os.SystemClock;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.JobKt;

/**
 * The fling of the disc after a fast scratch release (launched by DiscScratchEffect). Over steps
 * milliseconds the disc's speed (degrees per second) runs through keyframes, evenly spaced; each
 * frame the record turns by that speed, so the position moves on 1800 ms per turn (33 1/3 rpm),
 * kept within 0..durationMs. Each frame the scratch sound plays the turn (player), the spin-speed
 * state (handler) shows the speed as a multiple of record speed (200 degrees per second, one turn
 * per 1800 ms) and the disc state (settings) takes the position. When the keyframes have run out,
 * ScratchPlayback.finishScratch hands the position to the player (sink) and ends the drag; the
 * spin speed goes back to 1 (normal) and the job clears itself from jobs. A cancelled fling (a new
 * drag took the disc) leaves the state to the new owner and only restores the spin speed.
 */
public final class ScratchAnimationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /** Frame interval of the fling, in ms. */
    private static final long FRAME_MS = 16L;

    public final long start;
    public final long durationMs;
    public final float[] keyframes;
    public final long steps;
    public final ScratchAudioPlayer player;
    public final boolean reversed;
    public final MutableFloatState handler;
    public final MutableState settings;
    public final Player sink;
    public final MutableState jobs;
    private int label;
    private long startTime;
    private long lastTime;
    private double position;

    public ScratchAnimationTask(long start, long durationMs, float[] keyframes, long steps, ScratchAudioPlayer player, boolean reversed, MutableFloatState handler, MutableState settings, Player sink, MutableState jobs, Continuation continuation) {
        super(2, continuation);
        this.start = start;
        this.durationMs = durationMs;
        this.keyframes = keyframes;
        this.steps = steps;
        this.player = player;
        this.reversed = reversed;
        this.handler = handler;
        this.settings = settings;
        this.sink = sink;
        this.jobs = jobs;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScratchAnimationTask(this.start, this.durationMs, this.keyframes, this.steps, this.player, this.reversed, this.handler, this.settings, this.sink, this.jobs, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScratchAnimationTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.startTime = SystemClock.uptimeMillis();
                this.lastTime = this.startTime;
                this.position = this.start;
                break;
            case 1:
                try {
                    ResultKt.throwOnFailure(result);
                } catch (RuntimeException | Error cancelled) {
                    // Cancelled while waiting for the next frame.
                    this.handler.setFloatValue(1.0f);
                    throw cancelled;
                }
                if (step()) {
                    long end = MathKt.roundToLong(this.position);
                    ScratchPlayback.finishScratch(this.sink, this.player, this.settings, end, this.reversed);
                    this.handler.setFloatValue(1.0f);
                    if (this.jobs.getValue() == JobKt.getJob(getContext())) {
                        this.jobs.setValue(null);
                    }
                    return Unit.INSTANCE;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.label = 1;
        Object waited = DelayKt.delay(FRAME_MS, this);
        if (waited == suspended) {
            return suspended;
        }
        return invokeSuspend(Unit.INSTANCE);
    }

    /** Moves the record by one frame; true once the keyframes have run out. */
    private boolean step() {
        long now = SystemClock.uptimeMillis();
        long elapsed = Math.min(now - this.startTime, this.steps);
        long frameMs = Math.max(0L, now - this.lastTime);
        this.lastTime = now;
        float speed = speedAt(elapsed / (float) this.steps);
        // Degrees turned this frame; a turn is 1800 ms of the song.
        float turn = speed * frameMs / 1000.0f;
        double moved = this.position + turn / 360.0f * 1800.0f;
        this.position = Math.max(0.0, Math.min((double) Math.max(0L, this.durationMs), moved));
        long current = MathKt.roundToLong(this.position);
        this.handler.setFloatValue(speed / 200.0f);
        this.player.onScratch(turn, current * 1000L);
        HashState state = (HashState) this.settings.getValue();
        this.settings.setValue(HashState.update$default(state, current, null, 61));
        return elapsed >= this.steps;
    }

    /** The speed at fraction (0..1) of the fling, straight between neighbouring keyframes. */
    private float speedAt(float fraction) {
        float[] frames = this.keyframes;
        if (frames.length == 1) {
            return frames[0];
        }
        float scaled = Math.max(0.0f, Math.min(1.0f, fraction)) * (frames.length - 1);
        int index = Math.min((int) scaled, frames.length - 2);
        return frames[index] + (frames[index + 1] - frames[index]) * (scaled - index);
    }
}
