package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * A live view over map: kind 0 exposes entries and kind 1 exposes keys. Both report map.size.
 */
public final class MapViewCollection extends AbstractMapView {

    // 0 = entry view, 1 = key view.
    public final int kind;
    public final ObservableMap map;

    public MapViewCollection(ObservableMap map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                map.getClass();
                return map.size;
            default:
                map.getClass();
                return map.size;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (kind) {
            case 0:
                boolean z = false;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object obj2 = this.map.get(entry.getKey());
                    // A null value matches only when the key is present, because get also returns
                    // null for a missing key.
                    if (obj2 != null ? obj2.equals(entry.getValue()) : entry.getValue() == null && this.map.containsKey(entry.getKey())) {
                        z = true;
                    }
                }
                return z;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        MapIterator mapIterator;
        switch (kind) {
            case 0:
                Segment segment = this.map.head;
                // Each iterator starts at map.head with eight fresh buckets. The BucketImpl
                // argument equals kind.
                Bucket[] bucketArr = new Bucket[8];
                for (int i = 0; i < 8; i++) {
                    bucketArr[i] = new BucketImpl(0);
                }
                mapIterator = new MapIterator(segment, bucketArr);
                break;
            default:
                Segment segment2 = this.map.head;
                Bucket[] bucketArr2 = new Bucket[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    bucketArr2[i2] = new BucketImpl(1);
                }
                mapIterator = new MapIterator(segment2, bucketArr2);
                break;
        }
        return mapIterator;
    }
}
