package unnamed;

public final class TrackPair {
    public final SharedScope scope;
    public final MusicUtils primaryTrack;
    public final MusicUtils secondaryTrack;

    /**
     * Only scope comes from the caller; both tracks are created fresh for each pair.
     */
    public TrackPair(SharedScope scope) {
        this.scope = scope;
        this.primaryTrack = new MusicUtils(1);
        this.secondaryTrack = new MusicUtils(2);
    }
}
