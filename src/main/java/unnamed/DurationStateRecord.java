package unnamed;

public final class DurationStateRecord extends StateRecordBase {
    public long durationMillis;

    public DurationStateRecord(long j, long j2) {
        super(j);
        this.durationMillis = j2;
    }

    @Override
    public final void copyFrom(StateRecordBase stateRecordBase) {
        // The other record must be a DurationStateRecord.
        this.durationMillis = ((DurationStateRecord) stateRecordBase).durationMillis;
    }

    @Override
    public final StateRecordBase withTime(long j) {
        // Creates a new record for the given time with the same duration.
        return new DurationStateRecord(j, this.durationMillis);
    }
}
