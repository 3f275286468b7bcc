package unnamed;

public final class TimedPayload extends StateRecordBase {

    public Object payload;

    public TimedPayload(long snapshotId, Object payload) {
        super(snapshotId);
        this.payload = payload;
    }

    /**
     * A null record throws at getClass before the cast, and a record of any other type fails the
     * cast.
     */
    @Override
    public final void copyFrom(StateRecordBase other) {
        other.getClass();
        payload = ((TimedPayload) other).payload;
    }

    @Override
    public final StateRecordBase copyAt(long snapshotId) {
        // The new record takes a fresh id from the current snapshot, not the given one.
        return new TimedPayload(SnapshotManager.current().nextId(), payload);
    }

}
