/*
 * Wraps a Compose SaveableStateRegistry so that registration, save checks, saving and restoring
 * all pass through to one delegate registry.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * Every SaveableStateRegistry call is forwarded to the delegate unchanged, so results always
 * match it.
 */
public final class DelegatingRegistry implements SaveableStateRegistry {
    /**
     * Receives every call; it is set once and never replaced.
     */
    public final SaveableStateRegistry delegate;
    public final Function0 helper;

    public DelegatingRegistry(SaveableStateRegistry delegate, Function0 helper) {
        this.delegate = delegate;
        this.helper = helper;
    }

    @Override
    public SaveableStateRegistry.Entry registerProvider(String key, Function0 sourceMarker) {
        // The returned Entry comes from the delegate, so unregistering it removes the provider
        // there.
        return delegate.registerProvider(key, sourceMarker);
    }

    @Override
    public boolean canBeSaved(Object key) {
        return delegate.canBeSaved(key);
    }

    @Override
    public Map performSave() {
        return delegate.performSave();
    }

    @Override
    public Object consumeRestored(String name) {
        return delegate.consumeRestored(name);
    }
}
