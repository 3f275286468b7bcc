package unnamed;

/**
 * Phase of a swipe-to-delete gesture on a list row: undecided, handed to the list as a scroll, or
 * dragging the row open to show its delete button.
 */
public enum SwipeState {
    PENDING,
    LIST_SCROLL,
    SWIPE_DELETE
}
