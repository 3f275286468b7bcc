/*
 * An Error with a fixed default message or a caller-supplied one; the int constructor ignores its
 * argument.
 */
package unnamed;

public final class NotImplementedError extends Error {
    public NotImplementedError(int mask) {
        super("An operation is not implemented.");
    }

    public NotImplementedError(String message) {
        super(message);
    }
}
