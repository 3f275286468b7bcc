package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class StableKeyProperty extends PropertyReference1Impl {
    public static final StableKeyProperty instance = new StableKeyProperty(KeyedItem.class, "stableKey", "getStableKey()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        // Reads the field directly, and a non-KeyedItem argument throws ClassCastException.
        return ((KeyedItem) obj).stableKey;
    }

    public StableKeyProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
