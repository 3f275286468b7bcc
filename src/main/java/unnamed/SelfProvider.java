package unnamed;

public final class SelfProvider implements SelfHolder {
   public final Scope delegate;

   public SelfProvider(Scope delegate) {
      super();
      this.delegate = delegate;
   }

   /**
    * Returns this provider itself, never the delegate.
    */
   @Override
   public final Object self() {
      return this;
   }
}
