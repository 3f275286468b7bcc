/*
 * Wraps a StateListener as a ListenerCallback, kept in one public final field.
 */
package unnamed;

public final class DelegatingListener implements ListenerCallback {

    public final StateListener delegate;

    public DelegatingListener(StateListener stateListener) {
        this.delegate = stateListener;
    }
}
