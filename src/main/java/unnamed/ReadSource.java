/*
 * Contract for a sample source that reads into a decoder buffer with a format holder, skips,
 * resets and reports readiness.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;

public interface ReadSource {

    int read(FormatHolder holder, DecoderInputBuffer reader, int length);

    void reset();

    int skip(long j);

    boolean isReady();
}
