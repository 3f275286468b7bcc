/*
 * Applies a two-argument update to one Compose MutableState and returns Unit, choosing the update
 * by the mode fixed at construction. Seven modes toggle an entry in a Set, adding it when the
 * Boolean is true and removing it when false. Mode 2 writes a clamped rating into a Map, and modes
 * 3 and 4 store a pair of strings. Mode 10 and the default update a HashState with a time. Each
 * update reads the current value with getValue and writes its result with a single setValue.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class StateUpdater implements BinaryOperation {
    public final int mode;
    public final MutableState state;

    public StateUpdater(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public Object apply(Object first, Object second) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (i) {
            case 0: {
                String key = (String) first;
                // getClass is a null check, so a null key throws before the state changes. plus
                // and minus return a new set, so adding a key that is present or removing one that
                // is absent still sets a new set with the same contents.
                key.getClass();
                mutableState.setValue(((Boolean) second).booleanValue() ? SetsKt.plus((Set) mutableState.getValue(), key) : SetsKt.minus((Set) mutableState.getValue(), key));
                return unit;
            }
            case 1: {
                String key = (String) first;
                key.getClass();
                boolean booleanValue = ((Boolean) second).booleanValue();
                // Mode 1 adds the key on true and removes it on false.
                mutableState.setValue(booleanValue ? SetsKt.plus((Set) mutableState.getValue(), key) : SetsKt.minus((Set) mutableState.getValue(), key));
                return unit;
            }
            case 2: {
                String key = (String) first;
                key.getClass();
                Map map = (Map) mutableState.getValue();
                // Clamped to 0..5 before storing: 7 becomes 5, -2 becomes 0, and 3 stays 3.
                Integer clamped = Integer.valueOf(RangesKt.coerceIn(((Integer) second).intValue(), 0, 5));
                map.getClass();
                // An empty map is replaced by an immutable one-entry map. Otherwise the entries
                // are copied in order into a LinkedHashMap and the key is added or overwritten, so
                // the old map is never changed.
                if (map.isEmpty()) {
                    Map singletonMap = Collections.singletonMap(key, clamped);
                    singletonMap.getClass();
                    map = singletonMap;
                } else {
                    AbstractMap copy = new LinkedHashMap<>(map);
                    copy.put(key, clamped);
                    map = copy;
                }
                mutableState.setValue(map);
                return unit;
            }
            case 3: {
                String key = (String) first;
                String value = (String) second;
                key.getClass();
                value.getClass();
                // Both strings are null-checked, then wrapped as the new state.
                mutableState.setValue(new StringPair(key, value));
                return unit;
            }
            case 4: {
                String key = (String) first;
                String value = (String) second;
                key.getClass();
                value.getClass();
                // Like mode 3, but wrapped one level deeper.
                mutableState.setValue(new StringPairHolder(new StringPairValue(key, value)));
                return unit;
            }
            case 5: {
                String key = (String) first;
                key.getClass();
                mutableState.setValue(((Boolean) second).booleanValue() ? SetsKt.plus((Set) mutableState.getValue(), key) : SetsKt.minus((Set) mutableState.getValue(), key));
                return unit;
            }
            case 6: {
                String key = (String) first;
                key.getClass();
                mutableState.setValue(((Boolean) second).booleanValue() ? SetsKt.plus((Set) mutableState.getValue(), key) : SetsKt.minus((Set) mutableState.getValue(), key));
                return unit;
            }
            case 7: {
                NamedKey namedKey = (NamedKey) first;
                namedKey.getClass();
                // The set holds the key's name field, not the NamedKey itself, and the NamedKey
                // must be non-null.
                mutableState.setValue(((Boolean) second).booleanValue() ? SetsKt.plus((Set) mutableState.getValue(), namedKey.name) : SetsKt.minus((Set) mutableState.getValue(), namedKey.name));
                return unit;
            }
            case 8: {
                String key = (String) first;
                key.getClass();
                mutableState.setValue(((Boolean) second).booleanValue() ? SetsKt.plus((Set) mutableState.getValue(), key) : SetsKt.minus((Set) mutableState.getValue(), key));
                return unit;
            }
            case 9: {
                String key = (String) first;
                key.getClass();
                mutableState.setValue(((Boolean) second).booleanValue() ? SetsKt.plus((Set) mutableState.getValue(), key) : SetsKt.minus((Set) mutableState.getValue(), key));
                return unit;
            }
            case 10: {
                Float value = (Float) first;
                value.getClass();
                Long time = (Long) second;
                HashState hashState = (HashState) mutableState.getValue();
                // A null time is stored as 0, while a null value throws at the check above.
                long timeValue = time != null ? time.longValue() : 0L;
                mutableState.setValue(HashState.update$default(hashState, timeValue, value, 37));
                return unit;
            }
            default: {
                // Here the time comes first and must be non-null. The Float is unboxed only as a
                // check, so a null throws. HashState is then updated with null in place of a
                // value.
                Long time = (Long) first;
                time.getClass();
                ((Float) second).floatValue();
                HashState hashState = (HashState) mutableState.getValue();
                long timeValue = time.longValue();
                mutableState.setValue(HashState.update$default(hashState, timeValue, null, 61));
                return unit;
            }
        }
    }
}
