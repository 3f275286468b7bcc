/*
 * Function type taking seven untyped arguments and returning an untyped result.
 */
package unnamed;

import kotlin.Function;

public interface ContentSlotRenderer extends Function {
    Object renderContent(Object first, Object flag, Object second, Object third, Object fourth, Object composer, Object changed);
}
