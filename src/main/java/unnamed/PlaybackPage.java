package unnamed;

/**
 * The pages of the now-playing screen: the cover (turntable) page, which is shown first, and the
 * lyrics page.
 */
public enum PlaybackPage {
    Cover,
    Lyrics
}
