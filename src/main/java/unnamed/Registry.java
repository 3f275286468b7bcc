package unnamed;

public abstract class Registry {
   public static final Cache DEFAULT_FORMAT;

   static {
      CacheInitializer initializer = new CacheInitializer(3);
      // DEFAULT_FORMAT is built once, when Registry is first initialized.
      DEFAULT_FORMAT = new Cache(initializer);
   }
}
