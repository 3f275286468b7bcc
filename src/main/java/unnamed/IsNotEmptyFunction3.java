/*
 * A shared Kotlin function reference, IS_NOT_EMPTY, that tells whether a string has at least one
 * character. invoke casts its argument to String, so another CharSequence type fails with
 * ClassCastException and null fails on length.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IsNotEmptyFunction3 extends FunctionReferenceImpl implements Function1 {
   public static final IsNotEmptyFunction3 IS_NOT_EMPTY = new IsNotEmptyFunction3(1, StringUtil.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

   @Override
   public final Object invoke(Object value) {
      String text = (String)value;
      return text.length() > 0;
   }

   public IsNotEmptyFunction3(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
