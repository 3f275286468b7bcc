package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

/**
 * Immutable sets whose elements are non-null and kept in first-seen order.
 */
public abstract class ImmutableHashSet extends AbstractImmutableCollection implements Set {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Returns an immutable set containing the given elements, minus duplicates, in the order each
     * was first appears.
     *
     * @throws NullPointerException if any element is null
     */
    public static ImmutableHashSet of(
            Object element1,
            Object element2,
            Object element3,
            Object element4,
            Object element5,
            Object element6,
            Object... others) {
        // Keeps 6 + others.length from overflowing int.
        com.google.common.base.Preconditions.checkArgument(
                others.length <= Integer.MAX_VALUE - 6, "the total number of elements must fit in an int");
        Object[] array = new Object[6 + others.length];
        array[0] = element1;
        array[1] = element2;
        array[2] = element3;
        array[3] = element4;
        array[4] = element5;
        array[5] = element6;
        System.arraycopy(others, 0, array, 6, others.length);
        return construct(array.length, array);
    }

    /**
     * Constructs a new {@code ImmutableHashSet} using the first {@code n} elements of {@code
     * contents}. If {@code k} is the size of the returned {@code ImmutableHashSet}, then the
     * {@code [0, k)} entries in {@code contents} hold its elements.
     *
     * <p>If {@code k == contents.length}, then {@code
     * contents} may no longer be safe for modification.
     *
     * @throws NullPointerException if any of the first {@code n} elements of {@code contents} is
     *     null
     */
    public static ImmutableHashSet construct(int n, Object... contents) {
        switch (n) {
            case 0:
                // Sizes 0 and 1 need no hash table.
                return HashedImmutableSet.EMPTY;
            case 1:
                Object e0 = contents[0];
                Objects.requireNonNull(e0);
                return new SingletonList(e0);
            default:
                // continue below to handle the general case
        }
        int tableSize = chooseTableSize(n);
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        int hashCode = 0;
        int uniques = 0;
        for (int i = 0; i < n; i++) {
            Object element = contents[i];
            if (element == null) {
                throw new NullPointerException(ColorFormat.join("at index ", i));
            }
            int hash = element.hashCode();
            // Linear probing from the smeared hash. The load factor stays below 1, so an empty
            // slot always ends the loop.
            for (int j = Hashing.smear(hash); ; j++) {
                int index = j & mask;
                Object value = table[index];
                if (value == null) {
                    // Unique elements are compacted to the front of contents in place, so the
                    // caller's array is modified.
                    contents[uniques++] = element;
                    table[index] = element;
                    // Sum of element hashes, the same value Set.hashCode defines.
                    hashCode += hash;
                    break;
                } else if (value.equals(element)) {
                    break;
                }
            }
        }
        // Clears the slots freed by compaction.
        Arrays.fill(contents, uniques, n, null);
        if (uniques == 1) {
            Object element = contents[0];
            Objects.requireNonNull(element);
            return new SingletonList(element);
        } else if (chooseTableSize(uniques) < (tableSize / 2)) {
            // Resize the table when the right-sized table is significantly smaller.
            return construct(uniques, contents);
        } else {
            Object[] uniqueElements =
                    (uniques < (contents.length >> 1) + (contents.length >> 2))
                            ? Arrays.copyOf(contents, uniques)
                            : contents;
            return new HashedImmutableSet(hashCode, mask, uniques, uniqueElements, table);
        }
    }

    // We use power-of-2 tables, and this is the highest int that's a power of 2
    private static final int MAX_TABLE_SIZE = 1 << (Integer.SIZE - 2);

    // Represents how tightly we can pack things, as a maximum.
    private static final double DESIRED_LOAD_FACTOR = 0.7; // NB: must be less than 1.0

    /**
     * Returns an array size suitable for the backing array of a hash table that uses open addressing
     * with linear probing in its implementation. The returned size is the smallest power of two that
     * can hold setSize elements with the desired load factor.
     */
    public static int chooseTableSize(int setSize) {
        setSize = Math.max(setSize, 2);
        // Very large sets get the maximum table, and sizes at or above it fail.
        if (setSize >= (int) (MAX_TABLE_SIZE * DESIRED_LOAD_FACTOR)) {
            com.google.common.base.Preconditions.checkArgument(setSize < MAX_TABLE_SIZE, "collection too large");
            return MAX_TABLE_SIZE;
        }
        // Correct the size for open addressing to match desired load factor.
        // Round up to the next highest power of 2.
        int tableSize = Integer.highestOneBit(setSize - 1) << 1;
        while (tableSize * DESIRED_LOAD_FACTOR < setSize) {
            tableSize <<= 1;
        }
        return tableSize;
    }

    /**
     * Returns an immutable set containing the given elements, with duplicates removed (duplicates
     * are removed based on comparison to the first occurring equal element).
     *
     * @throws NullPointerException if any element is null
     */
    public static ImmutableHashSet copyOf(Collection elements) {
        // Reused as is only for a non-sorted immutable set that is not a partial view.
        if (elements instanceof ImmutableHashSet && !(elements instanceof SortedSet)) {
            ImmutableHashSet set = (ImmutableHashSet) elements;
            if (!set.isPartialView()) {
                return (ImmutableHashSet) set;
            }
        }
        // construct reorders the array in place; this is toArray's array, not the collection.
        Object[] array = elements.toArray();
        return construct(array.length, array);
    }

    public transient ImmutableList cachedAsList;

    @Override
    public ImmutableList asList() {
        ImmutableList result = cachedAsList;
        // Built on first call and cached. The field is transient, so it is not serialized.
        return (result == null) ? cachedAsList = createAsList() : result;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ImmutableHashSet && this instanceof HashedImmutableSet) {
            ImmutableHashSet that = (ImmutableHashSet) object;
            if (that instanceof HashedImmutableSet) {
                // Differing stored hashes prove inequality without comparing elements.
                if (((HashedImmutableSet) this).hash != that.hashCode()) {
                    return false;
                }
            }
        }
        return SharedHelpers.setEquals(this, object);
    }

    @Override
    public int hashCode() {
        return SharedHelpers.setHashCode(this);
    }

    public ImmutableList createAsList() {
        Object[] al = toArray(AbstractImmutableCollection.EMPTY_ARRAY);
        return ImmutableList.construct(al.length, al);
    }
}
