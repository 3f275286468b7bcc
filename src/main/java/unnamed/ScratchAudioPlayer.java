/*
 * Plays short decoded audio around a position in response to scratch gestures. onScratch turns a
 * velocity into a direction and playback rate and asks for a chunk near the given time, while
 * setSource switches or clears the source. Loads run one at a time on a single-thread executor as
 * DecodeTasks, each tagged with an increasing ticket from requestCount. A daemon thread runs
 * DeferredActionRunnable, and the condition is signalled after each state change. fillBuffer
 * resamples the current chunk into a fixed stereo buffer, and getOrCreateTrack keeps one
 * AudioTrack for the current sample rate.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class ScratchAudioPlayer {

    /**
     * 768 shorts, i.e. 384 interleaved left/right frames per fill.
     */
    private static final int CHUNK_PCM_SAMPLE_COUNT = 768;

    /**
     * A load spans from REBUFFER_SKEW_US before the requested time to PRELOAD_LEAD_US after it.
     */
    private static final long PRELOAD_LEAD_US = 18000L;

    private static final long REBUFFER_SKEW_US = 12000L;

    /**
     * Velocities below this magnitude count as holding still.
     */
    private static final float MIN_MOVE_DPS = 0.05f;

    private static final float NORMALIZED_VELOCITY_SCALE = 1000f;

    public final Context appContext;
    public final ExecutorService executor;
    public final ReentrantLock lock;
    public final Condition condition;

    public final Thread worker;
    public volatile boolean stopped;

    public volatile int requestCount;
    public volatile Uri currentUri;
    public volatile String currentUriString;
    public volatile AudioChunk currentChunk;
    public volatile TrackRequest pendingRequest;
    public volatile Long pendingTime;

    public volatile long lastUpdateTime;
    public volatile long lastFrameTime;
    public volatile boolean active;
    public volatile int direction;
    public volatile float playbackRate;
    public volatile long stillCount;
    /**
     * The worker's stillCount at the last restart of playbackPosition; -1 before the first one.
     */
    public long lastGeneration = -1;

    public AudioTrack track;
    public int trackSampleRate;
    public final short[] pcmBuffer = new short[CHUNK_PCM_SAMPLE_COUNT];
    /**
     * The chunk playbackPosition belongs to, as the worker last saw it.
     */
    public ClipInfo lastClipInfo;
    public double playbackPosition;

    public ScratchAudioPlayer(Context context) {
        this.appContext = context.getApplicationContext();
        this.executor = Executors.newSingleThreadExecutor();
        this.lock = new ReentrantLock();
        this.condition = lock.newCondition();
        Thread thread = new Thread(new DeferredActionRunnable(3, this), "ScratchAudioTrack");
        thread.setDaemon(true);
        thread.start();
        this.worker = thread;
    }

    public final AudioTrack getOrCreateTrack(int sampleRate) {
        AudioTrack audioTrack = this.track;
        // A track is reused only at the same sample rate; otherwise it is released and the fields
        // are cleared before building, so a failing build leaves no released track referenced.
        if (audioTrack != null) {
            AudioTrack sameRateTrack = (this.trackSampleRate == sampleRate) ? audioTrack : null;
            if (sameRateTrack != null) return sameRateTrack;
        }
        if (audioTrack != null) {
            audioTrack.release();
        }
        this.track = null;
        this.trackSampleRate = 0;
        int minBuffer = AudioTrack.getMinBufferSize(sampleRate, 12, 2);
        if (minBuffer < 0) minBuffer = 0;
        // A negative getMinBufferSize result, which marks an error, is clamped to 0, and the
        // buffer is at least 768 * 4 * 2 = 6144 bytes; e.g. a minimum of 3840 gives 6144.
        int bufferSize = Math.max(minBuffer, pcmBuffer.length * 4 * 2);
        AudioAttributes attributes = (new AudioAttributes.Builder()).setUsage(1).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
        AudioFormat format = (new AudioFormat.Builder()).setEncoding(2).setSampleRate(sampleRate).setChannelMask(12).build();
        AudioTrack newTrack = (new AudioTrack.Builder())
                .setAudioAttributes(attributes)
                .setAudioFormat(format)
                .setTransferMode(1)
                .setBufferSizeInBytes(bufferSize)
                .build();
        this.track = newTrack;
        this.trackSampleRate = sampleRate;
        return newTrack;
    }

    public final void fillBuffer(AudioChunk chunk, double rate) {
        int sampleCount = chunk.size();
        short[] data = chunk.samples;
        // An empty chunk or a zero rate writes silence and leaves playbackPosition where it was.
        if (sampleCount - 1 < 0) {
            Arrays.fill(pcmBuffer, 0, pcmBuffer.length, (short) 0);
            return;
        }
        if (rate == 0.0) {
            Arrays.fill(pcmBuffer, 0, pcmBuffer.length, (short) 0);
            return;
        }
        int out = 0;
        int i = 0;
        // one interleaved left/right pair per step
        while (i < CHUNK_PCM_SAMPLE_COUNT / 2) {
            short left = (short) RangesKt.coerceIn(MathKt.roundToInt(SharedHelpers.interpolateRounded(data, playbackPosition, 0) * 1.08f), -32768, 32767);
            short right = (short) RangesKt.coerceIn(MathKt.roundToInt(SharedHelpers.interpolateRounded(data, playbackPosition, 1) * 1.08f), -32768, 32767);
            pcmBuffer[out++] = left;
            pcmBuffer[out++] = right;
            playbackPosition += rate;
            i++;
        }
    }

    public final void onScratch(float dpPerSec, long timeUs) {
        float absDelta = Math.abs(dpPerSec);
        if (stopped) return;
        lastUpdateTime = timeUs;

        // Holding still zeroes rate and direction and bumps stillCount, but requests no chunk.
        if (absDelta < MIN_MOVE_DPS) {
            direction = 0;
            playbackRate = 0;
            stillCount++;
            signalWaiters();
            return;
        }

        long now = SystemClock.elapsedRealtime();
        // The first move after reset assumes 16 ms; later ones use the elapsed time clamped to
        // 8..72 ms.
        long dtMs = (lastFrameTime == 0L) ? 16L : RangesKt.coerceIn(now - lastFrameTime, 8L, 72L);
        lastFrameTime = now;

        int newDirection = (dpPerSec >= 0f) ? 1 : -1;
        // Reduces to absDelta * 5000 / dtMs: 2 dp/s over 16 ms gives 3600 / 5760 * 1000 = 625,
        // which is then clamped to 0..6000.
        float rawRateUnit = absDelta * 1800.0f / (RangesKt.coerceIn(dtMs, 8L, 72L) * 360.0f) * NORMALIZED_VELOCITY_SCALE;
        int mapped = MathKt.roundToInt(rawRateUnit);
        playbackRate = RangesKt.coerceIn(mapped, 0, 6000);

        direction = newDirection;

        Uri uri = currentUri;
        String uriStr = currentUriString;
        // A chunk is requested only while a source is set.
        if (uri != null && uriStr != null) {
            requestChunk(uri, uriStr, timeUs);
        }

        active = true;
        signalWaiters();
    }

    public final void setSource(Uri uri, long timeUs) {
        String uriString = (uri == null) ? null : uri.toString();
        // A null or empty URI clears the source and its chunk and bumps requestCount, so it no
        // longer equals the ticket of any load already started.
        if (uriString == null || uriString.length() == 0) {
            requestCount++;
            currentUriString = null;
            currentUri = null;
            pendingRequest = null;
            pendingTime = null;
            currentChunk = null;
            signalWaiters();
            return;
        }

        currentUri = uri;
        // The same URI string keeps the loaded chunk and pending request; a new one drops them
        // before requesting.
        if (!(Intrinsics.areEqual(currentUriString, uriString))) {
            currentUriString = uriString;
            currentChunk = null;
            pendingRequest = null;
            pendingTime = null;
        }
        requestChunk(uri, uriString, timeUs);
    }

    public final void requestChunk(Uri uri, String uriString, long timeUs) {
        if (stopped) return;
        // Negative times are treated as 0.
        long target = (timeUs >= 0L) ? timeUs : 0L;

        // the loaded chunk already covers this position
        AudioChunk currentLocal = currentChunk;
        if (currentLocal != null && currentLocal.matches(target, uriString) && !currentLocal.isExpired(target)) {
            return;
        }

        // a load for the same source is running: only remember the newest position
        TrackRequest pending = pendingRequest;
        if (pending != null && Intrinsics.areEqual(pending.uriString, uriString)) {
            pendingTime = target;
            return;
        }

        startLoad(uri, uriString, target);
    }

    public final void startLoad(Uri uri, String uriString, long timeUs) {
        // E.g. timeUs 100000 loads 88000 to 118000; timeUs 5000 starts at 0 and ends at 23000.
        long start = timeUs - REBUFFER_SKEW_US;
        if (start < 0L) start = 0L;
        long rebuffer = timeUs + PRELOAD_LEAD_US;
        TrackRequest req = new TrackRequest(uri, uriString, start, rebuffer);
        // The ticket is taken before pendingRequest is set and passed to the task along with the
        // request.
        int ticket = ++requestCount;
        pendingRequest = req;
        executor.execute(new DecodeTask(this, req, ticket, uriString, uri, 3));
    }

    /**
     * Stops motion without touching the source or chunk; lastFrameTime 0 makes the next move use
     * the 16 ms default.
     */
    public final void reset() {
        active = false;
        direction = 0;
        playbackRate = 0f;
        lastFrameTime = 0L;
        signalWaiters();
    }

    public final void signalWaiters() {
        ReentrantLock l = lock;
        // Condition.signalAll needs the lock held, so the lock is taken around the call.
        l.lock();
        try {
            condition.signalAll();
        } finally {
            l.unlock();
        }
    }
}
