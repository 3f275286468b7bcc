/*
 * Wraps a MutableState as a composition-local value holder whose value is read from the state each
 * time rather than captured once.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ValueHolder;

public final class DynamicValueHolder implements ValueHolder {

    public final MutableState state;

    public DynamicValueHolder(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object readValue(PersistentCompositionLocalMap coroutineScope) {
        // Ignores the map and returns the state's current value.
        return state.getValue();
    }

    @Override
    public final ProvidedValue toProvided(CompositionLocal local) {
        // Hands over the state object itself in the ProvidedValue, not a snapshot of its value.
        return new ProvidedValue(local, null, false, null, state, null, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only when both wrap the very same state instance; hashCode uses that state's hash,
        // so equal holders hash alike.
        return (obj instanceof DynamicValueHolder) && state == ((DynamicValueHolder) obj).state;
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + state + ")";
    }
}
