package unnamed;

/**
 * Static helpers of the app's composables.
 */
public final class AlbumArtUris {
    private AlbumArtUris() {
    }

    /**
     * The result of a size-scaling lambda (ViewFactory kind 25): the already scaled size, boxed
     * as the Float the lambda returns.
     */
    public static Object scale(float scaled) {
        return Float.valueOf(scaled);
    }
}
