package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 lambdas over a context and one state, by kind. Kind 22: the toggle button of the
 * now-playing lyrics page (PlaybackVisualPageContent's top-end toggle, shown on the Lyrics page):
 * flips the flag it shows.
 */
public final class ContextLambda implements Function0 {
    public final int kind;
    public final Context context;
    public final MutableState state;

    public ContextLambda(int kind, Context context, MutableState state) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 22:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                // The kinds of the other screens that share this class are theirs to add.
                throw new IllegalStateException("ContextLambda kind " + this.kind);
        }
    }
}
