package unnamed;

public final class GuardedQueue {
    public final QueueOwner owner;
    public final QueueCallback callback;
    public final Object lock;
    public final ObjectVector pending;
    public boolean running;

    public GuardedQueue(QueueOwner owner, QueueCallback callback) {
        this.owner = owner;
        this.callback = callback;
        this.lock = new Object();
        // Starts with room for 16 pending entries.
        this.pending = new ObjectVector(new PendingEntry[16]);
    }
}
