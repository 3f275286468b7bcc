/*
 * SeekMap that reports itself as always seekable with a fixed duration. It answers each seek by
 * converting the time with the stored converter and estimating one byte position from the stored
 * position and offset bounds.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

public final class SeekableSource implements SeekMap {
    // a Media3 BinarySearchSeeker.SeekTimestampConverter (a protected type): held untyped
    public final Object index;
    public final long durationUs;
    public final long firstPosition;
    public final long lastPosition;
    public final long startOffset;
    public final long endOffset;

    public SeekableSource(Object index, long durationUs,
                            long firstPosition, long lastPosition,
                            long startOffset, long endOffset) {
        this.index = index;
        this.durationUs = durationUs;
        this.firstPosition = firstPosition;
        this.lastPosition = lastPosition;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        // The requested time is converted first, then a byte position is estimated from it with
        // the second argument fixed at 0.
        long targetTime = ExtractorBridges.timeUsToTargetTime(this.index, timeUs);
        long position = ExtractorBridges.calculateNextSearchBytePosition(
                targetTime, 0L,
                this.firstPosition, this.lastPosition,
                this.startOffset, this.endOffset
        );
        // The point pairs the requested time, not a time read back from the stream, with the
        // estimated position. The same point is returned as both first and second, so no
        // bracketing pair is offered.
        SeekPoint point = new SeekPoint(timeUs, position);
        return new SeekPoints(point, point);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
