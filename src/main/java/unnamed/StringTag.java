package unnamed;

public final class StringTag implements TagSource {
    public final String label;

    public StringTag(final String str) {
        this.label = str;
    }

    @Override
    public final int tagId() {
        // The id is constant for every StringTag, whatever its label.
        return 1852994675;
    }
}
