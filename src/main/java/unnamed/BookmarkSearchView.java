package unnamed;

/**
 * Drag-to-select callback of the folder list (kind 5, DispatchConsumer): each (folder key,
 * selected) the drag reports goes to the list's current drag callback, read when called, so a
 * rebind hands over the latest one.
 */
public final class BookmarkSearchView implements BinaryOperation {
    public final int kind;
    public final FolderListView view;

    public BookmarkSearchView(int kind, FolderListView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object apply(Object key, Object selected) {
        return this.view.onFolderClick.apply(key, selected);
    }
}
