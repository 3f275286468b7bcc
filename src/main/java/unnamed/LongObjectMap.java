/*
 * Maps long keys to objects using two parallel arrays, with the first size slots holding keys in
 * ascending order for binary search. Removal never shifts entries. Instead, remove stores the
 * shared DELETED marker in the value slot and sets needsCompaction. The marked slots are squeezed
 * out later by count, keyAt or valueAt, or by put when the arrays are full. Positions given to
 * keyAt and valueAt therefore count only live entries in key order, and toString calls count first
 * so size is already compacted before it walks them.
 */
package unnamed;

import androidx.collection.internal.ContainerHelpersKt;
import androidx.collection.internal.RuntimeHelpersKt;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

/**
 * Implements Cloneable so that super.clone in clone returns a field copy instead of throwing
 * CloneNotSupportedException.
 */
public final class LongObjectMap implements Cloneable {
    /**
     * Marker left in values by a removal (private to the library's LongSparseArray, so kept here).
     */
    public static final Object DELETED = new Object();

    /**
     * Sorted ascending over indices 0 to size - 1. Slots from size up are spare capacity whose
     * contents are ignored.
     */
    public long[] keys;
    /**
     * values[i] pairs with keys[i]. A slot holding DELETED keeps its key in keys, so binary search
     * can still land on it.
     */
    public Object[] values;
    public int size;
    /**
     * Set by remove and cleared by every compaction. While it is false, no slot below size holds
     * DELETED.
     */
    public boolean needsCompaction;

    public LongObjectMap() {
        this(10);
    }

    public LongObjectMap(int initialCapacity) {
        // Zero capacity shares the library's empty arrays. The first put then grows them to 2
        // slots, since 8 bytes rounds up to 20 and 20 / 8 truncates to 2.
        if (initialCapacity == 0) {
            this.keys = ContainerHelpersKt.EMPTY_LONGS;
            this.values = ContainerHelpersKt.EMPTY_OBJECTS;
        } else {
            // Capacity is worked in bytes at 8 per entry and then divided back. For the default 10
            // entries, 80 bytes rounds to 116 (n = 7), and 116 / 8 truncates to 14 slots.
            int sizeInBytes = initialCapacity * 8;

            // Round the byte size up to the next (2^n - 12)
            for(int i = 4; i < 32; ++i) {
                int rounded = (1 << i) - 12;
                if (sizeInBytes <= rounded) {
                    sizeInBytes = rounded;
                    break;
                }
            }

            sizeInBytes /= 8;
            this.keys = new long[sizeInBytes];
            this.values = new Object[sizeInBytes];
        }
    }

    public final void put(long key, Object value) {
        Object DELETED = LongObjectMap.DELETED;
        // Gives the slot of key when present, marked or not. Otherwise it gives the bitwise
        // complement of the insertion point, which is why a negative result is flipped with ~.
        int index = ContainerHelpersKt.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            // A key that is still present but marked DELETED is revived here by overwriting its
            // marker.
            this.values[index] = value;
        } else {
            index = ~index;
            // Reusing a DELETED slot at the insertion point keeps keys sorted without a shift,
            // because the marked key there is greater than the new key and the key before it is
            // smaller.
            if (index < this.size && this.values[index] == DELETED) {
                this.keys[index] = key;
                this.values[index] = value;
            } else {
                // Compacting first may free enough room to avoid growing. The insertion point is
                // searched again afterwards because live entries have moved left.
                if (this.needsCompaction && this.size >= this.keys.length) {
                    int count = this.size;
                    long[] keyArray = this.keys;
                    Object[] valueArray = this.values;
                    int readIndex = 0;

                    int writeIndex = 0;
                    for(int end = count; readIndex < end; ++readIndex) {
                        Object current = valueArray[readIndex];
                        if (current != LongObjectMap.DELETED) {
                            // Value slots that are moved out are set to null, so nothing at or
                            // past the new size still refers to a stored value.
                            if (readIndex != writeIndex) {
                                keyArray[writeIndex] = keyArray[readIndex];
                                valueArray[writeIndex] = current;
                                valueArray[readIndex] = null;
                            }

                            ++writeIndex;
                        }
                    }

                    this.needsCompaction = false;
                    this.size = writeIndex;
                    index = ~ContainerHelpersKt.binarySearch(this.keys, writeIndex, key);
                }

                // Growth uses the constructor's byte rounding, sized for one more entry. With 14
                // full slots, 15 * 8 = 120 rounds to 244, giving 30 slots. Arrays.copyOf keeps the
                // old entries and pads with 0 and null.
                if (this.size >= this.keys.length) {
                    int newSizeInBytes = (this.size + 1) * 8;

                    for(int i = 4; i < 32; ++i) {
                        int rounded = (1 << i) - 12;
                        if (newSizeInBytes <= rounded) {
                            newSizeInBytes = rounded;
                            break;
                        }
                    }

                    int newCapacity = newSizeInBytes / 8;
                    this.keys = Arrays.copyOf(this.keys, newCapacity);
                    this.values = Arrays.copyOf(this.values, newCapacity);
                }

                // Moves the entries from index to size - 1 one slot right to open index. Nothing
                // moves when appending at the end.
                if (this.size - index != 0) {
                    ArraysKt.copyInto(this.keys, this.keys, index + 1, index, this.size);
                    ArraysKt.copyInto(this.values, this.values, index + 1, index, this.size);
                }

                this.keys[index] = key;
                this.values[index] = value;
                ++this.size;
            }
        }
    }

    public final void remove(long key) {
        int index = ContainerHelpersKt.binarySearch(this.keys, this.size, key);
        // Unknown keys are ignored, and a key that is already marked is left as it is.
        if (index >= 0) {
            Object[] valueArray = this.values;
            Object current = valueArray[index];
            Object DELETED = LongObjectMap.DELETED;
            if (current != DELETED) {
                valueArray[index] = DELETED;
                this.needsCompaction = true;
            }
        }

    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        Object copy = super.clone();
        copy.getClass();
        LongObjectMap map = (LongObjectMap) copy;
        // Cloning the arrays keeps later puts and removes on either map from affecting the other.
        // Stored values are still shared, because an array clone is shallow.
        map.keys = (long[]) this.keys.clone();
        map.values = (Object[]) this.values.clone();
        return map;
    }

    public final long keyAt(int index) {
        if (index >= 0 && index < this.size) {
            // Compacts before reading, so index counts live entries only, in ascending key order.
            if (this.needsCompaction) {
                int count = this.size;
                long[] keyArray = this.keys;
                Object[] valueArray = this.values;
                int readIndex = 0;

                int writeIndex = 0;
                for(int end = count; readIndex < end; ++readIndex) {
                    Object current = valueArray[readIndex];
                    if (current != LongObjectMap.DELETED) {
                        if (readIndex != writeIndex) {
                            keyArray[writeIndex] = keyArray[readIndex];
                            valueArray[writeIndex] = current;
                            valueArray[readIndex] = null;
                        }

                        ++writeIndex;
                    }
                }

                this.needsCompaction = false;
                this.size = writeIndex;
            }

            return this.keys[index];
        } else {
            RuntimeHelpersKt.throwIllegalArgumentException("Expected index to be within 0..size()-1, but was " + index);
            return 0L;
        }
    }

    public final Object valueAt(int index) {
        if (index >= 0 && index < this.size) {
            // Uses the same compaction as keyAt, so the value at an index pairs with the key that
            // keyAt returns for it as long as no put or remove happens in between.
            if (this.needsCompaction) {
                int count = this.size;
                long[] keyArray = this.keys;
                Object[] valueArray = this.values;
                int readIndex = 0;

                int writeIndex = 0;
                for(int end = count; readIndex < end; ++readIndex) {
                    Object current = valueArray[readIndex];
                    if (current != LongObjectMap.DELETED) {
                        if (readIndex != writeIndex) {
                            keyArray[writeIndex] = keyArray[readIndex];
                            valueArray[writeIndex] = current;
                            valueArray[readIndex] = null;
                        }

                        ++writeIndex;
                    }
                }

                this.needsCompaction = false;
                this.size = writeIndex;
            }

            return this.values[index];
        } else {
            RuntimeHelpersKt.throwIllegalArgumentException("Expected index to be within 0..size()-1, but was " + index);
            return null;
        }
    }

    public final int count() {
        // Returns the live entry count, compacting first. For keys 1, 2 and 3 with 2 removed, size
        // drops from 3 to 2.
        if (this.needsCompaction) {
            int count = this.size;
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int readIndex = 0;

            int writeIndex = 0;
            for(int end = count; readIndex < end; ++readIndex) {
                Object current = valueArray[readIndex];
                if (current != LongObjectMap.DELETED) {
                    if (readIndex != writeIndex) {
                        keyArray[writeIndex] = keyArray[readIndex];
                        valueArray[writeIndex] = current;
                        valueArray[readIndex] = null;
                    }

                    ++writeIndex;
                }
            }

            this.needsCompaction = false;
            this.size = writeIndex;
        }

        return this.size;
    }

    public final String toString() {
        if (this.count() <= 0) {
            return "{}";
        } else {
            StringBuilder builder = new StringBuilder(this.size * 28);
            builder.append('{');
            int count = this.size;

            for(int position = 0; position < count; ++position) {
                if (position > 0) {
                	builder.append(", ");
                }

                builder.append(this.keyAt(position));
                builder.append('=');
                Object value = this.valueAt(position);
                // A map stored as its own value prints as (this Map) instead of recursing into
                // toString forever. For example, keys 1 and 2 mapped to a and to the map itself
                // give {1=a, 2=(this Map)}.
                if (value != this) {
                	builder.append(value);
                } else {
                	builder.append("(this Map)");
                }
            }

            builder.append('}');
            String result = builder.toString();
            result.getClass();
            return result;
        }
    }    
}
