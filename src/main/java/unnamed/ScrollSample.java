/*
 * Mutable holder for an index, a fractional progress and a count.
 */
package unnamed;

public final class ScrollSample {
    public int index;
    public float progress;
    public int count;
}
