/*
 * A singleton Function1 that reports whether a String is non-empty. It is registered as a function
 * reference to StringUtil.isNotEmpty, but invoke computes the length test itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IsNotEmptyFunction2 extends FunctionReferenceImpl implements Function1 {
    public static final IsNotEmptyFunction2 INSTANCE = new IsNotEmptyFunction2(1, StringUtil.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

    public IsNotEmptyFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        // The cast throws ClassCastException for non-String input.
        String text = (String) value;
        // getClass() forces a NullPointerException on a null argument before length is read.
        text.getClass();
        return text.length() > 0;
    }
}
