package unnamed;

public final class ConfigException extends BaseException {
    public ConfigException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying cause so it appears in the stack trace.
     */
    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
