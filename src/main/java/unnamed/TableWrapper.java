package unnamed;

/**
 * Wraps one kind-1 TableEntry for ComponentHolder.wrapSingleItems. Creating it may fail with a
 * TableException, which leaves the holder without a wrapper.
 */
public final class TableWrapper {
    public final TableEntry entry;

    public TableWrapper(TableEntry entry) throws TableException {
        this.entry = entry;
    }
}
