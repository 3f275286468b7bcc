package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.smartisanmusic.revived.R;

import java.util.Set;

/**
 * The AndroidView update of PlaybackPanels.RenderPanel: fills the MoreView playback bar from one
 * snapshot. The constructor takes RenderPanel's values in its own order; what each one is, as
 * MusicUtils.nowPlayingBar passes them: the snapshot, the favourite media ids, the artwork
 * (null: placeholder cover), the bar's click (open the player), the favourite toggle (takes the
 * song), previous, play/pause, next, compact (hides previous), showFavorite, and the artwork's
 * click.
 */
public final class PanelViewUpdater implements Function1 {
    public final LegacyPlaybackBarSnapshot snapshot;
    public final Set favoriteIds;
    public final Bitmap artwork;
    public final Function0 onClick;
    public final Function1 onToggleFavorite;
    public final Function0 onPrevious;
    public final Function0 onPlayPause;
    public final Function0 onNext;
    public final boolean compact;
    public final boolean showFavorite;
    public final Function0 onArtworkClick;

    public PanelViewUpdater(LegacyPlaybackBarSnapshot snapshot, Set favoriteIds, Bitmap artwork, Function0 onClick, Function1 onToggleFavorite, Function0 onPrevious, Function0 onPlayPause, Function0 onNext, boolean compact, boolean showFavorite, Function0 onArtworkClick) {
        this.snapshot = snapshot;
        this.favoriteIds = favoriteIds;
        this.artwork = artwork;
        this.onClick = onClick;
        this.onToggleFavorite = onToggleFavorite;
        this.onPrevious = onPrevious;
        this.onPlayPause = onPlayPause;
        this.onNext = onNext;
        this.compact = compact;
        this.showFavorite = showFavorite;
        this.onArtworkClick = onArtworkClick;
    }

    @Override
    public final Object invoke(Object target) {
        MoreView bar = (MoreView) target;
        MediaItem item = this.snapshot.mediaItem;
        String title = null;
        String artist = null;
        if (item != null) {
            MediaMetadata metadata = item.mediaMetadata;
            // Same fallbacks as the track rows: displayTitle, then title; artist, then subtitle.
            CharSequence text = metadata.displayTitle != null ? metadata.displayTitle : metadata.title;
            title = text != null ? text.toString() : null;
            text = metadata.artist != null ? metadata.artist : metadata.subtitle;
            artist = text != null ? text.toString() : null;
        }
        bar.titleView.setText(title != null ? title : bar.getContext().getString(R.string.unknown_song_title));
        bar.artistView.setText(artist != null ? artist : bar.getContext().getString(R.string.unknown_artist));
        if (this.artwork != null) {
            bar.artworkView.setImageBitmap(this.artwork);
        } else {
            bar.artworkView.setImageResource(R.drawable.noalbumcover_120);
        }
        bar.setOnClickListener(view -> this.onClick.invoke());
        bar.artworkView.setOnClickListener(view -> this.onArtworkClick.invoke());

        boolean loved = item != null && this.favoriteIds.contains(item.mediaId);
        bar.favoriteButton.setVisibility(this.showFavorite ? View.VISIBLE : View.GONE);
        bar.favoriteButton.setImageResource(loved ? R.drawable.more_select_icon_favorite_cancel : R.drawable.more_select_icon_favorite_add);
        bar.favoriteButton.setContentDescription(bar.getContext().getString(loved ? R.string.cancel_love : R.string.love));
        bar.favoriteButton.setEnabled(item != null);
        bar.favoriteButton.setOnClickListener(view -> {
            if (item != null) {
                this.onToggleFavorite.invoke(item);
            }
        });

        bar.previousButton.setVisibility(this.compact ? View.GONE : View.VISIBLE);
        bar.previousButton.setOnClickListener(view -> this.onPrevious.invoke());
        // Buffering while play is requested shows pause, like real playback.
        boolean active = this.snapshot.isPlaybackActive();
        bar.playPauseButton.setImageResource(active ? R.drawable.btn_playing_pause : R.drawable.btn_playing_play);
        bar.playPauseButton.setContentDescription(bar.getContext().getString(active ? R.string.pause : R.string.play));
        bar.playPauseButton.setOnClickListener(view -> this.onPlayPause.invoke());
        bar.nextButton.setOnClickListener(view -> this.onNext.invoke());
        return Unit.INSTANCE;
    }
}
