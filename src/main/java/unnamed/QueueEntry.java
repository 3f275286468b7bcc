package unnamed;

/**
 * A row of the play-queue list: a section header (QueueHeader) or a queued song (QueueTrack).
 */
public interface QueueEntry {
}
