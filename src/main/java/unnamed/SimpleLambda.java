package unnamed;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Capture-less lambdas of MusicUtils' composables, selected by kind: 1 makes the random key that
 * rememberResultLauncher saves for its registry entry, 7 is the now-playing bar's callback that does
 * nothing.
 */
public final class SimpleLambda implements Function0 {
    public final int kind;

    public SimpleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return UUID.randomUUID().toString();
            default:
                return Unit.INSTANCE;
        }
    }
}
