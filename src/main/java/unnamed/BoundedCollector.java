/*
 * Forwards a lifecycle event to a delegate observer, keeping lastBound at the lower of the event's
 * target state and the previous bound during that call, then setting it to the target.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BoundedCollector {
    public Lifecycle.State lastBound;
    public LifecycleEventObserver delegate;

    public final void collectBounded(LifecycleOwner recv, Lifecycle.Event mainPostReward) {
        Lifecycle.State target = mainPostReward.getTargetState();
        Lifecycle.State current = this.lastBound;
        // Throws NullPointerException if lastBound was never set.
        current.getClass();
        this.lastBound = target.compareTo(current) < 0 ? target : current;
        this.delegate.onStateChanged(recv, mainPostReward);
        this.lastBound = target;
    }
}
