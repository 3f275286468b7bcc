package unnamed;

import java.util.List;

/**
 * Every callback has an empty default, so implementers override only the events they care about.
 * Argument order differs between methods, so check each signature.
 */
public interface PlayerEventListener {
    default void onAudioAttributesChanged(MediaMetadata mediaMetadata) {
    }

    default void onAudioSessionIdChanged(int audioSessionId) {
    }

    default void onAvailableCommandsChanged(int command, boolean available) {
    }

    default void onCueListChanged(List cues) {
    }

    default void onCuesChanged(CueGroup cueGroup) {
    }

    default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    default void onDeviceVolumeChanged(int volume) {
    }

    default void onIsLoadingChanged(boolean isLoading) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onLoadingChanged(boolean loading) {
    }

    default void onMaxSeekToPreviousPositionChanged(long positionMs) {
    }

    default void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    default void onMediaMetadataChanged(FlagSet flagSet) {
    }

    default void onMetadataChanged(Metadata metadata) {
    }

    /**
     * Takes the reason first and playWhenReady second.
     */
    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    default void onPlaybackSpeedChanged(float speed) {
    }

    default void onPlaybackStateChanged(int state) {
    }

    default void onPlaybackSuppressionReasonChanged(int reason) {
    }

    default void onPlayerError(PlaybackError playbackError) {
    }

    default void onPlayerErrorChanged(PlaybackError playbackError) {
    }

    /**
     * Takes the state first and playWhenReady second.
     */
    default void onPlayerStateChanged(int state, boolean playWhenReady) {
    }

    default void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
    }

    /**
     * Takes the reason first, then the positions before and after the jump.
     */
    default void onPositionChanged(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    default void onPositionDiscontinuity(ListenerRegistry listenerRegistry, Response response) {

    }

    default void onRenderedFirstFrame() {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onSeekBackIncrementChanged(long incrementMs) {
    }

    default void onSeekForwardIncrementChanged(long incrementMs) {
    }

    default void onShuffleModeEnabledChanged(boolean enabled) {
    }

    default void onSkipSilenceChanged(boolean enabled) {
    }

    default void onSurfaceSizeChanged(AudioAttributesCompat audioAttributesCompat) {
    }

    default void onTimelineChanged(Timeline timeline) {
    }

    default void onTrackSelectionChanged(int index, ArtworkRequest artworkRequest) {
    }

    default void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
    }

    default void onTracksChanged(Tracks tracks) {
    }

    default void onVideoSizeChanged(int width, int height) {
    }
}
