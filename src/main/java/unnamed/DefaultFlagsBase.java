package unnamed;

public abstract class DefaultFlagsBase extends ScheduledExecutor {
    /**
     * Zero means no flag bits are set.
     */
    public static final int NO_FLAGS = 0;
}
