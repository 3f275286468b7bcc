/*
 * Base of a read-only, random-access list whose subclasses supply size and get. Equality, hashing,
 * search and array copying here are all built on those two calls. The static factories run their
 * elements through ArrayUtil.checkElementsNotNull and go through construct, which returns the
 * shared EMPTY instance for zero length. copyOf returns an existing immutable list's list view as
 * is, unless that view is partial, in which case its elements are copied into a new list. The
 * index-based mutators declared here all throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends AbstractImmutableCollection implements List, RandomAccess {
    /**
     * Iterator handed out for every empty list, so listIterator on an empty list allocates
     * nothing.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);

    /**
     * A length of 0 always yields the shared EMPTY instance, whatever array is passed; any other
     * length wraps the given array.
     */
    public static RegularImmutableList construct(int length, Object[] elements) {
        return length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(length, elements);
    }

    public static ImmutableListBuilder builder() {
        // The builder starts with room for 4 elements.
        return new ImmutableListBuilder(4);
    }

    public static ImmutableListBuilder builderWithExpectedSize(int expectedSize) {
        Equality.checkNonnegative("expectedSize", expectedSize);
        return new ImmutableListBuilder(expectedSize);
    }

    public static ImmutableList copyOf(Collection collection) {
        if (collection instanceof AbstractImmutableCollection) {
            ImmutableList immutableList = ((AbstractImmutableCollection) collection).asList();
            // A list that is not a partial view is returned directly; a partial view, such as the
            // result of subList, has its elements copied instead.
            if (!immutableList.isPartialView()) {
                return immutableList;
            }
            Object[] array = immutableList.toArray(AbstractImmutableCollection.EMPTY_ARRAY);
            return construct(array.length, array);
        }
        // Any other collection is snapshotted with toArray, and that array is checked and wrapped.
        Object[] elements = collection.toArray();
        ArrayUtil.checkElementsNotNull(elements.length, elements);
        return construct(elements.length, elements);
    }

    public static RegularImmutableList copyOfArray(Object[] elements) {
        if (elements.length == 0) {
            return RegularImmutableList.EMPTY;
        }
        // Cloning first means later writes to the caller's array cannot reach the new list.
        Object[] copy = (Object[]) elements.clone();
        ArrayUtil.checkElementsNotNull(copy.length, copy);
        return construct(copy.length, copy);
    }

    public static RegularImmutableList of(Long l, Long l2, Long l3, Long l4, Long l5) {
        Object[] elements = {l, l2, l3, l4, l5};
        ArrayUtil.checkElementsNotNull(5, elements);
        return construct(5, elements);
    }

    public static RegularImmutableList of(Object obj) {
        Object[] elements = {obj};
        ArrayUtil.checkElementsNotNull(1, elements);
        return construct(1, elements);
    }

    public static RegularImmutableList of(Object obj, Object obj2) {
        Object[] elements = {obj, obj2};
        ArrayUtil.checkElementsNotNull(2, elements);
        return construct(2, elements);
    }

    public static RegularImmutableList sortedCopyOf(ComparatorBase comparatorBase, List list) {
        comparatorBase.getClass();
        if (list == null) {
            list = com.google.common.collect.Lists.newArrayList(list.iterator());
        }
        Object[] array = list.toArray();
        ArrayUtil.checkElementsNotNull(array.length, array);
        // Sorting runs on the array returned by toArray, so the order of the caller's list is left
        // as it was.
        Arrays.sort(array, comparatorBase);
        return construct(array.length, array);
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.AbstractImmutableCollection
    public int copyIntoArray(int offset, Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override // java.util.List
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override // java.util.List
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        if (!(list instanceof RandomAccess)) {
            Iterator it = iterator();
            Iterator it2 = list.iterator();
            while (it.hasNext()) {
                if (!it2.hasNext() || !com.google.common.base.Objects.equal(it.next(), it2.next())) {
                    return false;
                }
            }
            return !it2.hasNext();
        }
        for (int i = 0; i < size; i++) {
            if (!com.google.common.base.Objects.equal(get(i), list.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.AbstractImmutableCollection
    public final ListIteratorCursor listIteratorFromStart() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final int hashCode() {
        // Uses the List.hashCode formula: start at 1, then hash = 31 * hash + element hash. For
        // [1, 2] this gives 31 + 1 = 32, then 32 * 31 + 2 = 994. Elements are not null-checked
        // here.
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            hash = ~(~((hash * 31) + get(i).hashCode()));
        }
        return hash;
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // Returns -1 at once for null; otherwise it compares with obj.equals from the front.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        // Returns -1 at once for null; otherwise it compares with obj.equals from the back.
        if (obj == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final ImmutableListIterator listIterator(int index) {
        // index may equal size, which puts the cursor after the last element; any value outside
        // 0..size throws IndexOutOfBoundsException.
        com.google.common.base.Preconditions.checkPositionIndex(index, size());
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ImmutableListIterator(this, index);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public ImmutableList subList(int fromIndex, int toIndex) {
        // A full-range request returns this list and an empty range returns EMPTY. Any other range
        // gets a view, so (2, 5) on a 10-element list yields a 3-element view starting at index 2.
        com.google.common.base.Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new SubImmutableList(this, fromIndex, length);
    }

    @Override // unnamed.AbstractImmutableCollection
    public final ImmutableList asList() {
        return this;
    }
}
