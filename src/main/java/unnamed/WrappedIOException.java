/*
 * An IOException that wraps a cause and also carries an integer code.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIOException extends IOException {
    public final int code;

    public WrappedIOException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }
}
