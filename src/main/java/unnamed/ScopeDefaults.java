package unnamed;

/**
 * Main, IO and default dispatcher kinds, assigned once when the class loads.
 */
public abstract class ScopeDefaults {
   public static final DispatcherKind mainDispatcher;
   public static final DispatcherKind ioDispatcher;
   public static final DispatcherKind defaultDispatcher;

   static {
      DispatcherKind main = DispatcherKind.MAIN;
      mainDispatcher = main;
      ioDispatcher = DispatcherKind.IO;
      defaultDispatcher = DispatcherKind.DEFAULT;
   }
}
