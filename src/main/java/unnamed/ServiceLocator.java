/*
 * Static holders created at class loading: a static composition local whose default comes from
 * DefaultLocalProvider(9), and one shared Registry.
 */
package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class ServiceLocator {
    public static final StaticProvidableCompositionLocal primaryFactory;
    public static final Registry defaultRegistry;

    static {
        DefaultLocalProvider provider = new DefaultLocalProvider(9);
        primaryFactory = new StaticProvidableCompositionLocal(provider);
        defaultRegistry = new Registry();
    }
}
