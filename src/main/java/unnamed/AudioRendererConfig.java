/*
 * Bundles one track's Track, sample table and output with mutable per-track state: a counter, an
 * optional Format and an optional TrueHD rechunker.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.TrueHdSampleRechunker;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.mp4.TrackSampleTable;

public final class AudioRendererConfig {

    public final Track format;

    public final TrackSampleTable reader;

    public final TrackOutput writer;

    public int counter;

    public final TrueHdSampleRechunker trueHdState;

    /**
     * Not set by the constructor, so it starts null.
     */
    public Format extraInfo;

    public AudioRendererConfig(Track formatInfo, TrackSampleTable loadErrorHandlingPolicy, TrackOutput listenerMediaSourceEvent) {
        // TrueHdSampleRechunker exists only for the audio/true-hd MIME type and stays null for every other
        // format.
        boolean isTrueHd = "audio/true-hd".equals(formatInfo.format.sampleMimeType);


        format = formatInfo;
        reader = loadErrorHandlingPolicy;
        writer =  listenerMediaSourceEvent;

        trueHdState = isTrueHd ? new TrueHdSampleRechunker() : null;


    }
}
