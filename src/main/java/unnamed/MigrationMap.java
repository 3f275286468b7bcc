/*
 * Keeps one LinkedHashMap that is used in two separate ways. As a set of ChunkIndex seek tables
 * keyed by their first start time, it is filled by putEntry and concatenated by pack() into one
 * ChunkIndex. As Room migrations, it groups them by start version into TreeMaps keyed by end
 * version. pack() casts every value to ChunkIndex, so it expects an instance filled only through
 * putEntry.
 */
package unnamed;

import android.util.Log;

import androidx.media3.extractor.ChunkIndex;
import androidx.room.migration.Migration;

import com.google.common.base.Preconditions;
import com.google.common.primitives.Longs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public final class MigrationMap {
    public final LinkedHashMap entries;

    public MigrationMap(int mode) {
        switch (mode) {
            case 1:
                // Mode 1 uses access order (third argument true), so iteration in pack() follows
                // access order, where get and put count as access; the other modes keep insertion
                // order.
                this.entries = new LinkedHashMap(0, 0.75f, true);
                break;
            case 2:
                this.entries = new LinkedHashMap();
                break;
            case 3:
                this.entries = new LinkedHashMap();
                break;
            default:
                this.entries = new LinkedHashMap();
                break;
        }
    }

    public void putEntry(ChunkIndex seekTable) {
        // Tables with no chunks are dropped. When a first start time repeats, the first table is
        // kept and later ones are ignored.
        if (seekTable.timesUs.length > 0) {
            Long firstKey = seekTable.timesUs[0];
            Map map = this.entries;
            if (!map.containsKey(firstKey)) {
                map.put(seekTable.timesUs[0], seekTable);
            }
        }
    }

    public void addMigration(Migration migration) {
        migration.getClass();
        // Both versions are fixed at 1 and 2, so every call writes the same slot, and a second
        // call replaces the first after logging a warning.
        Integer startVersion = 1;
        Integer endVersion = 2;
        Map map = this.entries;
        Object obj = map.get(startVersion);
        if (obj == null) {
            obj = new TreeMap();
            map.put(startVersion, obj);
        }
        TreeMap treeMap = (TreeMap) obj;
        if (treeMap.containsKey(endVersion)) {
            Log.w("ROOM", "Overriding migration " + treeMap.get(endVersion) + " with " + migration);
        }
        treeMap.put(endVersion, migration);
    }

    public ChunkIndex pack() {
        ArrayList indexList = new ArrayList();
        ArrayList offsetList = new ArrayList();
        ArrayList durationList = new ArrayList();
        ArrayList keyList = new ArrayList();
        Map map = this.entries;
        for (ChunkIndex seekTable : (Collection<ChunkIndex>) map.values()) {
            indexList.add(seekTable.sizes);
            offsetList.add(seekTable.offsets);
            durationList.add(seekTable.durationsUs);
            keyList.add(seekTable.timesUs);
        }
        int[][] indexArrays = (int[][]) indexList.toArray(new int[indexList.size()][]);
        long total = 0;
        for (int[] indexArray : indexArrays) {
            total += (long) indexArray.length;
        }
        int totalInt = (int) total;
        // Chunk counts are summed as a long and must fit in an int, or checkArgument throws
        // IllegalArgumentException. Example: tables of 3 and 2 chunks give five-element arrays
        // whose first three entries come from the earlier table in map order.
        Preconditions.checkArgument(total == ((long) totalInt), "the total number of elements (%s) in the arrays must fit in an int", total);
        int[] indices = new int[totalInt];
        int offset = 0;
        for (int[] indexArray : indexArrays) {
            System.arraycopy(indexArray, 0, indices, offset, indexArray.length);
            offset += indexArray.length;
        }
        long[] offsets = Longs.concat((long[][]) offsetList.toArray(new long[offsetList.size()][]));
        long[] durations = Longs.concat((long[][]) durationList.toArray(new long[durationList.size()][]));
        long[] keys = Longs.concat((long[][]) keyList.toArray(new long[keyList.size()][]));
        return new ChunkIndex(indices, offsets, durations, keys);
    }
}
