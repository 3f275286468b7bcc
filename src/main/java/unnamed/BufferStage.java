package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A stage that is configured with an input format, fed input and an end-of-stream marker, and
 * drained through getOutput.
 */
public interface BufferStage {

    // Shared empty direct buffer in native byte order.
    ByteBuffer EMPTY_BUFFER =
            ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    // By default the duration passes through unchanged.
    default long getDurationAfterProcessing(long durationUs) {
        return durationUs;
    }

    void setListener(BufferListener bufferListener);

    StreamFormat configure(StreamFormat inputFormat) throws UnsupportedFormatException;

    boolean isActive();

    void queueInput(ByteBuffer inputBuffer);

    void queueEndOfStream();

    ByteBuffer getOutput();

    boolean isEnded();

    void reset();
}
