package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Updater.set for MusicUtils' node-emitting code (the library's Updater is a value class). */
public final class Updater {
    private Updater() {
    }

    /** Applies setter(node, value) when inserting or when value differs from the last one set. */
    public static void set(Function2 setter, Composer composer, Object value) {
        ComposeScreenBridges.updaterSet(composer, value, setter);
    }
}
