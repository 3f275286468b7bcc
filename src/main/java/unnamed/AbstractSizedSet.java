/*
 * Set base whose final size delegates to computeSize on each call, so subclasses supply the count
 * but cannot override size.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractSizedSet extends AbstractSet implements Set, KMappedMarker {
    public AbstractSizedSet() {}

    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }

    public AbstractSizedSet(int marker) {}
}
