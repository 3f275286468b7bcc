package unnamed;

/**
 * The index-letter section key of a title-sorted track list.
 */
public final class TitleRow implements ListRow {
    public final String title;

    public TitleRow(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TitleRow && title.equals(((TitleRow) other).title));
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }
}
