/*
 * Judges whether a stream of timestamps arrives at a steady interval. The first two samples fix
 * referenceInterval. Each later interval is compared with it: a deviation above 1,000,000
 * timestamp units flags slot sampleCount % 15 of a 15-slot ring, while an in-range interval clears
 * that slot and adds to intervalSum. isSteady needs more than 15 samples and no flagged slot.
 */
package unnamed;

import java.util.Arrays;

public final class FrameIntervalTracker {
    public final boolean[] outlierFlags;
    public long sampleCount;
    public long firstTimestamp;
    public long lastTimestamp;

    public long referenceInterval;
    public long intervalCount;
    public long intervalSum;
    public int outlierCount;

    public FrameIntervalTracker() {
        this.outlierFlags = new boolean[15];
    }

    public boolean isSteady() {
        return sampleCount > 15L && outlierCount == 0;
    }

    public void addSample(long ts) {
        if (sampleCount == 0L) {
            firstTimestamp = ts;
        } else if (sampleCount == 1L) {
            referenceInterval = ts - firstTimestamp;
            intervalSum = referenceInterval;
            intervalCount = 1L;
        } else {
            long interval = ts - lastTimestamp;
            int index = (int) (sampleCount % 15L);
            long deviation = Math.abs(interval - referenceInterval);
            // Example: samples at 0 and 10,000,000 give a reference of 10,000,000. A third sample
            // at 21,500,000 deviates by 1,500,000, so slot 2 is flagged.
            if (deviation > 1_000_000L) {
                if (!outlierFlags[index]) {
                    outlierFlags[index] = true;
                    outlierCount++;
                }
            } else {
                intervalCount++;
                intervalSum += interval;
                if (outlierFlags[index]) {
                    outlierFlags[index] = false;
                    outlierCount -= 1;
                }
            }
        }

        sampleCount += 1L;
        lastTimestamp = ts;
    }

    public void reset() {
        sampleCount = 0L;
        intervalCount = 0L;
        intervalSum = 0L;
        outlierCount = 0;
        Arrays.fill(outlierFlags, false);
    }
}
