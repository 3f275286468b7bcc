package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractSizedSet extends AbstractSet implements Set, SizedCollection {
    public AbstractSizedSet() {}

    /**
     * size calls this on every request. Nothing is cached.
     */
    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }

    /**
     * The marker argument is ignored.
     */
    public AbstractSizedSet(int marker) {}
}
