package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ValidPropertyReference extends PropertyReference1Impl {
   /**
    * Shared reference to ValidityHolder.valid. get reads the field directly, not through the
    * getter.
    */
   public static final ValidPropertyReference VALID_PROPERTY = new ValidPropertyReference(ValidityHolder.class, "valid", "getValid()Z", 0);

   @Override
   public final Object get(Object receiver) {
      return ((ValidityHolder)receiver).valid;
   }

   public ValidPropertyReference(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
