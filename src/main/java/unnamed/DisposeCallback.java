package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 2: the playlist screen's DisposableEffect. When the screen leaves the composition the host
 * is told that the song picker is no longer shown (callback(false)).
 */
public final class DisposeCallback implements Function1, DisposableEffectResult {
    public final Function1 callback;
    public final int kind;

    public DisposeCallback(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object disposableEffectScope) {
        return this;
    }

    @Override
    public final void dispose() {
        this.callback.invoke(Boolean.FALSE);
    }
}
