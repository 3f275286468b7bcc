package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

/**
 * Player listener of an open playlist (kind 0), registered by PlaylistBinder and removed when the
 * view detaches: when the current song or the play state changes, the adapter learns the new
 * current id and whether playback is active, and the rows on screen update their play indicator.
 */
public final class PlaylistViewListener implements Player.Listener {
    public final int kind;
    public final PlaylistView view;

    public PlaylistViewListener(int kind, PlaylistView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        if (!events.containsAny(Player.EVENT_MEDIA_ITEM_TRANSITION, Player.EVENT_IS_PLAYING_CHANGED,
                Player.EVENT_PLAYBACK_STATE_CHANGED, Player.EVENT_PLAY_WHEN_READY_CHANGED)) {
            return;
        }
        PlaylistAdapter adapter = this.view.adapter;
        MediaItem current = player.getCurrentMediaItem();
        adapter.coverLoader = current != null ? current.mediaId : null;
        adapter.isFavorite = PlaybackPanels.fromState(player).isPlaybackActive();
        // The selection mode is unchanged, so the rows keep their check state.
        adapter.refreshVisibleItems(this.view.listView, false);
    }
}
