/*
 * Caches the main, IO and default coroutine dispatchers in static fields when the class first
 * loads, so each later read returns those same instances.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class ScopeDefaults {
   public static final CoroutineDispatcher mainDispatcher;
   public static final CoroutineDispatcher ioDispatcher;
   public static final CoroutineDispatcher defaultDispatcher;

   static {
      CoroutineDispatcher main = Dispatchers.getMain();
      mainDispatcher = main;
      ioDispatcher = Dispatchers.getIO();
      defaultDispatcher = Dispatchers.getDefault();
   }
}
