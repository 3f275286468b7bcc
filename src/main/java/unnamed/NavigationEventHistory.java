/*
 * An immutable pair of a history list and an index into it, checked on construction. An empty list
 * needs index -1, and a non-empty list needs an index from 0 to size - 1. Anything else throws
 * IllegalArgumentException, and equals, hashCode and toString cover both fields.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class NavigationEventHistory {
    public final List mergedHistory;
    public final int currentIndex;

    public NavigationEventHistory(int currentIndex, List mergedHistory) {
        this.mergedHistory = mergedHistory;
        this.currentIndex = currentIndex;
        if (mergedHistory.isEmpty() && currentIndex == -1) {
            return;
        }
        // For example, size 3 with index 3 fails and reports bounds '0..2'. An empty list with
        // index 0 fails and reports bounds '0..-1'.
        if (!mergedHistory.isEmpty()) {
            if (currentIndex >= 0 && currentIndex < mergedHistory.size()) {
                return;
            }
        }
        String message = new StringBuilder(
                "Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '")
                .append(currentIndex).append("', bounds = '").append(new IntRange(0, mergedHistory.size() - 1)).append("'.").toString();
        throw new IllegalArgumentException(message.toString());
    }

    public NavigationEventHistory() {
        this(-1, EmptyList.INSTANCE);
    }

    @Override
    public final String toString() {
        return "NavigationEventHistory(currentIndex=" + currentIndex + ", mergedHistory=" + mergedHistory + ")";
    }

    @Override
    public final int hashCode() {
        // The list hash plus 31 times the index. Equal objects by equals give equal hashes.
        return mergedHistory.hashCode() + (currentIndex * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Requires the exact class, so only another NavigationEventHistory can be equal.
        if (other == null || NavigationEventHistory.class != other.getClass()) return false;
        NavigationEventHistory that = (NavigationEventHistory) other;
        if (currentIndex != that.currentIndex) return false;
        return Intrinsics.areEqual(mergedHistory, that.mergedHistory);
    }
}
