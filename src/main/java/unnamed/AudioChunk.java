package unnamed;

/**
 * A short stretch of decoded audio for scratch playback: 16-bit samples, interleaved left/right,
 * starting at timestamp (microseconds) in the file named by id (its URI string).
 */
public final class AudioChunk {

    /**
     * Frames one fill of ScratchAudioPlayer.pcmBuffer takes (768 interleaved shorts).
     */
    public static final int FRAMES_PER_FILL = 384;

    public final String id;
    public final long timestamp;
    public final int sampleRate;
    public final short[] samples;

    public AudioChunk(String id, long timestamp, int sampleRate, short[] samples) {
        id.getClass();
        samples.getClass();
        this.id = id;
        this.timestamp = timestamp;
        this.sampleRate = sampleRate;
        this.samples = samples;
    }

    /**
     * Number of shorts, two per frame.
     */
    public final int size() {
        return samples.length;
    }

    public final int frameCount() {
        return samples.length / 2;
    }

    /**
     * The time just past the last frame, in microseconds.
     */
    public final long endTimeUs() {
        return sampleRate <= 0 ? timestamp : timestamp + frameCount() * 1000000L / sampleRate;
    }

    /**
     * True when this chunk comes from the source uriString and holds the time timeUs.
     */
    public final boolean matches(long timeUs, String uriString) {
        return id.equals(uriString) && timestamp <= timeUs && timeUs <= endTimeUs();
    }

    /**
     * True when less than one fill of audio is left after timeUs, so a new chunk is needed there.
     */
    public final boolean isExpired(long timeUs) {
        if (sampleRate <= 0) {
            return true;
        }
        long framesLeft = (endTimeUs() - timeUs) * sampleRate / 1000000L;
        return framesLeft < FRAMES_PER_FILL;
    }

    /**
     * The frame index of timeUs in this chunk, clamped to the first and last frame.
     */
    public final double startPosition(long timeUs) {
        int last = frameCount() - 1;
        if (last <= 0 || sampleRate <= 0) {
            return 0.0;
        }
        double position = (timeUs - timestamp) * (double) sampleRate / 1000000.0;
        return Math.max(0.0, Math.min(position, last));
    }

    /**
     * True when one more fill, moving step frames per output frame from position, stays inside the
     * chunk. A negative step plays backwards.
     */
    public final boolean canAdvance(double position, double step) {
        int last = frameCount() - 1;
        if (last < 0) {
            return false;
        }
        double end = position + step * FRAMES_PER_FILL;
        return position >= 0.0 && position <= last && end >= 0.0 && end <= last;
    }
}
