/*
 * Kotlin function reference of arity 1 to a trim method on StringUtil, kept as one shared
 * instance; invoke casts its argument to String and returns it with leading and trailing
 * whitespace removed by Kotlin's trim.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

public final class TrimStringFunction extends FunctionReferenceImpl implements Function1 {
    public static final TrimStringFunction trimFunction = new TrimStringFunction(1, StringUtil.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        return StringsKt.trim((CharSequence) str).toString();
    }

    public TrimStringFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
