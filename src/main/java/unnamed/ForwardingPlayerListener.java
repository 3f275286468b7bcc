/*
 * Listener adapter that passes each player callback, with its arguments unchanged, to a wrapped
 * delegate. The one exception is onPositionDiscontinuity(Player, Events), which reports the stored
 * ForwardingPlayer instead of the player it was called with, so the delegate sees the wrapper as
 * the event source. Calls are direct and synchronous: there is no filtering, buffering or thread
 * switch, and any exception from the delegate reaches the caller.
 */
package unnamed;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

import java.util.List;

public final class ForwardingPlayerListener implements PlayerEventListener {
    /**
     * Used in only one callback, as the player the delegate is told about.
     */
    public final ForwardingPlayer source;
    /**
     * Receives every callback, in the order they arrive here and on the same thread.
     */
    public final PlayerEventListener delegate;

    public ForwardingPlayerListener(ForwardingPlayer player, PlayerEventListener listener) {
        this.source = player;
        this.delegate = listener;
    }

    @Override
    public final void onRepeatModeChanged(int value) {
        this.delegate.onRepeatModeChanged(value);
    }

    /**
     * The same exception object is handed on, not a copy or wrapper.
     */
    @Override
    public final void onPlayerError(ErrorCodeException error) {
        this.delegate.onPlayerError(error);
    }

    @Override
    public final void onMediaMetadataChanged(FlagSet flags) {
        this.delegate.onMediaMetadataChanged(flags);
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        this.delegate.onTracksChanged(tracks);
    }

    @Override
    public final void onCuesChanged(CueGroup cues) {
        this.delegate.onCuesChanged(cues);
    }

    @Override
    public final void onAudioSessionIdChanged(int value) {
        this.delegate.onAudioSessionIdChanged(value);
    }

    @Override
    public final void onSeekBackIncrementChanged(long value) {
        this.delegate.onSeekBackIncrementChanged(value);
    }

    @Override
    public final void onSkipSilenceChanged(boolean enabled) {
        this.delegate.onSkipSilenceChanged(enabled);
    }

    @Override
    public final void onVideoSizeChanged(int width, int height) {
        this.delegate.onVideoSizeChanged(width, height);
    }

    @Override
    public final void onMetadataChanged(Metadata metadata) {
        this.delegate.onMetadataChanged(metadata);
    }

    @Override
    public final void onTimelineChanged(VideoSize timeline) {
        this.delegate.onTimelineChanged(timeline);
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        this.delegate.onTrackSelectionParametersChanged(parameters);
    }

    @Override
    public final void onPositionDiscontinuity(Player player, Player.Events events) {
        // The incoming player is ignored and replaced by source, so whatever the delegate reads
        // from that argument comes from the wrapper.
        this.delegate.onPositionDiscontinuity(this.source, events);
    }

    @Override
    public final void onPlayerErrorChanged(ErrorCodeException timeline) {
        this.delegate.onPlayerErrorChanged(timeline);
    }

    /**
     * Both arguments keep their order: the int first, then the flag.
     */
    @Override
    public final void onPlayWhenReadyChanged(int value, boolean enabled) {
        this.delegate.onPlayWhenReadyChanged(value, enabled);
    }

    @Override
    public final void onIsLoadingChanged(boolean enabled) {
        this.delegate.onIsLoadingChanged(enabled);
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo device) {
        this.delegate.onDeviceInfoChanged(device);
    }

    @Override
    public final void onPlaybackStateChanged(int value) {
        this.delegate.onPlaybackStateChanged(value);
    }

    @Override
    public final void onDeviceVolumeChanged(int value) {
        this.delegate.onDeviceVolumeChanged(value);
    }

    @Override
    public final void onSeekForwardIncrementChanged(long value) {
        this.delegate.onSeekForwardIncrementChanged(value);
    }

    /**
     * The reason and the old and new positions are handed over in the same order.
     */
    @Override
    public final void onPositionChanged(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
        this.delegate.onPositionChanged(reason, oldPosition, newPosition);
    }

    /**
     * This overload carries only a reason code and is passed through as is; the player
     * substitution applies only to the (Player, Events) form.
     */
    @Override
    public final void onPositionDiscontinuity(int reason) {
        this.delegate.onPositionDiscontinuity(reason);
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean enabled) {
        this.delegate.onShuffleModeEnabledChanged(enabled);
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int value) {
        this.delegate.onPlaybackSuppressionReasonChanged(value);
    }

    @Override
    public final void onAudioAttributesChanged(MediaMetadata bundle) {
        this.delegate.onAudioAttributesChanged(bundle);
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata bundle) {
        this.delegate.onPlaylistMetadataChanged(bundle);
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long value) {
        this.delegate.onMaxSeekToPreviousPositionChanged(value);
    }

    @Override
    public final void onSurfaceSizeChanged(AudioAttributesCompat attributes) {
        this.delegate.onSurfaceSizeChanged(attributes);
    }

    @Override
    public final void onMediaItemTransition(Timeline entry, int reason) {
        this.delegate.onMediaItemTransition(entry, reason);
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters params) {
        this.delegate.onPlaybackParametersChanged(params);
    }

    @Override
    public final void onIsPlayingChanged(boolean enabled) {
        this.delegate.onIsPlayingChanged(enabled);
    }

    @Override
    public final void onRenderedFirstFrame() {
        this.delegate.onRenderedFirstFrame();
    }

    @Override
    public final void onLoadingChanged(boolean enabled) {
        this.delegate.onLoadingChanged(enabled);
    }

    @Override
    public final void onCueListChanged(List list) {
        this.delegate.onCueListChanged(list);
    }

    @Override
    public final void onAvailableCommandsChanged(int value, boolean enabled) {
        this.delegate.onAvailableCommandsChanged(value, enabled);
    }

    @Override
    public final void onPlayerStateChanged(int value, boolean enabled) {
        this.delegate.onPlayerStateChanged(value, enabled);
    }

    @Override
    public final void onPlaybackSpeedChanged(float value) {
        this.delegate.onPlaybackSpeedChanged(value);
    }

    @Override
    public final void onTrackSelectionChanged(int index, MediaItem selection) {
        this.delegate.onTrackSelectionChanged(index, selection);
    }
}
