package unnamed;

import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.ogg.FlacExtractor;

import com.draberen.music.playback.PlaybackService;
import com.google.common.base.Supplier;
import com.google.common.collect.ObjectArrays;

public final class ServiceComponentFactory implements Supplier {
    public final int mode;
    public final PlaybackService service;

    public ServiceComponentFactory(PlaybackService playbackService, int mode) {
        this.mode = mode;
        this.service = playbackService;
    }

    /**
     * Modes 0 to 2 build a new object on every call. Any other mode returns the process-wide
     * DefaultBandwidthMeter.
     */
    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return new DefaultRenderersFactory(this.service);
            case 1:
                // The app's FlacExtractor reads Ogg/FLAC before the library's extractors try.
                return new DefaultMediaSourceFactory(this.service, () -> ObjectArrays.concat(new FlacExtractor(), new DefaultExtractorsFactory().createExtractors()));
            case 2:
                return new DefaultTrackSelector(this.service);
            default:
                // The meter is created once under the class lock. Later calls return that same
                // instance and never use this service's context.
                return DefaultBandwidthMeter.getSingletonInstance(this.service);
        }
    }
}
