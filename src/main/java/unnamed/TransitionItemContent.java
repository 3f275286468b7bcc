package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The incoming page inside SlideTransitionContent's animated visibility: draws content for value,
 * passing bit 3 of the cached flags on as the page does in its horizontal branch. The visibility
 * scope is not read.
 */
public final class TransitionItemContent implements Function3 {
    public final ComposableLambda content;
    public final Object value;
    public final int cachedHash;

    public TransitionItemContent(ComposableLambda content, Object value, int cachedHash) {
        this.content = content;
        this.value = value;
        this.cachedHash = cachedHash;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skipped only when the unused-scope bit (16) is set, nothing else changed and bit 0 is
        // clear.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            this.content.invoke(this.value, composer, this.cachedHash & 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
