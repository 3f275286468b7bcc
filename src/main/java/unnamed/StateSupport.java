package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * State composables that MusicUtils calls with its own composer (Kotlin can't pass a composer to a
 * composable, Java can call the compiled form).
 */
public final class StateSupport {
    private StateSupport() {
    }

    /** rememberUpdatedState(value): a state that always holds the latest value. */
    public static State rememberUpdated(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** flow.collectAsState(initial), the collecting context left at its default. */
    public static State collectAsState(Flow flow, Object initial, Composer composer, int changed) {
        // Default bit 2 is the context parameter.
        return SnapshotStateKt.collectAsState(flow, initial, null, composer, changed, 2);
    }

    /** produceState(initial, key) { producer }: restarted whenever key changes. */
    public static State produceValue(Object initial, Object key, Function2 producer, Composer composer, int changed) {
        return SnapshotStateKt.produceState(initial, key, producer, composer, changed);
    }

    /** dimensionResource(id), in dp. */
    public static float dimension(int id, Composer composer) {
        return PrimitiveResources_androidKt.dimensionResource(id, composer, 0);
    }
}
