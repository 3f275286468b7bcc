/*
 * Provides an immutable list stored in one plain array, where every change copies the array into a
 * new instance and leaves the receiver untouched. Inserts, appends and appendAll produce another
 * instance of this class only while the result holds at most 32 elements. A single insert or
 * append on a full 32-element list returns a PersistentVectorTrie of size 33 instead. Larger bulk
 * appends go through a PersistentListBuilder.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class TinyPersistentList extends PersistentList {

    /**
     * Returned by removeAt and filter when no element is left, so empty results share one
     * instance.
     */
    public static final TinyPersistentList EMPTY = new TinyPersistentList(new Object[0]);

    public final Object[] items;

    public TinyPersistentList(Object[] items) {
        this.items = items;
    }

    @Override
    public final int getSize() {
        return items.length;
    }

    @Override
    public final PersistentList insertAt(int index, Object value) {
        Object[] items = this.items;
        ComposeRuntime.checkPositionIndex(index, items.length);
        if (index == items.length) {
            return append(value);
        }
        if (items.length < 32) {
            Object[] target = new Object[items.length + 1];
            ArrayUtils.copyRange(0, index, 6, items, target);
            ArrayUtils.copyInto(index + 1, index, items.length, items, target);
            target[index] = value;
            return new TinyPersistentList(target);
        }
        // A full list needs 33 slots. The copy keeps 32, and shifting the elements from index
        // right by one pushes the old last element out. That element, items[31], becomes the first
        // slot of the new 32-slot array, and the result has size 33.
        Object[] target = Arrays.copyOf(items, items.length);
        ArrayUtils.copyInto(index + 1, index, items.length - 1, items, target);
        target[index] = value;
        Object[] trie = new Object[32];
        trie[0] = items[31];
        return new PersistentVectorTrie(target, trie, items.length + 1, 0);
    }

    @Override
    public final PersistentList append(Object value) {
        Object[] items = this.items;
        // A full list becomes a PersistentVectorTrie whose second array holds only the new
        // element.
        if (items.length < 32) {
            Object[] target = Arrays.copyOf(items, items.length + 1);
            target[items.length] = value;
            return new TinyPersistentList(target);
        }
        Object[] trie = new Object[32];
        trie[0] = value;
        return new PersistentVectorTrie(items, trie, items.length + 1, 0);
    }

    @Override
    public final PersistentList appendAll(Collection entries) {
        Object[] items = this.items;
        int oldSize = items.length;
        // Example: 30 items plus 2 entries gives 32 and stays in one array; 30 plus 3 goes through
        // the builder.
        if (entries.size() + oldSize <= 32) {
            Object[] target = Arrays.copyOf(items, entries.size() + oldSize);
            Iterator it = entries.iterator();
            int i = items.length;
            while (it.hasNext()) {
                target[i] = it.next();
                i++;
            }
            return new TinyPersistentList(target);
        }
        PersistentListBuilder builder = builder();
        builder.addAll(entries);
        return builder.build();
    }

    @Override
    public final PersistentListBuilder builder() {
        return new PersistentListBuilder(this, null, items, 0);
    }

    @Override
    public final PersistentList filter(FilterPredicate2 predicate) {
        Object[] items = this.items;
        int writeIndex = items.length;
        Object[] target = items;
        int modified = 0;
        for (int i = 0; i < items.length; i++) {
            Object current = items[i];
            if (((Boolean) predicate.test(current))) {
                if (modified == 0) {
                    target = Arrays.copyOf(items, items.length);
                    writeIndex = i;
                    modified = 1;
                }
            } else if (modified != 0) {
                target[writeIndex] = current;
                writeIndex++;
            }
        }
        if (writeIndex == items.length) {
            return this;
        }
        if (writeIndex == 0) {
            return EMPTY;
        }
        return new TinyPersistentList(ArrayUtils.copyOfRange(target, 0, writeIndex));
    }

    @Override
    public final Object get(int index) {
        Object[] items = this.items;
        ComposeRuntime.checkElementIndex(index, items.length);
        return items[index];
    }

    @Override
    public final PersistentList removeAt(int index) {
        Object[] items = this.items;
        ComposeRuntime.checkElementIndex(index, items.length);
        // A one-element list returns the shared EMPTY. Otherwise the copy keeps the first size - 1
        // elements, and those after index shift left by one.
        if (items.length == 1) {
            return EMPTY;
        }
        Object[] target = Arrays.copyOf(items, items.length - 1);
        ArrayUtils.copyInto(index, index + 1, items.length, items, target);
        return new TinyPersistentList(target);
    }

    /**
     * Always returns a new instance, even when value is the element it replaces.
     */
    @Override
    public final PersistentList setAt(int index, Object value) {
        Object[] items = this.items;
        ComposeRuntime.checkElementIndex(index, items.length);
        Object[] target = Arrays.copyOf(items, items.length);
        target[index] = value;
        return new TinyPersistentList(target);
    }

    @Override
    public final int indexOf(Object element) {
        return ArrayUtils.indexOf(items, element);
    }

    /**
     * Scans from the end, matching null by == and any other value by element.equals; an empty list
     * returns -1 in both branches.
     */
    @Override
    public final int lastIndexOf(Object element) {
        Object[] items = this.items;
        int index = items.length - 1;
        if (element == null) {
            if (index >= 0) {
                while (true) {
                    int previous = index - 1;
                    if (items[index] == null) {
                        return index;
                    }
                    if (previous < 0) {
                        break;
                    }
                    index = previous;
                }
            }
            return -1;
        }
        if (index < 0) {
            return -1;
        }
        while (true) {
            int previous = index - 1;
            if (element.equals(items[index])) {
                return index;
            }
            if (previous < 0) {
                return -1;
            }
            index = previous;
        }
    }

    /**
     * index may equal size, which gives an iterator positioned after the last element.
     */
    @Override
    public final ListIterator listIterator(int index) {
        Object[] items = this.items;
        ComposeRuntime.checkPositionIndex(index, items.length);
        return new ArrayRangeIterator(items, index, items.length);
    }
}
