/*
 * Adapts a two-argument apply method to Kotlin's Function2, so invoke simply calls apply.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryOperation extends Function2 {
    Object apply(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return apply(first, second);
    }
}
