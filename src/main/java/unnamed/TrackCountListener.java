package unnamed;

/**
 * Told the number of tracks in the local audio library after each rescan or reload
 * (PlaybackService.trackCountListener).
 */
public interface TrackCountListener {
    void onCountChanged(int count);
}
