/*
 * Plays one side-loaded subtitle track as its own Media3 source. The constructor derives
 * everything once from the subtitle configuration: a MediaItem keyed by the subtitle uri, a Format
 * from its mime type, language, flags and label, a DataSpec that reads the whole file, and a
 * one-window timeline. prepareSourceInternal stores the transfer listener and publishes that
 * timeline. createPeriod then builds a single-sample period over the same DataSpec, so it relies
 * on prepare having run first. releasePeriod stops that period's pending load and frees its loader
 * executor.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.SinglePeriodTimeline;
import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.Loader;
import androidx.media3.exoplayer.util.ReleasableExecutor;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SingleItemMediaSource extends BaseMediaSource
{
    public final Format format;
    public final MediaItem mediaItem;
    /**
     * Null until prepareSourceInternal runs; each period created afterwards reports its transfers
     * to it.
     */
    public TransferListener caller;
    public final DataSpec dataSpec;
    public final DataSource.Factory dataSourceFactory;
    public final boolean allowChunklessPreparation;
    public final LoadErrorHandlingPolicy loadErrorPolicy;
    /**
     * Media3's C.TIME_UNSET, passed to every created period as its duration.
     */
    public final long unsetTime;
    public final SinglePeriodTimeline timeline;

    /**
     * The factory is the ComponentHolder itself, so it must implement DataSource.Factory; the
     * policy decides retries for failed subtitle loads.
     */
    public SingleItemMediaSource(MediaItem.SubtitleConfiguration mediaSpec, ComponentHolder componentHolder, LoadErrorHandlingPolicy emptyMarker) {
        DataSource.Factory dataSourceFactory = componentHolder;
        this.dataSourceFactory = dataSourceFactory;
        unsetTime = -9223372036854775807L;
        this.loadErrorPolicy = emptyMarker;
        this.allowChunklessPreparation = true;
        MediaItem.ClippingConfiguration.Builder localConfiguration = new MediaItem.ClippingConfiguration.Builder();
        // A DRM license uri is only accepted together with a uuid: MediaItem.Builder.build() checks
        // it, and no DRM is set here.
        List emptyList = Collections.EMPTY_LIST;
        ImmutableList emptyKeys = ImmutableList.of();
        MediaItem.LiveConfiguration.Builder liveConfiguration = new MediaItem.LiveConfiguration.Builder();
        MediaMetadata mediaMetadata = MediaMetadata.EMPTY;

        Uri uri = Uri.EMPTY;
        // The subtitle uri string becomes the media id, while the item's own uri stays Uri.EMPTY;
        // a null uri throws here, before the assertion below.
        String mediaId = mediaSpec.uri.toString();
        mediaId.getClass();
        ImmutableList specs = ImmutableList.copyOf(ImmutableList.of(mediaSpec));
        // The uri, no mime type, no DRM, no ads, the empty stream keys, the subtitle specs and an unset
        // image duration make the item's local configuration.
        this.mediaItem = new MediaItem.Builder().setMediaId(mediaId).setClippingConfiguration(localConfiguration.build()).setUri(uri).setStreamKeys(emptyList).setSubtitleConfigurations(specs).setLiveConfiguration(liveConfiguration.build()).setRequestMetadata(MediaItem.RequestMetadata.EMPTY).setMediaMetadata(mediaMetadata).build();

        Format.Builder builder = new Format.Builder();
        String str = mediaSpec.mimeType;
        // Without a mime type, the format is marked text/x-unknown rather than left unset.
        if (str == null) {
            str = "text/x-unknown";
        }
        builder.setSampleMimeType(MimeTypes.normalizeMimeType(str));
        builder.setLanguage(mediaSpec.language);
        builder.setSelectionFlags(mediaSpec.selectionFlags);
        builder.setRoleFlags(mediaSpec.roleFlags);
        builder.setLabel(mediaSpec.label);
        String str2 = mediaSpec.id;
        builder.setId(str2 != null ? str2 : null);
        this.format = builder.build();

        Map<String, String> emptyMap = Collections.EMPTY_MAP;
        Uri specUri = mediaSpec.uri;
        Assertions.checkNotNull(specUri, "The uri must be set.");
        // Reads from offset 0 with length -1 (C.LENGTH_UNSET), so the whole file is loaded in one
        // request with no extra headers or body.
        this.dataSpec = new DataSpec.Builder().setUri(specUri).setHttpMethod(1).setHttpBody(null).setHttpRequestHeaders(emptyMap).setPosition(0L).setLength(-1L).setKey(null).setFlags(1).build();
        // One window with unset duration that is seekable, not dynamic and has no manifest,
        // carrying the same MediaItem.
        this.timeline = new SinglePeriodTimeline(-9223372036854775807L, true, false, false, null, this.mediaItem);
    }

    @Override
    public MediaPeriod createPeriod(MediaSource.MediaPeriodId periodId, Allocator allocator, long startPosition) {
        TransferListener sourceCaller = this.caller;
        // Window index 0 is the only window the timeline has.
        MediaSourceEventListener.EventDispatcher dispatcher = createEventDispatcher(0, periodId);
        // Media3's SingleSampleMediaPeriod (package-private), built reflectively.
        return ExtractorBridges.newSingleSampleMediaPeriod(this.dataSpec, this.dataSourceFactory, sourceCaller, this.format, this.unsetTime, this.loadErrorPolicy, dispatcher, this.allowChunklessPreparation, null);
    }

    @Override
    public MediaItem getMediaItem() {
        return this.mediaItem;
    }

    /**
     * The timeline is built in the constructor and published synchronously in
     * prepareSourceInternal, so there is no refresh error to rethrow.
     */
    @Override
    public void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public void prepareSourceInternal(TransferListener sourceCaller) {
        this.caller = sourceCaller;
        refreshSourceInfo(this.timeline);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        // SingleSampleMediaPeriod.loader, its downloadExecutor and currentTask are not public.
        Loader holder = (Loader) AppDataBridges.readHiddenField(mediaPeriod, "loader");
        ReleasableExecutor callbacks = (ReleasableExecutor) AppDataBridges.readHiddenField(holder, "downloadExecutor");
        Object loader = AppDataBridges.readHiddenField(holder, "currentTask");
        // The load task, if any, is cancelled before the executor is handed to its release callback.
        if (loader != null) { DispatchBridges.call(loader, "cancel", new Class<?>[] {boolean.class}, true); }
        callbacks.release();
    }

    @Override
    public void releaseSourceInternal() {
    }
}
