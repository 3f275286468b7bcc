package unnamed;

import com.draberen.music.data.library.LibraryIndexEntity;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class ValidPropertyReference extends PropertyReference1Impl {
   /**
    * Shared reference to LibraryIndexEntity.valid. get reads the field directly, not through the
    * getter.
    */
   public static final ValidPropertyReference VALID_PROPERTY = new ValidPropertyReference(LibraryIndexEntity.class, "valid", "getValid()Z", 0);

   @Override
   public final Object get(Object receiver) {
      return ((LibraryIndexEntity)receiver).valid;
   }

   public ValidPropertyReference(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
