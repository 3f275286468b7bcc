/*
 * Checked exception for a failed audio write, carrying the numeric error code (also shown in the
 * message) and whether the write may be retried.
 */
package unnamed;

public final class AudioOutputException extends Exception {
    public final boolean retryable;
    public final int errorCode;

    public AudioOutputException(int errorCode, boolean retryable) {
        super("AudioOutput write failed: " + errorCode);
        this.retryable = retryable;
        this.errorCode = errorCode;
    }
}
