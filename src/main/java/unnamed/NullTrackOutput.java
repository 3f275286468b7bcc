/*
 * A TrackOutput that discards every sample: formats and metadata are ignored, and sample bytes are
 * read past without being kept.
 */
package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;

import java.io.EOFException;

public final class NullTrackOutput implements TrackOutput {
    public final byte[] scratchData = new byte[4096];

    @Override // androidx.media3.extractor.TrackOutput
    public final void format(Format format) {
    }

    @Override // androidx.media3.extractor.TrackOutput
    public final void sampleData(ParsableByteArray data, int length, int part) {
        // Skipping advances the source array, so the caller sees the data as consumed.
        data.skipBytes(length);
    }

    @Override // androidx.media3.extractor.TrackOutput
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData) {
    }

    @Override // androidx.media3.extractor.TrackOutput
    public final int sampleData(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart) {
        try {
            byte[] bArr = this.scratchData;
            // Reads at most 4096 bytes per call and returns how many were consumed, so larger
            // lengths take several calls.
            int read = input.read(bArr, 0, Math.min(bArr.length, length));
            if (read != -1) {
                return read;
            }
            // -1 reports end of input only when the caller allows it; otherwise running out of
            // data fails with EOFException.
            if (allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
