package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Forwards to a captured callback. Kind 4: the playlist screen's root back handler, which hands
 * back to the host's onBack.
 */
public final class CallbackLambda implements Function0 {
    public final int kind;
    public final Function0 callback;

    public CallbackLambda(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
