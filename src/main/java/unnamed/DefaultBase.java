/*
 * Base for zero-argument Kotlin lambdas; both constructors pass arity 0.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class DefaultBase extends Lambda {
    public DefaultBase() {
        super(0);
    }

    public DefaultBase(int unusedMarker) {
        super(0);
    }
}
