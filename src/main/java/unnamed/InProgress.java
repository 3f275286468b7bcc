/*
 * Value holder for a navigation event in progress; two instances are equal when their latestEvent
 * values are equal.
 */
package unnamed;

import androidx.navigationevent.NavigationEvent;

import kotlin.jvm.internal.Intrinsics;

public final class InProgress extends PlaybackConstants {
    public final NavigationEvent latestEvent;

    public InProgress(NavigationEvent event) {
        super();
        this.latestEvent = event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null) {
                return false;
            }
            Class<?> cls = obj.getClass();
            Class cls2 = InProgress.class;
            // Requires an exact class match, so no other class compares equal.
            if (cls2 != cls) {
                return false;
            }
            InProgress inProgress = (InProgress) obj;
            if (!Intrinsics.areEqual(this.latestEvent, inProgress.latestEvent)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Depends only on latestEvent, which matches equals; a null event throws
        // NullPointerException here.
        int hashCode = this.latestEvent.hashCode();
        return hashCode + (-31);
    }

    @Override
    public final String toString() {
        NavigationEvent event = this.latestEvent;
        // Direction is printed as a fixed -1 rather than read from a field.
        return "InProgress(latestEvent=" + event + ", direction=-1)";
    }
}
