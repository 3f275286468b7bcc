/*
 * Read-only list view over an enum values array, indexed by ordinal. Lookups rely on values[i]
 * having ordinal i. So indexOf, lastIndexOf and contains each check a single slot instead of
 * scanning, and get returns the array element for an in-range index.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;
import kotlin.collections.AbstractList;
import kotlin.enums.EnumEntries;

public final class EnumEntriesList extends AbstractList implements EnumEntries, RandomAccess, Serializable {
    public final Enum[] values;

    public EnumEntriesList(Enum[] values) {
        super();
        this.values = values;
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override
    public final int indexOf(Object object) {
        // Arguments that are not enums, including null, give -1.
        if (object instanceof Enum) {
            Enum enumElement = (Enum) object;
            int ordinal = enumElement.ordinal();
            boolean matches = false;
            Enum enumEntry = null;
            // An ordinal past the array end, possible for a constant of a larger enum of another
            // type, leaves enumEntry null, so the identity check below fails.
            if (ordinal >= 0 && ordinal < this.values.length) {
                enumEntry = this.values[ordinal];
            }
            // Identity comparison rejects a constant of another enum type whose ordinal happens to
            // fit. For example, a foreign constant with ordinal 1 finds values[1], which is a
            // different object, so the result is -1.
            if (enumEntry == enumElement) {
                matches = true;
            }
            if (matches) {
                return ordinal;
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (object instanceof Enum) {
            Enum enumElement = (Enum) object;
            int ordinal = enumElement.ordinal();
            boolean matches = false;
            Enum enumEntry = null;
            if (ordinal >= 0 && ordinal < this.values.length) {
                enumEntry = this.values[ordinal];
            }
            if (enumEntry == enumElement) {
                matches = true;
            }
            if (matches) {
                return ordinal;
            }
        }
        return -1;
    }

    @Override
    public final boolean contains(Object element) {
        if (element instanceof Enum) {
            Enum enumElement = (Enum) element;
            int ordinal = enumElement.ordinal();
            boolean matches = false;
            Enum enumEntry = null;
            if (ordinal >= 0 && ordinal < this.values.length) {
                enumEntry = this.values[ordinal];
            }
            if (enumEntry == enumElement) {
                matches = true;
            }
            if (matches) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object get(int index) {
        int length = this.values.length;
        // Fast path for 0 <= index < length.
        if (index >= 0 && index < length) {
            return this.values[index];
        }
        // Out-of-range indexes are passed to Kotlin's checkElementIndex to report the index error.
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, length);
        return null;
    }
}
