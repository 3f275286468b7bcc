/*
 * A Kotlin function reference to Char.toString: invoke turns a boxed Character into a
 * one-character string, and CHAR_TO_STRING is the shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CharToStringFunction extends FunctionReferenceImpl implements Function1 {
    public static final CharToStringFunction CHAR_TO_STRING = new CharToStringFunction(1, Character.TYPE, "toString", "toString()Ljava/lang/String;", 0);

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Character argument throws.
        return String.valueOf(((Character) obj).charValue());
    }

    public CharToStringFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
