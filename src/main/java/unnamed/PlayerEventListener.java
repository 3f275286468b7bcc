/*
 * Callback interface for player state changes in which every method has an empty default body, so
 * an implementation overrides only the events it handles. Parameters use app and Media3 types as
 * declared. Several events come in pairs for the same subject, such as onPlayerError and
 * onPlayerErrorChanged, or the two onPositionDiscontinuity overloads.
 */
package unnamed;

import androidx.media3.common.DeviceInfo;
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

public interface PlayerEventListener {
    default void onAudioAttributesChanged(MediaMetadata mediaMetadata) {
    }

    default void onAudioSessionIdChanged(int audioSessionId) {
    }

    /**
     * Reports one command as an int together with its availability flag.
     */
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

    default void onMediaItemTransition(Timeline mediaItem, int reason) {
    }

    default void onMediaMetadataChanged(FlagSet flagSet) {
    }

    default void onMetadataChanged(Metadata metadata) {
    }

    /**
     * The int reason comes first and the playWhenReady flag second.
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

    default void onPlayerError(ErrorCodeException playbackError) {
    }

    default void onPlayerErrorChanged(ErrorCodeException playbackError) {
    }

    /**
     * Receives the playback state as an int together with the playWhenReady flag.
     */
    default void onPlayerStateChanged(int state, boolean playWhenReady) {
    }

    default void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
    }

    /**
     * Receives both the old and the new PositionInfo along with the int reason, unlike the
     * single-argument onPositionDiscontinuity.
     */
    default void onPositionChanged(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
    }

    default void onPositionDiscontinuity(int reason) {
    }

    /**
     * This overload is chosen by argument types: it receives a Player and a Player.Events instead
     * of an int reason.
     */
    default void onPositionDiscontinuity(Player listenerRegistry, Player.Events response) {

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

    default void onTimelineChanged(VideoSize timeline) {
    }

    default void onTrackSelectionChanged(int index, MediaItem artworkRequest) {
    }

    default void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
    }

    default void onTracksChanged(Tracks tracks) {
    }

    /**
     * Width and height arrive as two separate ints.
     */
    default void onVideoSizeChanged(int width, int height) {
    }
}
