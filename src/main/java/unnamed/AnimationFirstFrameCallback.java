/*
 * Runs the first frame of an animation once the frame clock supplies a time. The caller's Long
 * frame time is read and a running AnimationScope is built around it, using the source's converter
 * and target value, with a ResetFlagAction tied to the given state as its end callback. The scope
 * is then stepped through AppComposeInputBridges.doAnimationFrameWithScale with the threshold, the
 * source, the options and the next callback, and is finally published through the target reference
 * so the caller can keep driving it.
 */
package unnamed;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class AnimationFirstFrameCallback implements Function1 {
    public final Ref.ObjectRef target;
    public final Object key;
    public final Animation source;
    public final AnimationVector sink;
    public final AnimationState options;
    public final float threshold;
    public final Function1 next;

    public AnimationFirstFrameCallback(Ref.ObjectRef target, Object key, Animation source, AnimationVector sink, AnimationState options, float threshold, Function1 next) {
        this.target = target;
        this.key = key;
        this.source = source;
        this.sink = sink;
        this.options = options;
        this.threshold = threshold;
        this.next = next;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Long; any other type fails the cast before a scope is built.
        long time = (Long) value;

        TwoWayConverter converter = this.source.getTypeConverter();
        Object currentValue = this.source.getTargetValue();
        ResetFlagAction onEnd = new ResetFlagAction(1, this.options);
        // The same frame time fills both time arguments, so this frame is both the start and the
        // last frame seen.
        AnimationScope state = new AnimationScope(this.key, converter, this.sink, time, currentValue, time, true, onEnd);

        AppComposeInputBridges.doAnimationFrameWithScale(state, time, this.threshold, this.source, this.options, this.next);
        // The scope is stored only after the first frame has been applied, so a reader of target
        // never sees an unstepped scope.
        this.target.element = state;
        return Unit.INSTANCE;
    }
}
