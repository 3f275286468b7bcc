/*
 * A Sequence with no elements: its iterator is Kotlin's shared empty iterator, and getItem ignores
 * its index and returns the single shared instance.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.EmptyIterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class EmptyIterable implements Sequence, KMappedMarker {
    public static final EmptyIterable INSTANCE;

    static {
        EmptyIterable emptyIterable = new EmptyIterable();
        INSTANCE = emptyIterable;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    public final Sequence getItem(int i) {
        return INSTANCE;
    }
}
