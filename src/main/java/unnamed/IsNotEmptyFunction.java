/*
 * A singleton function reference to StringUtil.isNotEmpty that returns true for any string whose
 * length is above zero.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IsNotEmptyFunction extends FunctionReferenceImpl implements Function1 {
    public static final IsNotEmptyFunction INSTANCE = new IsNotEmptyFunction(1, StringUtil.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

    public IsNotEmptyFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        String s = (String) p0;
        // A null argument throws NullPointerException here; a non-String throws ClassCastException
        // at the cast before it.
        s.getClass();
        return Boolean.valueOf(s.length() > 0);
    }
}
