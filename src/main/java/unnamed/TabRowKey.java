/*
 * Immutable key that pairs a TabType with a SettingSwitchRow. equals compares both fields by
 * reference, and hashCode mixes both fields' hashes. toString shows both.
 */
package unnamed;

public final class TabRowKey {
    public final TabType destination;
    public final SettingSwitchRow row;

    public TabRowKey(TabType destination, SettingSwitchRow row) {
        this.destination = destination;
        this.row = row;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabRowKey)) {
            return false;
        }
        TabRowKey tabRowKey = (TabRowKey) obj;
        return this.destination == tabRowKey.destination && this.row == tabRowKey.row;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as row hash plus 31 times destination hash. A null field makes this
        // throw NullPointerException.
        return this.row.hashCode() + (this.destination.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TabRow(destination=" + this.destination + ", row=" + this.row + ")";
    }
}
