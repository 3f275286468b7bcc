package unnamed;

/**
 * Where a queued song stands relative to playback: already played, playing now, or still to come.
 */
public enum QueuePosition {
    Played,
    Current,
    Upcoming
}
