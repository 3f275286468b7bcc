package unnamed;

/**
 * A song of the play-queue list: its index in the player's queue, where it stands relative to
 * playback, and what its row shows.
 */
public final class QueueTrack implements QueueEntry {
    public final int index;
    public final QueuePosition position;
    public final TrackInfo media;

    public QueueTrack(int index, QueuePosition position, TrackInfo media) {
        position.getClass();
        media.getClass();
        this.index = index;
        this.position = position;
        this.media = media;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueueTrack)) {
            return false;
        }
        QueueTrack that = (QueueTrack) other;
        return this.index == that.index && this.position == that.position && this.media.equals(that.media);
    }

    @Override
    public final int hashCode() {
        return (Integer.hashCode(this.index) * 31 + this.position.hashCode()) * 31 + this.media.hashCode();
    }

    @Override
    public final String toString() {
        return "QueueTrack(index=" + this.index + ", position=" + this.position + ", media=" + this.media + ")";
    }
}
