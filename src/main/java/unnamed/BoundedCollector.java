package unnamed;

public final class BoundedCollector {
    public LifecycleState lastBound;
    public StateObserver delegate;

    public final void collectBounded(StateOwner recv, StateEvent mainPostReward) {
        LifecycleState target = mainPostReward.targetState();
        LifecycleState current = this.lastBound;
        // lastBound must be set before the first call.
        current.getClass();
        // During the callback lastBound holds the lower of the old and target states; afterwards
        // it becomes the target.
        this.lastBound = target.compareTo(current) < 0 ? target : current;
        this.delegate.onStateChanged(recv, mainPostReward);
        this.lastBound = target;
    }
}
