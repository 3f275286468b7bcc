package unnamed;

/**
 * Where a drag-to-select gesture may start on a list row: only on the row's check box, or anywhere
 * on the row.
 */
public enum SelectionStyle {
    Checkbox,
    FullItem
}
