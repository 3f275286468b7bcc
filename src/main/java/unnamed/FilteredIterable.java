/*
 * Pairs a source sequence with a predicate and a keep flag, and leaves all filtering to Kotlin's
 * FilteringSequence. Nothing is evaluated until iteration.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;

/**
 * Each iterator() call returns a new filtering iterator over the same sequence.
 */
public final class FilteredIterable implements Sequence {
    public final Sequence sequence;
    /**
     * When true, elements for which the predicate returns true are kept. When false, those
     * elements are dropped.
     */
    public final boolean keepMatching;
    public final Function1 predicate;

    public FilteredIterable(Sequence sequence, boolean keepMatching, Function1 predicate) {
        this.sequence = sequence;
        this.keepMatching = keepMatching;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FilteringSequence(this.sequence, this.keepMatching, this.predicate).iterator();
    }
}
