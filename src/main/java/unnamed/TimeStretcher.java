/*
 * Changes the playback speed of interleaved audio frames, then resamples the result. processBuffer
 * reads pendingSamples frames from the start of engine.getOutputBuffers(), writes output into
 * engine.getFormat() at outputIndex, and moves unread input to the front for the next call.
 * fraction, carryOver, lastPeriod, resampledCount, inputPhase and phaseCount carry state between
 * calls, and the engine chosen by highQuality returns each step's period and writes the period
 * blocks through setCrop.
 */
package unnamed;

import androidx.media3.common.util.Assertions;

public final class TimeStretcher {
    public final int inputLength;
    public final int channelCount;
    public final float rateNumerator;
    public final float rateDenominator;
    public final float stepRatio;
    public final int minSearch;
    public final int maxSearch;
    public final int overlapSize;
    public final CodecBufferHandler engine;
    public int pendingSamples;
    public int outputIndex;
    public double fraction;
    public int carryOver;
    public int lastPeriod;
    public int resampledCount;
    public int inputPhase;
    public int phaseCount;

    public TimeStretcher(int inputLength, int channelCount,
                         float rateNumerator, float rateDenominator,
                         int sampleRate, boolean highQuality) {
        this.inputLength = inputLength;
        this.channelCount = channelCount;
        this.rateNumerator = rateNumerator;
        this.rateDenominator = rateDenominator;
        // processBuffer multiplies stepRatio by rateDenominator. When that product is exactly 1.0,
        // the resampling stage is skipped.
        this.stepRatio = (float) inputLength / sampleRate;
        // With inputLength 44100, minSearch is 110, maxSearch is 678 and overlapSize is 1356. The
        // speed loop needs overlapSize pending frames to start, and it stops once fewer than that
        // remain past its read point.
        this.minSearch = inputLength / 400;
        this.maxSearch = inputLength / 65;
        this.overlapSize = maxSearch * 2;
        this.engine = highQuality ? new PhaseVocoderStretch(this) : new SimpleStretch(this);
    }

    /**
     * Copies frameCount frames unchanged from srcOffset in getOutputBuffers() to outputIndex in
     * getFormat(), after calling releaseBuffer with that count. Offsets and lengths are multiplied
     * by channelCount because samples are interleaved.
     */
    public final void emitFrames(int srcOffset, int frameCount) {
        engine.releaseBuffer(frameCount);
        System.arraycopy(engine.getOutputBuffers(), srcOffset * channelCount,
                engine.getFormat(), outputIndex * channelCount, frameCount * channelCount);
        outputIndex += frameCount;
    }

    public final void processBuffer() {
        int origOutputIndex = outputIndex;
        double playbackRate = rateNumerator / rateDenominator;
        float timeScaleFactor = stepRatio * rateDenominator;

        // A rate within 0.00001 of 1 skips the speed stage and passes every pending frame through.
        if (playbackRate > 1.00001f || playbackRate < 0.99999f) {
            if (pendingSamples >= overlapSize) {
                int readOffset = 0;
                do {
                    // Frames owed from an earlier step go out unchanged, at most overlapSize at a
                    // time, before any new period search.
                    if (carryOver > 0) {
                        int chunkSize = Math.min(overlapSize, carryOver);
                        emitFrames(readOffset, chunkSize);
                        carryOver -= chunkSize;
                        readOffset += chunkSize;
                    } else {
                        int searchStep = 1;
                        int currentMin = minSearch;
                        int currentMax = maxSearch;
                        // Above 4000 the first search is coarse. With 44100, searchStep is 11, so
                        // the range 110..678 is searched as 10..61.
                        if (inputLength > 4000) {
                            searchStep = inputLength / 4000;
                        }

                        int period;
                        // Mono input at full step goes through dequeueBuffer directly. Otherwise
                        // setTimestamp prepares the data at that step, and findIndex searches the
                        // scaled range.
                        if (channelCount == 1 && searchStep == 1) {
                            period = engine.dequeueBuffer(readOffset, currentMin, currentMax);
                        } else {
                            engine.setTimestamp(readOffset, searchStep);
                            period = engine.findIndex(currentMin / searchStep, currentMax / searchStep);
                            if (searchStep != 1) {
                                // Refines around the coarse hit. A coarse period of 20 with step
                                // 11 gives 220 and a window of 176..264, clamped to
                                // minSearch..maxSearch.
                                int refined = period * searchStep;
                                int margin = searchStep * 4;
                                currentMin = refined - margin;
                                currentMax = refined + margin;
                                if (currentMin < minSearch) {
                                    currentMin = minSearch;
                                }
                                if (currentMax > maxSearch) {
                                    currentMax = maxSearch;
                                }
                                if (channelCount == 1) {
                                    period = engine.dequeueBuffer(readOffset, currentMin, currentMax);
                                } else {
                                    engine.setTimestamp(readOffset, 1);
                                    period = engine.findIndex(currentMin, currentMax);
                                }
                            }
                        }

                        int foundPeriod = period;
                        // When isReady is true this step uses lastPeriod, yet lastPeriod is always
                        // updated to the fresh result for the next step.
                        if (engine.isReady()) {
                            period = lastPeriod;
                        }
                        engine.reset();
                        lastPeriod = foundPeriod;

                        int actualSamples;
                        // fraction carries the rounding remainder from step to step, so block
                        // lengths do not drift over time.
                        double error = fraction;
                        // Speeding up writes actualSamples frames and consumes actualSamples plus
                        // period. At rate 3 and period 200, actualSamples is 200 / 2 = 100, using
                        // 300 input frames for 100 output frames. At rate 1.5, actualSamples is
                        // the period, and carryOver gets 200 × 0.5 / 0.5 = 200 frames to copy
                        // unchanged, giving 600 in for 400 out.
                        if (playbackRate > 1.0) {
                            if (playbackRate >= 2.0) {
                                error += (double)period / (playbackRate - 1.0);
                                actualSamples = (int)Math.round(error);
                                fraction = error - actualSamples;
                            } else {
                                error += period * (2.0 - playbackRate) / (playbackRate - 1.0);
                                carryOver = (int)Math.round(error);
                                fraction = error - carryOver;
                                actualSamples = period;
                            }
                            engine.releaseBuffer(actualSamples);
                            engine.setCrop(actualSamples, channelCount, outputIndex,
                                    readOffset, readOffset + period);
                            outputIndex += actualSamples;
                            readOffset += actualSamples + period;
                        } else {
                            // Slowing down copies period frames unchanged, writes actualSamples
                            // more after them, and consumes only actualSamples. At rate 0.25 and
                            // period 200, actualSamples is round(66.67) = 67, leaving fraction
                            // -0.33. At rate 0.75, carryOver is 200 × 0.5 / 0.25 = 400.
                            if (playbackRate < 0.5) {
                                error += (double)period * playbackRate / (1.0 - playbackRate);
                                actualSamples = (int)Math.round(error);
                                fraction = error - actualSamples;
                            } else {
                                error += period * (2.0 * playbackRate - 1.0) / (1.0 - playbackRate);
                                carryOver = (int)Math.round(error);
                                fraction = error - carryOver;
                                actualSamples = period;
                            }
                            engine.releaseBuffer(actualSamples + period);
                            System.arraycopy(engine.getOutputBuffers(), readOffset * channelCount,
                                    engine.getFormat(), outputIndex * channelCount, period * channelCount);
                            engine.setCrop(actualSamples, channelCount, outputIndex + period,
                                    readOffset + period, readOffset);
                            outputIndex += actualSamples + period;
                            readOffset += actualSamples;
                        }
                    }
                } while (readOffset + overlapSize <= pendingSamples);

                // Consumed frames are dropped by shifting the unread tail to index 0 of
                // getOutputBuffers().
                pendingSamples -= readOffset;
                System.arraycopy(engine.getOutputBuffers(), readOffset * channelCount,
                        engine.getOutputBuffers(), 0, pendingSamples * channelCount);
            }
        } else {
            emitFrames(0, pendingSamples);
            pendingSamples = 0;
        }

        // Resampling is skipped when the scale factor is exactly 1 or when this call produced no
        // frames.
        if (timeScaleFactor == 1.0f || outputIndex == origOutputIndex) {
            return;
        }

        // reduce the rate ratio by common factors of two
        long srcDiv = (long)(inputLength / timeScaleFactor);
        long dstDiv = inputLength;
        // For example, 48000 and 44100 halve to 24000/22050 and then 12000/11025, stopping at the
        // odd value. A zero on either side also stops the loop.
        for (; srcDiv != 0L && dstDiv != 0L && srcDiv % 2L == 0L && dstDiv % 2L == 0L;
             srcDiv /= 2L, dstDiv /= 2L) {}

        int producedSamples = outputIndex - origOutputIndex;
        engine.setFlags(producedSamples);

        // The frames just produced are appended to getInputBuffers() after the frame kept from the
        // last call. outputIndex then rewinds, so the resampled frames overwrite them in
        // getFormat().
        System.arraycopy(engine.getFormat(), origOutputIndex * channelCount,
                engine.getInputBuffers(), resampledCount * channelCount,
                producedSamples * channelCount);

        outputIndex = origOutputIndex;
        resampledCount += producedSamples;

        int i = 0;
        while (true) {
            int last = resampledCount - 1;
            // The walk stops one frame short of resampledCount, leaving the last frame
            // unprocessed.
            if (i >= last) {
                break;
            }
            // Each dstDiv input frames produce exactly srcDiv output frames. With srcDiv 3 and
            // dstDiv 2, frame 0 emits two (phaseCount goes 0 to 2) and frame 1 emits one, then
            // inputPhase wraps and phaseCount is 3, as checkState requires.
            while ((inputPhase + 1L) * srcDiv > phaseCount * dstDiv) {
                engine.releaseBuffer(1);
                engine.queueBuffer(i, dstDiv, srcDiv);
                phaseCount++;
                outputIndex++;
            }
            inputPhase++;
            if (inputPhase == dstDiv) {
                inputPhase = 0;
                Assertions.checkState(phaseCount == srcDiv);
                phaseCount = 0;
            }
            i++;
        }

        // The unprocessed last frame moves to index 0 and resampledCount becomes 1, so that frame
        // begins the next call's input.
        int toRemove = resampledCount - 1;
        if (toRemove != 0) {
            System.arraycopy(engine.getInputBuffers(), toRemove * channelCount,
                    engine.getInputBuffers(), 0, (resampledCount - toRemove) * channelCount);
            resampledCount -= toRemove;
        }
    }
}
