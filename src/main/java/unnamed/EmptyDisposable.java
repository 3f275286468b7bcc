package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The disposal of a DisposableEffect that registered nothing. No longer used: SwitchedFunction
 * case 15 returns NoOpEffect(3), the tree's class for this. Kept only while core.txt lists it.
 */
public final class EmptyDisposable implements DisposableEffectResult {
    public final int kind;

    public EmptyDisposable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
    }
}
