/*
 * Axes scrolling can apply to: vertical, horizontal, or both.
 */
package unnamed;

public enum ScrollAxis {
    Vertical,
    Horizontal,
    Both
}
