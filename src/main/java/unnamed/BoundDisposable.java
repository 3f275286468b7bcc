package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The onDispose result of a DisposableEffect that registers nothing itself and only needs its one
 * captured owner shut down when it leaves the composition, chosen by kind. Kind 11: the artwork
 * loader of a legacy list (ArtistListHost) is released, stopping its loads and dropping its cache.
 * The other kinds DispatchFunction2 builds (4, 7, 9, 15) belong to owners not identified yet and
 * undo nothing here.
 */
public final class BoundDisposable implements DisposableEffectResult {
    public final int kind;
    public final Object owner;

    public BoundDisposable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 11:
                ((ArtistListHost) this.owner).release();
                return;
            default:
                return;
        }
    }
}
