package unnamed;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Continuation of SupportUtils.animateTo: keeps the fields saved before each suspension and
 * re-enters animateTo with the sign bit of label set.
 */
public final class AnimateToContinuation extends ContinuationImpl {
    public AnimationState holder;
    public Animation source;
    public Function1 onFrame;
    public Ref.ObjectRef ref;
    public Object result;
    public int label;

    public AnimateToContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SupportUtils.animateTo(this.holder, this.source, 0L, this.onFrame, this);
    }
}
