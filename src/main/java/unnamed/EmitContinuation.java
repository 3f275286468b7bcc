package unnamed;

public final class EmitContinuation extends Continuation3 {
    public final Emitter owner;
    public int label;
    public Object result;

    public EmitContinuation(final Emitter owner, final Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resumption for emit's state handling.
        this.label |= 0x80000000;
        return owner.emit(null, this);
    }
}
