package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Publishes what a view reports into a Compose state. Kind 6: an AlbumCoverView's load state
 * (Boolean.TRUE once its cover is loaded, FALSE when the album has none).
 */
public final class LoadStateCallback implements Function1 {
    public final MutableState state;
    public final int kind;

    public LoadStateCallback(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
