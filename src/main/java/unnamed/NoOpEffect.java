package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Effect result with nothing to undo, returned when an effect shows nothing. The kind only tells
 * the call sites apart.
 */
public final class NoOpEffect implements DisposableEffectResult {
    public final int kind;

    public NoOpEffect(int kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
    }
}
