package unnamed;

public final class FloatKeyframe extends StateRecordBase {
    public float value;

    public FloatKeyframe(float value, long time) {
        super(time);
        this.value = value;
    }

    /**
     * The source must also be a FloatKeyframe, or the cast throws ClassCastException.
     */
    @Override
    public final void copyFrom(StateRecordBase stateRecordBase) {
        this.value = ((FloatKeyframe) stateRecordBase).value;
    }

    @Override
    public final StateRecordBase copyWithTime(long time) {
        return new FloatKeyframe(this.value, time);
    }
}
