/*
 * Per-slot table of timestamps and occupied flags, sized once at construction, with two separate
 * ReentrantLocks and volatile dirty and closed flags.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class SlotLockTable {
    public final ReentrantLock lock = new ReentrantLock();
    public final long[] timestamps;
    public final boolean[] occupied;
    public final ReentrantLock slotLock;
    public volatile boolean dirty;
    public volatile boolean closed;

    public SlotLockTable(int size) {
        // Both arrays have the same length, and a negative size throws NegativeArraySizeException.
        timestamps = new long[size];
        occupied = new boolean[size];
        slotLock = new ReentrantLock();
    }
}
