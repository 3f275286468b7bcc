package androidx.media3.extractor.ogg;

import androidx.media3.common.C;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;

/** FlacExtractor's seeker for an input of unknown length: nothing to seek, no duration. */
public final class UnseekableSeeker implements OggSeeker {
    /** kind: the case number of the merged class it comes from; this seeker has one. */
    public UnseekableSeeker(int kind) {
    }

    @Override
    public long read(ExtractorInput input) {
        return -1L;
    }

    @Override
    public void startSeek(long targetGranule) {
    }

    @Override
    public SeekMap createSeekMap() {
        return new SeekMap.Unseekable(C.TIME_UNSET);
    }
}
