package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local that hands the app's player (a Media3 Player) to its composables. */
public final class PlayerLocals {
    /** The player of the screens below the provider; null where none is provided. */
    public static final ProvidableCompositionLocal LOCAL_PLAYER = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private PlayerLocals() {
    }
}
