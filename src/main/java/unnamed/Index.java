package unnamed;

/**
 * An int position or size. MusicCoroutine kind 2 compares two IntIndex values; NoIndex.NONE
 * carries -1 for no position.
 */
public class Index {
    public final int value;

    public Index(int value) {
        this.value = value;
    }
}
