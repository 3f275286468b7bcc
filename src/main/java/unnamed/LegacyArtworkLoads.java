package unnamed;

import android.widget.ImageView;

import java.util.List;

/**
 * Artwork loads of the legacy list rows and grid cells, through the list's ArtistListHost.
 */
public final class LegacyArtworkLoads {
    private LegacyArtworkLoads() {
    }

    /**
     * Shows a cover (a song, a Uri or its string form, or image bytes) at most sizePx square,
     * with placeholderRes until it is loaded or when there is none.
     */
    public static void loadArtwork(ImageView imageView, Object cover, int placeholderRes, int sizePx, ArtistListHost loader) {
        loader.loadCover(imageView, cover, placeholderRes, sizePx);
    }

    /**
     * Shows an album's artwork: that of its first song, or placeholderRes when it has none.
     */
    public static void load(ImageView imageView, MediaItem album, int placeholderRes, int sizePx, ArtistListHost loader) {
        List songs = album.items;
        Object cover = songs.isEmpty() ? null : songs.get(0);
        loader.loadCover(imageView, cover, placeholderRes, sizePx);
    }
}
