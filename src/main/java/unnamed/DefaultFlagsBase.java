/*
 * Abstract coroutine dispatcher base exposing NO_FLAGS, a zero flags constant.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class DefaultFlagsBase extends CoroutineDispatcher {
    public static final int NO_FLAGS = 0;
}
