package unnamed;

public abstract class PlaybackConstants {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        // The instance is discarded. Its constructor runs once, when this class is initialized.
        new PlaybackHelper(0);
    }
}
