package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Exposes one media spec as a single-period source. Preparation does no loading; the prebuilt
 * timeline is published at once.
 */
public final class SingleItemMediaSource extends BaseSource
{
    public final AudioSource format;
    public final SongItem mediaItem;
    public SourceCaller caller;
    public final DataSpec dataSpec;
    public final DataSourceFactory dataSourceFactory;
    public final boolean allowChunklessPreparation;
    public final EmptyMarker loadErrorPolicy;
    public final long unsetTime;
    public final SinglePeriodTimeline timeline;

    public SingleItemMediaSource(MediaSpec mediaSpec, ComponentHolder componentHolder, EmptyMarker emptyMarker) {
        DataSourceFactory dataSourceFactory = componentHolder;
        this.dataSourceFactory = dataSourceFactory;
        // Long.MIN_VALUE + 1 serves as the unset time. The same value is used for the item and
        // timeline durations.
        unsetTime = -9223372036854775807L;
        this.loadErrorPolicy = emptyMarker;
        this.allowChunklessPreparation = true;
        SourceSettings localConfiguration = new SourceSettings();
        DrmSettings drm = new DrmSettings();
        // A DRM license uri is only accepted together with a uuid.
        Preconditions.checkState(drm.uri == null || drm.uuid != null);
        List emptyList = Collections.EMPTY_LIST;
        RegularImmutableList emptyKeys = RegularImmutableList.EMPTY;
        ProviderSettings liveConfiguration = new ProviderSettings();
        MediaMetadataDefaults mediaMetadata = MediaMetadataDefaults.DEFAULT;

        Uri uri = Uri.EMPTY;
        // The media id is the spec uri written as a string.
        String mediaId = mediaSpec.uri.toString();
        mediaId.getClass();
        ImmutableList specs = ImmutableList.copyOf(ImmutableList.of(mediaSpec));
        MediaItemSource mediaItemSource = uri != null ? new MediaItemSource(uri, (String) null, drm.uuid != null ? new DrmConfig(drm) : null, null, emptyList, null, specs, -9223372036854775807L) : null;
        this.mediaItem = new SongItem(mediaId, new SourceHolder(localConfiguration), mediaItemSource, new ProviderHolder(liveConfiguration), SongMetadata.EMPTY, mediaMetadata);

        MediaFormatBuilder builder = new MediaFormatBuilder();
        String str = mediaSpec.mimeType;
        // A missing mime type falls back to "text/x-unknown" before it is normalized.
        if (str == null) {
            str = "text/x-unknown";
        }
        builder.sampleMimeType = MimeUtils.normalize(str);
        builder.language = mediaSpec.language;
        builder.selectionFlags = mediaSpec.selectionFlags;
        builder.roleFlags = mediaSpec.roleFlags;
        builder.label = mediaSpec.label;
        String str2 = mediaSpec.id;
        builder.id = str2 != null ? str2 : null;
        this.format = new AudioSource(builder);

        Map<String, String> emptyMap = Collections.EMPTY_MAP;
        Uri specUri = mediaSpec.uri;
        Preconditions.checkNotNull(specUri, "The uri must be set.");
        this.dataSpec = new DataSpec(specUri, 1, null, emptyMap, 0L, -1L, null, 1);
        // The timeline is built once and the same instance is republished on every prepare.
        this.timeline = new SinglePeriodTimeline(-9223372036854775807L, true, false, this.mediaItem);
    }

    @Override
    public MediaPeriod createPeriod(PeriodId periodId, BufferAllocator allocator, long startPosition) {
        SourceCaller sourceCaller = this.caller;
        // Each period gets its own dispatcher tied to its id, sharing this source's listener list.
        EventDispatcher dispatcher = new EventDispatcher((CopyOnWriteArrayList) eventDispatcher.listeners, 0, periodId);
        return new SingleItemMediaPeriod(this.dataSpec, this.dataSourceFactory, sourceCaller, this.format, this.unsetTime, this.loadErrorPolicy, dispatcher, this.allowChunklessPreparation, null);
    }

    @Override
    public SongItem getMediaItem() {
        return this.mediaItem;
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public void prepareSourceInternal(SourceCaller sourceCaller) {
        // createPeriod passes the stored caller on, so prepare must run before any period is
        // created.
        this.caller = sourceCaller;
        refreshSourceInfo(this.timeline);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        SingleItemMediaPeriod singleItemMediaPeriod = (SingleItemMediaPeriod) mediaPeriod;
        PeriodHolder holder = singleItemMediaPeriod.holder;
        PeriodCallbacks callbacks = (PeriodCallbacks) holder.callbacks;
        Releasable loader = (Releasable) holder.loader;
        // The loader, if any, is released before the item is handed to the consumer.
        if (loader != null) { loader.release(true); }
        callbacks.consumer.accept(callbacks.item);
    }

    @Override
    public void releaseSourceInternal() {
    }
}
