/*
 * Coroutine context element that carries a fixed name under CoroutineName's key. In a combined
 * context it takes the name slot, replacing a CoroutineName added before it or being replaced by
 * one added after it.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineName;

public final class InvalidationRefreshName extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key key;
    public final String name;

    static {
        // Sharing CoroutineName.Key instead of a key of its own is what puts it in the name slot.
        key = CoroutineName.Key;
    }

    public InvalidationRefreshName() {
        super(key);
        name = "Room Invalidation Tracker Refresh";
    }

    /**
     * Two instances are equal exactly when their names match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidationRefreshName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((InvalidationRefreshName) obj).name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return "CoroutineName(" + this.name + ')';
    }
}
