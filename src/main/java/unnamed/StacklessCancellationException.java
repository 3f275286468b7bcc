/*
 * Cancellation exception that skips stack capture: fillInStackTrace installs an empty trace and
 * returns the exception itself, so creating and throwing one stays cheap. Both branches on mode do
 * the same thing.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public class StacklessCancellationException extends CancellationException {
    public final int mode;

    public StacklessCancellationException(String message, int mode) {
        super(message);
        this.mode = mode;
    }

    @Override
    public final Throwable fillInStackTrace() {
        switch (this.mode) {
            case 0:
                setStackTrace(new StackTraceElement[0]);
                return this;
            default:
                setStackTrace(new StackTraceElement[0]);
                return this;
        }
    }
}
