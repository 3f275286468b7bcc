package unnamed;

public final class DeferredAction2 implements Invokable {
    public final MutableRef target;
    public final Object key;
    public final AnimationSource source;
    public final ValueTrack sink;
    public final AnimatedValueHolder options;
    public final float threshold;
    public final Invokable next;

    public DeferredAction2(MutableRef target, Object key, AnimationSource source, ValueTrack sink, AnimatedValueHolder options, float threshold, Invokable next) {
        this.target = target;
        this.key = key;
        this.source = source;
        this.sink = sink;
        this.options = options;
        this.threshold = threshold;
        this.next = next;
    }

    /**
     * value must be a Long frame time. It serves as both start and current time of the new state,
     * which is advanced once before being published.
     */
    @Override
    public final Object invoke(Object value) {
        long time = (Long) value;

        ValueConverter converter = this.source.getConverter();
        Object currentValue = this.source.getValue();
        ResetFlagAction onEnd = new ResetFlagAction(1, this.options);
        AnimationStateData state = new AnimationStateData(this.key, converter, this.sink, time, currentValue, time, onEnd);

        SupportUtils.advanceAnimation(state, time, this.threshold, this.source, this.options, this.next);
        // The state is stored only after its first advance.
        this.target.value = state;
        return Unit.INSTANCE;
    }
}
