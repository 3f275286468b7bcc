package unnamed;

import java.util.Arrays;

/**
 * Text helpers of the player screen.
 */
public abstract class UiHelper {
    /**
     * A time in ms as minutes and seconds, "m:ss": 245000 gives "4:05", 3723000 gives "62:03".
     */
    public static final String formatDuration(long ms) {
        long seconds = ms / 1000L;
        return String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds / 60L), Long.valueOf(seconds % 60L)}, 2));
    }
}
