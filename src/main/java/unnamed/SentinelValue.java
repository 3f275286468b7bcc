package unnamed;

// Sentinel singleton instance
public final class SentinelValue
        extends SentinelBase
{

    public static final SentinelValue SENTINEL;
    static {
        SENTINEL = new SentinelValue(new Object());
    }


    public SentinelValue(Object obj) {
        super(obj);
    }
}
