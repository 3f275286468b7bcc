package unnamed;

import androidx.media3.common.MediaItem;

import java.util.ArrayList;
import java.util.List;

/**
 * What the legacy now-playing list shows (DispatchInvokable kind 3): the tracks already played
 * (history), the current one (null when none) and those still to come (upcoming), each a queue
 * track with its index in the player's queue, plus whether the current song is a favourite and
 * whether the list is active.
 */
public final class PlaylistSnapshot {
    public final List<QueueTrack> history;
    public final QueueTrack current;
    public final List<QueueTrack> upcoming;
    public final boolean favorite;
    public final boolean active;

    public PlaylistSnapshot(List<QueueTrack> history, QueueTrack current, List<QueueTrack> upcoming, boolean favorite, boolean active) {
        history.getClass();
        upcoming.getClass();
        this.history = history;
        this.current = current;
        this.upcoming = upcoming;
        this.favorite = favorite;
        this.active = active;
    }

    /**
     * The snapshot with the given rating (0 to 5) on the tracks of the song with this media id; the
     * snapshot itself is left as it was.
     */
    public static PlaylistSnapshot withRating(PlaylistSnapshot snapshot, String mediaId, int rating) {
        return new PlaylistSnapshot(withRating(snapshot.history, mediaId, rating), withRating(snapshot.current, mediaId, rating),
                withRating(snapshot.upcoming, mediaId, rating), snapshot.favorite, snapshot.active);
    }

    private static List<QueueTrack> withRating(List<QueueTrack> tracks, String mediaId, int rating) {
        List<QueueTrack> rated = new ArrayList<>(tracks.size());
        for (QueueTrack track : tracks) {
            rated.add(withRating(track, mediaId, rating));
        }
        return rated;
    }

    private static QueueTrack withRating(QueueTrack track, String mediaId, int rating) {
        if (track == null || !((MediaItem) track.media.cover).mediaId.equals(mediaId)) {
            return track;
        }
        TrackInfo media = track.media;
        return new QueueTrack(track.index, track.position, new TrackInfo(media.title, media.artist, media.cover, rating));
    }
}
