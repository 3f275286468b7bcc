package unnamed;

/** Thrown when a TableWrapper can't be made for an entry. */
public final class TableException extends Exception {
    public TableException(String message) {
        super(message);
    }
}
