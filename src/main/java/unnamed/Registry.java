/*
 * Declares a static composition local whose default comes from a DefaultLocalProvider built with
 * the argument 3.
 */
package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class Registry {
   public static final StaticProvidableCompositionLocal DEFAULT_FORMAT;

   static {
      DefaultLocalProvider initializer = new DefaultLocalProvider(3);
      DEFAULT_FORMAT = new StaticProvidableCompositionLocal(initializer);
   }
}
