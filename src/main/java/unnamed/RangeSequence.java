/*
 * An iterable over one group of a SlotStorage, found by index and key. Each iterator() call
 * returns a new GroupIterator, so the sequence can be walked more than once. Two instances are
 * equal only when they share the same source instance, the same index and equal keys, and hashCode
 * combines the same three values.
 */
package unnamed;

import java.util.Iterator;

public final class RangeSequence implements GroupData, Iterable, IteratorMarker {
    public final SlotStorage source;
    public final int index;
    public final GroupKey key;

    public RangeSequence(SlotStorage slotStorage, int i, SourceContext sourceContext, GroupKey groupKey) {
        this.source = slotStorage;
        this.index = i;
        this.key = groupKey;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof RangeSequence)) return false;
        RangeSequence rangeSequence = (RangeSequence) other;
        return rangeSequence.index == this.index && rangeSequence.source == this.source && rangeSequence.key.equals(this.key);
    }

    public final int hashCode() {
        return this.key.hashCode() + ((this.source.hashCode() + (this.index * 31)) * 31);
    }

    @Override
    public final Iterator iterator() {
        return new GroupIterator(this.source, this.index, null, this.key);
    }
}
