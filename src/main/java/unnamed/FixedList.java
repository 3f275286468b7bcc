/*
 * Base list whose size and remove(int) are final and forward to sizeImpl and removeAt. Subclasses
 * implement those two plus get, and the other mutators keep AbstractList's defaults.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class FixedList extends AbstractList implements List, KMappedMarker {

    public FixedList() {}

    @Override
    public final Object remove(int i) {
        return removeAt(i);
    }

    @Override
    public final int size() {
        return sizeImpl();
    }

    public abstract int sizeImpl();

    public abstract Object removeAt(int i);

    public FixedList(int i) {}
}
