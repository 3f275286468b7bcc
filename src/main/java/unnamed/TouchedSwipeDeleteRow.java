/*
 * Pairs a position with the row view at it. Two instances are equal only when the positions match
 * and both refer to the same view instance.
 */
package unnamed;

public final class TouchedSwipeDeleteRow {
    public final int position;
    public final SwipeItemView row;

    public TouchedSwipeDeleteRow(int position, SwipeItemView row) {
        this.position = position;
        this.row = row;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchedSwipeDeleteRow)) {
            return false;
        }
        TouchedSwipeDeleteRow touchedSwipeDeleteRow = (TouchedSwipeDeleteRow) obj;
        if (this.position != touchedSwipeDeleteRow.position) {
            return false;
        }
        // Views are compared by reference, not with equals.
        return this.row == touchedSwipeDeleteRow.row;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 × position hash + the row's own hashCode.
        return (Integer.hashCode(this.position) * 31) + this.row.hashCode();
    }

    @Override
    public final String toString() {
        return "TouchedSwipeDeleteRow(position=" + this.position + ", row=" + this.row + ")";
    }
}
