/*
 * An immutable value record of a key and a selection flag, with value-based equality. Two entries
 * are equal only when both the key and the flag match.
 */
package unnamed;

/**
 * One change made by a drag-to-select gesture: the row's key and whether it is now selected.
 */
public final class SelectionEntry {
    public final String key;
    public final boolean selected;

    public SelectionEntry(String key, boolean selected) {
        // Rejects a null key at construction with a NullPointerException, so equals and hashCode
        // can dereference key without a check.
        key.getClass();
        this.key = key;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionEntry)) {
            return false;
        }
        SelectionEntry that = (SelectionEntry) other;
        return this.key.equals(that.key) && this.selected == that.selected;
    }

    @Override
    public final int hashCode() {
        // Mixes the key's hash with the flag's hash, so the same key selected and deselected
        // usually hash differently.
        return this.key.hashCode() * 31 + Boolean.hashCode(this.selected);
    }

    @Override
    public final String toString() {
        return "SelectionEntry(key=" + this.key + ", selected=" + this.selected + ")";
    }
}
