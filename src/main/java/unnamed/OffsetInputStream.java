/*
 * Wraps a ReadSource and shifts its timeline by offsetUs. Readiness and reset pass straight
 * through, buffers read get offsetUs added, and skip targets have it subtracted.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;

public final class OffsetInputStream implements ReadSource {
    public final ReadSource source;
    public final long offsetUs;

    public OffsetInputStream(ReadSource condVarInputSource, long j) {
        this.source = condVarInputSource;
        this.offsetUs = j;
    }

    @Override
    public final boolean isReady() {
        return this.source.isReady();
    }

    @Override
    public final int read(FormatHolder refreshFormat, DecoderInputBuffer decoderInputBuffer, int i) {
        int read = this.source.read(refreshFormat, decoderInputBuffer, i);
        // -4 is Media3's buffer-read result; format reads and nothing-read results leave the
        // timestamp alone. Example: with offset 2000000, a sample at 500000 comes out at 2500000.
        if (read == -4) {
            decoderInputBuffer.timeUs += this.offsetUs;
        }
        return read;
    }

    @Override
    public final void reset() {
        this.source.reset();
    }

    @Override
    public final int skip(long j) {
        // With that same offset, skip(2500000) asks the source to skip to 500000.
        return this.source.skip(j - this.offsetUs);
    }
}
