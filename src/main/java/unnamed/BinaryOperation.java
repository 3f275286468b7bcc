package unnamed;

public interface BinaryOperation extends Base {
    /**
     * Arguments and result are untyped. Callers and implementations must agree on types and
     * argument order.
     */
    Object apply(Object first, Object second);
}
