/*
 * An exception that carries an integer error code, an extras bundle and a timestamp in
 * milliseconds, plus a comparison that decides whether two instances report the same error.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public class ErrorCodeException extends Exception {
    /**
     * Bundle keys are written in base 36; for 0 to 5 each key is a single digit, 0 giving "0" and
     * 5 giving "5".
     */
    public static final String FIELD_ERROR_CODE = Integer.toString(0, 36);
    public static final String FIELD_TIMESTAMP_MS = Integer.toString(1, 36);
    public static final String FIELD_EXTRAS = Integer.toString(2, 36);
    public static final String FIELD_INDEX_3 = Integer.toString(3, 36);
    public static final String FIELD_INDEX_4 = Integer.toString(4, 36);
    public static final String FIELD_INDEX_5 = Integer.toString(5, 36);

    public final int errorCode;
    public final Bundle extras;
    public final long timestampMs;

    public ErrorCodeException(String message, Throwable cause, int errorCode, Bundle extras, long timestampMs) {
        super(message, cause);
        this.errorCode = errorCode;
        this.extras = extras;
        this.timestampMs = timestampMs;
    }

    /**
     * Matches only the same runtime class, and a null argument gives false. Causes count as equal
     * when both are absent, or when both are present with the same class and message, so their
     * stack traces are ignored. The extras bundle is never compared.
     */
    public boolean isSameErrorAs(ErrorCodeException errorCodeException) {
        if (this == errorCodeException) {
            return true;
        }
        if (errorCodeException == null || getClass() != errorCodeException.getClass()) {
            return false;
        }
        Throwable cause = getCause();
        Throwable cause2 = errorCodeException.getCause();
        if (cause != null && cause2 != null) {
            if (!Objects.equals(cause.getMessage(), cause2.getMessage())) {
                return false;
            }
            if (!cause.getClass().equals(cause2.getClass())) {
                return false;
            }
        } else if (cause != null || cause2 != null) {
            return false;
        }
        // Code, message and timestamp must all match, so two instances that differ only in extras
        // count as the same error.
        return this.errorCode == errorCodeException.errorCode && Objects.equals(getMessage(), errorCodeException.getMessage()) && this.timestampMs == errorCodeException.timestampMs;
    }
}
