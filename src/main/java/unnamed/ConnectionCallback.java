package unnamed;

/**
 * Told on the main thread when a session's state changes (ServiceMessageHandler mode 6 holds it
 * weakly and calls it for message 1, whose obj is the new state).
 */
public interface ConnectionCallback {
    void onSessionChanged(Boolean state, boolean fromUser, boolean notify);
}
