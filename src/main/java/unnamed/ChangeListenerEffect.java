package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * DisposableEffect of the search screen (kind 10): while in composition, each change the
 * MediaChangeSource reports adds one to the counter (a key of the song load); with no source
 * nothing is registered.
 */
public final class ChangeListenerEffect implements Function1, Function0, DisposableEffectResult {
    public final int kind;
    public final MediaChangeSource source;
    public final MutableIntState counter;

    public ChangeListenerEffect(int kind, MediaChangeSource source, MutableIntState counter) {
        this.kind = kind;
        this.source = source;
        this.counter = counter;
    }

    /** The effect: registers this as the source's listener; the result unregisters it. */
    @Override
    public final Object invoke(Object scope) {
        ((DisposableEffectScope) scope).getClass();
        if (this.source != null) {
            this.source.addListener(this);
        }
        return this;
    }

    /** The listener: one more change. */
    @Override
    public final Object invoke() {
        this.counter.setIntValue(this.counter.getIntValue() + 1);
        return Unit.INSTANCE;
    }

    @Override
    public final void dispose() {
        if (this.source != null) {
            this.source.removeListener(this);
        }
    }
}
