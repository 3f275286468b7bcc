/*
 * Single-method callback that takes a RenderSource and a Continuation and returns any Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultHandler {
   Object handle(RenderSource source, Continuation continuation);
}
