package unnamed;

public final class StringItem extends LabeledItem {
    public StringItem(String str) {
        // Only the label varies; the remaining arguments are always null, false and 1.
        super(str, null, false, 1);
    }
}
