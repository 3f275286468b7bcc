/*
 * Contract for a component that holds indexed codec buffers: dequeue, queue and release by index,
 * timestamps, sizes, flags, crop, format, and the input and output buffer arrays. As an interface
 * it fixes no behaviour or call order; those come from its implementations.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface CodecBufferHandler {
    int dequeueBuffer(int i, int i2, int i3);

    void releaseBuffer(int i);

    void setIndex(int bytesRead);

    void setSize(int timestamp, int size);

    void setTimestamp(int timestamp, int size);

    int getBufferCount();

    void setFlags(int type);

    void flush();

    void reset();

    boolean isReady();

    void setCrop(int index, int offset, int length, int requestedMode, int totalDuration);

    int findIndex(int depth, int result);

    Object getFormat();

    Object getInputBuffers();

    Object getOutputBuffers();

    void setOutputBuffer(int position, ByteBuffer buffer);

    void setInputBuffer(int position, ByteBuffer buffer);

    void queueBuffer(int i, long flags, long offset);
}
