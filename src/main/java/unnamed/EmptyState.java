/*
 * Coroutine job state that keeps no handler list and reports only whether it is active; toString
 * gives Empty{Active} or Empty{New}.
 */
package unnamed;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

public final class EmptyState implements Incomplete {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public NodeList getList() {
        // No handler list is kept, so null is returned.
        return null;
    }

    public String toString() {
        return "Empty{" + (this.active ? "Active" : "New") + '}';
    }
}
