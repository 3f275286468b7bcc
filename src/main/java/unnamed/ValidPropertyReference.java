/*
 * A Kotlin property reference to LibraryIndexEntry's valid property, usable where a property or
 * function value is expected. get casts its receiver, so any other type fails with
 * ClassCastException.
 */
package unnamed;

import com.draberen.music.data.library.LibraryIndexEntry;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class ValidPropertyReference extends PropertyReference1Impl {
   /**
    * Shared reference to LibraryIndexEntry.valid. get reads the field directly, not through the
    * getter.
    */
   public static final ValidPropertyReference VALID_PROPERTY = new ValidPropertyReference(LibraryIndexEntry.class, "valid", "getValid()Z", 0);

   @Override
   public final Object get(Object receiver) {
      return ((LibraryIndexEntry)receiver).valid;
   }

   public ValidPropertyReference(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
