/*
 * Cancellation exception that passes its message and flags to StacklessCancellationException
 * unchanged.
 */
package unnamed;

public final class ComposeFailure extends StacklessCancellationException {
    public ComposeFailure(String msg, int flags) {
        super(msg, flags);
    }
}
