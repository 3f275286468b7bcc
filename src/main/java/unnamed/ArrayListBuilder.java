package unnamed;

import java.util.Objects;

public final class ArrayListBuilder extends AbstractBuilder {
    public ArrayListBuilder(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public final CollectionBuilder add(Object element) {
        addNonNull(element);
        return this;
    }

    /**
     * getClass() throws NullPointerException on null, so no null element is ever stored.
     */
    public final void addNonNull(Object element) {
        element.getClass();
        addElement(element);
    }

    /**
     * Zero and one elements return HashedImmutableSet.EMPTY or a new SingletonList without touching
     * contents. Larger sizes hand contents to construct, take size from the result and mark the
     * buffer shared.
     */
    public final ImmutableHashSet build() {
        int size = this.size;
        if (size == 0) {
            int i = ImmutableHashSet.DEFAULT_FLAGS;
            HashedImmutableSet emptyList = HashedImmutableSet.EMPTY;
            return emptyList;
        }
        Object[] objArr = this.contents;
        if (size == 1) {
            Object obj = objArr[0];
            Objects.requireNonNull(obj);
            int i2 = ImmutableHashSet.DEFAULT_FLAGS;
            return new SingletonList(obj);
        }
        ImmutableHashSet construct = ImmutableHashSet.construct(size, objArr);
        this.size = construct.size();
        this.shared = true;
        return construct;
    }
}
