package unnamed;

/**
 * Utility for interpreting a bitmask where two bits represent inverted boolean flags.
 * Bit 0 indicates the first flag is false. Bit 1 indicates the second flag is false.
 */
public abstract class BitFlags {
    public final boolean firstFlag;
    public final boolean secondFlag;

    public BitFlags(int bitmask) {
        this.firstFlag = (bitmask & 1) == 0;
        this.secondFlag = (bitmask & 2) == 0;
    }
}
