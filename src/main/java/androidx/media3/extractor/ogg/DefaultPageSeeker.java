/*
 * Gives FlacExtractor's Ogg reading Media3's DefaultOggSeeker. The constructor builds an anonymous
 * StreamReader whose two conversions scale by reader.pageIndex granules per second and whose
 * parsing methods do nothing. It hands that reader to DefaultOggSeeker with the payload's byte
 * range and first page, and each OggSeeker call then goes straight to that one seeker.
 */
package androidx.media3.extractor.ogg;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;

import java.io.IOException;

/**
 * FlacExtractor's page seeker: Media3's DefaultOggSeeker over the stream reader's sample rate
 * (its pageIndex), which turns granules into times and back.
 */
public final class DefaultPageSeeker implements OggSeeker {
    private final DefaultOggSeeker seeker;

    public DefaultPageSeeker(final unnamed.StreamReader reader, long payloadStart, long payloadEnd,
            long firstPageSize, long firstPageGranule, boolean firstPageIsLast) {
        StreamReader clock = new StreamReader() {
            @Override
            protected long convertGranuleToTime(long granule) {
                // Multiplies before dividing so whole microseconds survive: granule 44100 at a
                // pageIndex of 44100 gives 44100 * 1000000 / 44100 = 1000000 us. pageIndex must be
                // nonzero.
                return granule * 1000000L / reader.pageIndex;
            }

            @Override
            protected long convertTimeToGranule(long timeUs) {
                // Product first again: 500000 us at 44100 gives 44100 * 500000 / 1000000 = 22050,
                // where dividing first would give 0.
                return reader.pageIndex * timeUs / 1000000L;
            }

            @Override
            protected long preparePayload(ParsableByteArray packet) {
                return -1L;
            }

            @Override
            protected boolean readHeaders(ParsableByteArray packet, long position, SetupData setupData) {
                return false;
            }
        };
        this.seeker = new DefaultOggSeeker(clock, payloadStart, payloadEnd, firstPageSize, firstPageGranule, firstPageIsLast);
    }

    @Override
    public SeekMap createSeekMap() {
        return seeker.createSeekMap();
    }

    @Override
    public void startSeek(long targetGranule) {
        seeker.startSeek(targetGranule);
    }

    @Override
    public long read(ExtractorInput input) throws IOException {
        return seeker.read(input);
    }
}
