/*
 * Maps between playback time and byte position in an audio stream using a 100-entry table. Entry i
 * is the byte position at i percent of the duration, scaled so 256 means the end of the data, as
 * in an MP3 Xing table of contents. getTimeUs and getSeekPoints interpolate linearly over the same
 * table in opposite directions, with 256 used as the right edge after entry 99. Without a table,
 * getTimeUs returns 0 and every seek goes to startPosition plus minBytes at time 0.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

public final class SeekTableMap implements SeekMap {
    public final int averageBitrate;
    public final long dataSize;
    public final long durationUs;
    public final long endPosition;
    public final int minBytes;
    public final long startPosition;
    public final long[] seekTable;

    public SeekTableMap(long startPosition, int minBytes, long durationUs, int averageBitrate, long dataSize, long[] seekTable) {
        this.startPosition = startPosition;
        this.minBytes = minBytes;
        this.durationUs = durationUs;
        this.averageBitrate = averageBitrate;
        this.dataSize = dataSize;
        this.seekTable = seekTable;
        // A dataSize of -1 marks an unknown length and makes the end position -1 as well.
        this.endPosition = dataSize != -1 ? startPosition + dataSize : -1L;
    }

    // mp3 Seeker member (that interface is package-private in Media3)
    public long getEndPosition() {
        return this.endPosition;
    }

    @Override // androidx.media3.extractor.SeekMap
    public boolean isSeekable() {
        return this.seekTable != null;
    }

    // mp3 Seeker member (that interface is package-private in Media3)
    public long getTimeUs(long position) {
        long offset = position - this.startPosition;
        // Positions no further than minBytes into the data, or any position when there is no
        // table, map to time 0.
        if (isSeekable() && offset > this.minBytes) {
            long[] table = this.seekTable;
            // position scaled to the 0..256 range used by the table entries
            double scaledPosition = (offset * 256.0d) / this.dataSize;
            // Finds the last entry at or below the scaled position; when the position is below the
            // first entry, the result stays at index 0.
            int index = Util.binarySearchFloor(table, (long) scaledPosition, true, true);
            long durationUs = this.durationUs;
            // Entry i spans i to i+1 percent of the duration. With durationUs 10,000,000 and index
            // 10, that span runs from 1,000,000 to 1,100,000 us.
            long leftTimeUs = (index * durationUs) / 100;
            long leftPosition = table[index];
            long rightTimeUs = ((index + 1) * durationUs) / 100;
            // Entry 99 has no successor, so 256, the end of the data, serves as its right edge.
            long rightPosition = index == 99 ? 256L : table[index + 1];
            // When both edges are equal, the fraction is 0 rather than a division by zero, and the
            // result is the left time.
            return Math.round((rightPosition == leftPosition ? 0.0d : (scaledPosition - leftPosition) / (rightPosition - leftPosition)) * (rightTimeUs - leftTimeUs)) + leftTimeUs;
        }
        return 0L;
    }

    @Override // androidx.media3.extractor.SeekMap
    public SeekPoints getSeekPoints(long timeUs) {
        if (!isSeekable()) {
            // With no table, both sides of the seek point are the same point at time 0.
            SeekPoint seekPoint = new SeekPoint(0L, this.startPosition + this.minBytes);
            return new SeekPoints(seekPoint, seekPoint);
        }
        // Time is clamped to 0..durationUs and turned into a percentage. For example, 25.5 percent
        // lies halfway between entries 25 and 26.
        long clampedTimeUs = Util.constrainValue(timeUs, 0L, this.durationUs);
        double percent = (clampedTimeUs * 100.0d) / this.durationUs;
        double interpolated = 0.0d;
        if (!(percent <= 0.0d)) {
            if (percent >= 100.0d) {
                interpolated = 256.0d;
            } else {
                int position = (int) percent;
                long[] fixedPoints = this.seekTable;
                double lower = fixedPoints[position];
                double upper = position == 99 ? 256.0d : fixedPoints[position + 1];
                interpolated = lower + ((upper - lower) * (percent - position));
            }
        }
        // The scaled 0..256 value is converted back to bytes and kept between minBytes and
        // dataSize - 1 so the seek lands inside the data. For example, 128 with dataSize 1,000,000
        // gives offset 500,000.
        long bytesOffset = Util.constrainValue(Math.round((interpolated / 256.0d) * this.dataSize), this.minBytes, this.dataSize - 1);
        SeekPoint seekPoint2 = new SeekPoint(clampedTimeUs, this.startPosition + bytesOffset);
        return new SeekPoints(seekPoint2, seekPoint2);
    }

    // mp3 Seeker member (that interface is package-private in Media3)
    public int getAverageBitrate() {
        return this.averageBitrate;
    }

    @Override // androidx.media3.extractor.SeekMap
    public long getDurationUs() {
        return this.durationUs;
    }
}
