/*
 * A modifier node that attaches one fixed listener to its host while the node is started and
 * detaches it when stopped.
 */
package unnamed;

public final class LifecycleHook extends ModifierNode {
    public AttachTarget host;
    public final NodeListener listener;

    public LifecycleHook(AttachTarget host) {
        this.host = host;
        // Built once, so onStart always registers the same listener instance.
        this.listener = new NodeListener(7, this);
    }

    @Override
    public final void onStart() {
        this.host.setListener(this.listener);
    }

    @Override
    public final void onStop() {
        // Passing null clears the registration made in onStart.
        this.host.setListener(null);
    }
}
