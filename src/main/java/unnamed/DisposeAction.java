package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * The onDispose of ActionBlock's effects, chosen by kind. Kind 8 takes the prefetch handle
 * provider off the lazy layout's prefetch state again. Kind 12 dismisses the artist separators
 * dialog.
 */
public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 8:
                ((LazyLayoutPrefetchState) this.target).setPrefetchHandleProvider$foundation_release(null);
                return;
            default:
                ((SeparatorsDialog) this.target).dialog.dismiss();
                return;
        }
    }
}
