package unnamed;

/** One entry of a selection list: the id of a selectable and whether it is selected. */
public final class SelectionItem {
    public final long id;
    public final boolean selected;

    public SelectionItem(long id, boolean selected) {
        this.id = id;
        this.selected = selected;
    }
}
