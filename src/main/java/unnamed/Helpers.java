/*
 * Thin static wrappers that forward to Compose's effect, Canvas and AndroidView functions, with
 * the caller passing its composer explicitly; each wrapper only fixes or reorders the trailing
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Effect, canvas and interop composables that PlayingDiscComposables calls with its own composer. */
public final class Helpers {
    private Helpers() {
    }

    /** DisposableEffect(key) { effect }. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        // Changed flags of 0 tell the runtime nothing about key, so it compares key with the last
        // composition and disposes and runs effect again when they differ.
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, key3) { block }. */
    public static void launchedEffect(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** LaunchedEffect(key) { block }. */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        // The parameters arrive with block first and key last; here they are put back in
        // LaunchedEffect's key-first order.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** AndroidView(factory, modifier, update). */
    public static void androidView(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        // Unlike the effect wrappers, this passes changed and defaults through from the caller, so
        // their bits must follow AndroidView's own parameter order.
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, defaults);
    }

    /** Canvas(modifier, onDraw). */
    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}
