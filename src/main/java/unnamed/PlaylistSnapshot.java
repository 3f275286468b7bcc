package unnamed;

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
}
