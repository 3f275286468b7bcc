/*
 * Cancellation with flags 1; kind 1 selects the coroutine-scope message, any other kind the
 * rememberCoroutineScope one.
 */
package unnamed;

public final class CompositionLeftException extends StacklessCancellationException {
    public CompositionLeftException(int kind) {
        super(kind == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition", 1);
    }
}
