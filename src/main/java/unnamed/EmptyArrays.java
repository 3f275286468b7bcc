/*
 * Holds one shared zero-length int array for callers that need an empty int[] without allocating a
 * new one.
 */
package unnamed;

import androidx.collection.MutableIntList;

public abstract class EmptyArrays {
    public static final int[] EMPTY_INTS;

    static {
        new MutableIntList(0);
        EMPTY_INTS = new int[0];
    }
}
