package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class FlowDefaults {
   /**
    * Always 0. The property is read with default 16 and bounds 1 and 2147483647.
    */
   public static final int defaultConcurrency;

   static {
      defaultConcurrency = 0;
      // the property is read, but its value is not stored
      SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
   }
}
