package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

/** rememberSaveable as MusicUtils calls it with its own composer. */
public final class SaveableSupport {
    private SaveableSupport() {
    }

    /** rememberSaveable(*inputs) { init() } with the default saver and key. */
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer) {
        // Default bits 2 and 4 are the saver and the key. The typed init picks the value overload
        // over the MutableState one.
        Function0<? extends Object> valueInit = init;
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) null, (String) null, valueInit, composer, 0, 6);
    }
}
