package unnamed;

import java.util.Map;

/**
 * Every RegistryView call is forwarded to the delegate unchanged, so results always match it.
 */
public final class DelegatingRegistry implements RegistryView {
    public final BaseRegistry delegate;
    public final RegistryHelper helper;

    public DelegatingRegistry(BaseRegistry delegate, RegistryHelper helper) {
        this.delegate = delegate;
        this.helper = helper;
    }

    @Override
    public LookupResult lookup(String key, ClickAction sourceMarker) {
        return delegate.lookup(key, sourceMarker);
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate.containsKey(key);
    }

    @Override
    public Map asMap() {
        return delegate.asMap();
    }

    @Override
    public Object getValue(String name) {
        return delegate.getValue(name);
    }
}
