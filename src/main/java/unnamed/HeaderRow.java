package unnamed;

/**
 * A section header entry of the legacy track list's rows.
 */
public final class HeaderRow {
    public final ListRow header;

    public HeaderRow(ListRow header) {
        this.header = header;
    }
}
