package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;

import kotlin.jvm.functions.Function2;

/** Layout composables that MusicUtils calls with its own composer. */
public final class CoreSupport {
    private CoreSupport() {
    }

    /** SubcomposeLayout(modifier, measurePolicy). */
    public static void subcomposeLayout(Modifier modifier, Function2 measurePolicy, Composer composer, int changed) {
        SubcomposeLayoutKt.SubcomposeLayout(modifier, measurePolicy, composer, changed, 0);
    }
}
