package unnamed;

/**
 * An entry of the list ComponentHolder.wrapSingleItems scans; only entries of kind 1 get a
 * TableWrapper.
 */
public class TableEntry {
    public final int kind;

    public TableEntry(int kind) {
        this.kind = kind;
    }
}
