/*
 * StateFlow whose current value is read through getValue.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public interface ValueSource extends StateFlow {

    public abstract Object getValue();

}
