/*
 * Enum with two constants, Push and Pop, in that order.
 */
package unnamed;

public enum StackOperation {
    Push,
    Pop;

    StackOperation() {}
}
