/*
 * Static helpers over slot-table data: reading and setting fields of groups stored five ints each,
 * casting a recompose scope with an error on mismatch, and binary search over anchors sorted by
 * location. search returns the match index or an encoded insertion point, and findInsertLocation
 * decodes that into a plain index.
 */
package unnamed;

import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;

public abstract class SlotTableUtils {
    // Each group occupies five ints in the array.
    public static final int slotStart(int i, int[] iArr) {
        // Adds the group's base slot index from its fifth int to the count of set bits among the
        // flags above bit 27 of its second int. For example, bits 28 and 29 set with a base of 10
        // give 12.
        int i2 = i * 5;
        return Integer.bitCount(iArr[i2 + 1] >> 28) + iArr[i2 + 4];
    }

    // Replaces the low 26 bits of the group's second int, keeping the flag bits.
    public static final void setNodeCount(int[] iArr, int i, int i2) {
        int i3 = (i * 5) + 1;
        // For example, count 5 written over 0x0C000003 gives 0x0C000005.
        iArr[i3] = i2 | (iArr[i3] & 0xfc000000);
    }

    public static final RecomposeScopeImpl asScopeNode(RecomposeScopeImpl node) {
        RecomposeScopeImpl result = node instanceof RecomposeScopeImpl ? node : null;
        if (result != null) {
            return result;
        }
        ComposerKt.composeRuntimeError("Inconsistent composition");
        throw new KotlinNothingValueException();
    }

    public static final int search(ArrayList arrayList, int i, int i2) {
        int size = arrayList.size() - 1;
        int i3 = 0;
        while (i3 <= size) {
            int i4 = (i3 + size) >>> 1;
            // A negative anchor location has i2 added before it is compared with i.
            int i5 = ((Anchor) arrayList.get(i4)).getLocation$runtime();
            if (i5 < 0) {
                i5 += i2;
            }
            int o = Intrinsics.compare(i5, i);
            if (o < 0) {
                i3 = i4 + 1;
            } else {
                if (o <= 0) {
                    return i4;
                }
                size = i4 - 1;
            }
        }
        // A miss returns -(insertion point + 1), so -1 means insert at index 0.
        return -(i3 + 1);
    }

    public static final int findInsertLocation(ArrayList arrayList, int i, int i2) {
        int h = search(arrayList, i, i2);
        // For example, a miss returning -3 gives insertion index 2.
        return h >= 0 ? h : (-h) - 1;
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
