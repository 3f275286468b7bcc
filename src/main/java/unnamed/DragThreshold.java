package unnamed;

/**
 * When a drag-to-select gesture starts: on any move past the touch slop (or onto another row), or
 * only after a horizontal move of half the row width made before a vertical one.
 */
public enum DragThreshold {
    TouchSlop,
    HorizontalBeforeVertical
}
