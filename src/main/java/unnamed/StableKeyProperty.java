/*
 * Kotlin property reference to LibraryIndexEntry.stableKey, kept as one shared instance; get
 * returns the entry's stableKey field and the constructor only forwards owner, name, JVM signature
 * and flags to PropertyReference1Impl.
 */
package unnamed;

import com.draberen.music.data.library.LibraryIndexEntry;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class StableKeyProperty extends PropertyReference1Impl {
    public static final StableKeyProperty instance = new StableKeyProperty(LibraryIndexEntry.class, "stableKey", "getStableKey()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        // Reads the field directly, and a non-LibraryIndexEntry argument throws ClassCastException.
        return ((LibraryIndexEntry) obj).stableKey;
    }

    public StableKeyProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
