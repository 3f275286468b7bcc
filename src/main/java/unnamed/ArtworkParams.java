package unnamed;

import android.net.Uri;

import androidx.media3.common.MediaItem;

/**
 * One artwork request (MusicCoroutine kind 6): the square size in pixels, and the sources tried
 * in order: embedded image bytes, the primary, secondary and fallback URIs, the song item itself,
 * and the library item with the id collectionId. Any source may be null. requestKey names the
 * request (the image views waiting for it are tagged with it) and cacheKey the bitmap it loads in
 * ArtistListHost.cache (ArtworkAndStatsTask kind 1).
 */
public final class ArtworkParams {
    public final int sizePx;
    public final byte[] artworkData;
    public final Uri primaryUri;
    public final Uri secondaryUri;
    public final Uri fallbackUri;
    public final MediaItem item;
    public final Long collectionId;
    public final Object requestKey;
    public final Object cacheKey;

    public ArtworkParams(int sizePx, byte[] artworkData, Uri primaryUri, Uri secondaryUri, Uri fallbackUri, MediaItem item, Long collectionId, Object requestKey, Object cacheKey) {
        this.sizePx = sizePx;
        this.artworkData = artworkData;
        this.primaryUri = primaryUri;
        this.secondaryUri = secondaryUri;
        this.fallbackUri = fallbackUri;
        this.item = item;
        this.collectionId = collectionId;
        this.requestKey = requestKey;
        this.cacheKey = cacheKey;
    }
}
