package unnamed;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The no-argument default callbacks: kind 9 is the default-value factory of a composition local
 * whose value is always computed (ValueHolderAdapter), which must never be called; kind 25 makes
 * the settings screen's saved page state (no page open); every other
 * kind is a do-nothing callback that views hold until a real one is set: the song list's play and
 * shuffle actions (19), the now-playing gestures (24) and the timer panel's dismiss and custom
 * callbacks (26).
 */
public final class DefaultListFactory implements Function0 {
    public final int kind;

    public DefaultListFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
                // Throws IllegalStateException.
                return ComposerKt.composeRuntimeError("Unexpected call to default provider");
            case 25:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return Unit.INSTANCE;
        }
    }
}
