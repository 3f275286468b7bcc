package unnamed;

/**
 * Remembered once per lyrics list: the height of the list's box in px, measured on each
 * composition, so the focus line can be scrolled to a fixed share of it.
 */
public final class ScrollHolder {
    public int viewportHeightPx;
}
