package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * The onDispose result of a DisposableEffect (StateUpdateAction kind 22). Kind 17: the state holds
 * the latest dispose callback (rememberUpdatedState), which runs when the effect leaves the
 * composition, so a callback replaced after the effect started is the one that runs.
 */
public final class StateBinding implements DisposableEffectResult {
    public final int kind;
    public final MutableState state;

    public StateBinding(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void dispose() {
        ((Function0) this.state.getValue()).invoke();
    }
}
