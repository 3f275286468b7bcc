/*
 * Maps Comparable keys by keeping up to 16 entries in a key-sorted list searched by binary search,
 * with later entries spilling into a TreeMap overflow. putEntry evicts into the overflow and
 * removeEntryAt refills from it, so every list key sorts below every overflow key. Lookups
 * therefore try the list first and fall back to the overflow. Both stores start as shared empty
 * collections and become an ArrayList and a TreeMap on first write. Mutators call checkMutable,
 * which throws while immutable is set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {

    public static final int ZERO = 0;
    /**
     * Holds SmallMapEntry objects sorted by key, at most 16. It stays full whenever the overflow
     * map is nonempty.
     */
    public List entryList;
    public Map overflowEntries;
    /**
     * Descending view of overflowEntries, reassigned together with it when the TreeMap is created.
     */
    public Map descendingOverflow;
    public boolean immutable;
    /**
     * Created lazily on the first entrySet call.
     */
    public volatile EntrySetView entrySetView;

    /**
     * Use this factory, because the default constructor leaves both stores null.
     */
    public static SmallSortedMap create() {
        SmallSortedMap smallSortedMap = new SmallSortedMap();
        smallSortedMap.entryList = Collections.emptyList();
        smallSortedMap.overflowEntries = Collections.emptyMap();
        smallSortedMap.descendingOverflow = smallSortedMap.overflowEntries;
        return smallSortedMap;
    }

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    // Binary search over the array entries; returns the index, or -(insertion point + 1) if absent.
    public final int findIndex(Comparable key) {
        int size = this.entryList.size();
        // Checking the last entry first costs a single comparison for ascending inserts. For
        // example, size 3 and a key above the last gives -(3+1) = -4, which means insertion point
        // 3.
        int i = size - 1;
        if (i >= 0) {
            int compareTo = key.compareTo(((SmallMapEntry) this.entryList.get(i)).key);
            if (compareTo > 0) {
                return -(size + 1);
            }
            if (compareTo == 0) {
                return i;
            }
        }
        int i2 = 0;
        while (i2 <= i) {
            int i3 = (i2 + i) / 2;
            int compareTo2 = key.compareTo(((SmallMapEntry) this.entryList.get(i3)).key);
            if (compareTo2 < 0) {
                i = i3 - 1;
            } else if (compareTo2 <= 0) {
                return i3;
            } else {
                i2 = i3 + 1;
            }
        }
        // The loop ended without a match, so i2 is the insertion point.
        return -(i2 + 1);
    }

    public final Map.Entry entryAt(int i) {
        return (Map.Entry) this.entryList.get(i);
    }

    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySetView(this, 1);
        }
        return this.entrySetView;
    }

    public final int size() {
        return this.overflowEntries.size() + this.entryList.size();
    }

    /**
     * Returns an empty set instead of the overflow's entry set while nothing has spilled over.
     */
    public final Set overflowEntrySet() {
        return this.overflowEntries.isEmpty() ? Collections.emptySet() : this.overflowEntries.entrySet();
    }

    public final void clear() {
        checkMutable();
        // The isEmpty guards skip the clear call on stores that are already empty.
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflowEntries.isEmpty()) {
            this.overflowEntries.clear();
        }
    }

    public final boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        return findIndex(comparable) >= 0 || this.overflowEntries.containsKey(comparable);
    }

    @Override
    public final boolean equals(Object obj) {
        // When both maps hold the same number of list entries, it compares those pairwise in order
        // and then the overflow maps. size2 == size means neither map has overflow. Otherwise it
        // falls back to comparing entry sets.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmallSortedMap)) {
            return super.equals(obj);
        }
        SmallSortedMap smallSortedMap = (SmallSortedMap) obj;
        int size = size();
        if (size != smallSortedMap.size()) {
            return false;
        }
        int size2 = this.entryList.size();
        if (size2 == smallSortedMap.entryList.size()) {
            int i = 0;
            while (i < size2) {
                if (entryAt(i).equals(smallSortedMap.entryAt(i))) {
                    i++;
                } else {
                    return false;
                }
            }
            return size2 == size || this.overflowEntries.equals(smallSortedMap.overflowEntries);
        }
        Set entrySet = entrySet();
        Set smallSortedMapentrySet = smallSortedMap.entrySet();
        return entrySet.equals(smallSortedMapentrySet);
    }

    // The first 16 keys live in the sorted array; further keys go to the overflow map.
    public final Object putEntry(Comparable comparable, Object obj2) {
        checkMutable();
        int findIndex = findIndex(comparable);
        if (findIndex >= 0) {
            return ((SmallMapEntry) this.entryList.get(findIndex)).setValue(obj2);
        }
        checkMutable();
        // Replaces the shared empty list with a growable ArrayList on the first insert.
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList(16);
        }
        // Decodes the insertion point, e.g. findIndex -4 gives index 3.
        int i = -(findIndex + 1);
        // A key that would land past slot 15 goes straight to the overflow map.
        if (i >= 16) {
            return overflowSortedMap().put(comparable, obj2);
        }
        // A full list evicts its largest entry into the overflow, so list keys stay below overflow
        // keys.
        if (this.entryList.size() == 16) {
            SmallMapEntry smallMapEntry = (SmallMapEntry) this.entryList.remove(15);
            overflowSortedMap().put(smallMapEntry.key, smallMapEntry.value);
        }
        this.entryList.add(i, new SmallMapEntry(this, comparable, obj2));
        // Returns null because the key was new.
        return null;
    }

    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int findIndex = findIndex(comparable);
        return findIndex >= 0 ? ((SmallMapEntry) this.entryList.get(findIndex)).value : this.overflowEntries.get(comparable);
    }

    /**
     * After the removal, the smallest overflow entry (first in TreeMap order) moves to the list's
     * end, which keeps the list full and sorted.
     */
    public final Object removeEntryAt(int i) {
        checkMutable();
        Object obj = ((SmallMapEntry) this.entryList.remove(i)).value;
        if (!this.overflowEntries.isEmpty()) {
            Iterator it = overflowSortedMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            this.entryList.add(new SmallMapEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return obj;
    }

    public final int hashCode() {
        int size = this.entryList.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += ((SmallMapEntry) this.entryList.get(i2)).hashCode();
        }
        // List entry hashes are summed and then added to the overflow map's hash, which is itself
        // a sum of entry hashes.
        return this.overflowEntries.size() > 0 ? i + this.overflowEntries.hashCode() : i;
    }

    public final Object put(Object obj, Object obj2) {
        return putEntry((Comparable) obj, obj2);
    }

    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int findIndex = findIndex(comparable);
        if (findIndex >= 0) {
            return removeEntryAt(findIndex);
        }
        // A key not found in the list can only be in the overflow, so this removes it there
        // directly.
        if (this.overflowEntries.isEmpty()) {
            return null;
        }
        return this.overflowEntries.remove(comparable);
    }

    /**
     * Swaps in a TreeMap only while the overflow is still the shared empty map. It also refreshes
     * the descending view, and it requires a mutable map even for reads.
     */
    public final SortedMap overflowSortedMap() {
        checkMutable();
        if (this.overflowEntries.isEmpty() && !(this.overflowEntries instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowEntries = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) this.overflowEntries;
    }
}
