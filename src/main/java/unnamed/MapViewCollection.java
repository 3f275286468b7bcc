/*
 * Presents a PersistentHashMap as a Set view: kind 0 views its entries and any other kind its
 * keys. Size always equals the map's size, membership checks go straight to the map, and each
 * iterator call builds a fresh iterator rooted at the map's current trie node, so a view holds no
 * state of its own beyond the map.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeEntriesIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeKeysIterator;
import java.util.Iterator;
import java.util.Map;
import kotlin.collections.AbstractSet;

public final class MapViewCollection extends AbstractSet {

    // 0 = entry view, 1 = key view.
    public final int kind;
    public final PersistentHashMap map;

    public MapViewCollection(PersistentHashMap map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final int getSize() {
        // Both branches return the map's size, since entry and key views have one element per key.
        switch (kind) {
            case 0:
                map.getClass();
                return map.getSize();
            default:
                map.getClass();
                return map.getSize();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (kind) {
            case 0:
                // An entry matches only if its key maps to an equal value; containsKey is
                // consulted only for a null value, because get returns null both for a key mapped
                // to null and for an absent key, so (k, null) matches only when k is present.
                boolean z = false;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object obj2 = this.map.get(entry.getKey());
                    if (obj2 != null ? obj2.equals(entry.getValue()) : entry.getValue() == null && this.map.containsKey(entry.getKey())) {
                        z = true;
                    }
                }
                return z;
            default:
                // Every kind other than 0 treats obj as a key.
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        PersistentHashMapBaseIterator mapIterator;
        switch (kind) {
            case 0:
                TrieNode segment = this.map.getNode$runtime();
                // Each iterator starts at the map's root node with eight fresh buckets: entry
                // iterators for kind 0, key iterators for kind 1.
                TrieNodeBaseIterator[] bucketArr = new TrieNodeBaseIterator[8];
                for (int i = 0; i < 8; i++) {
                    bucketArr[i] = new TrieNodeEntriesIterator();
                }
                mapIterator = new PersistentHashMapBaseIterator(segment, bucketArr) {};
                break;
            default:
                TrieNode segment2 = this.map.getNode$runtime();
                TrieNodeBaseIterator[] bucketArr2 = new TrieNodeBaseIterator[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    bucketArr2[i2] = new TrieNodeKeysIterator();
                }
                mapIterator = new PersistentHashMapBaseIterator(segment2, bucketArr2) {};
                break;
        }
        return mapIterator;
    }
}
