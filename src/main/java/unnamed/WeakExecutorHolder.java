/*
 * Bundles a dispatcher and an executor with a listener held only weakly, so this holder does not
 * keep the listener reachable; callbackRef.get() returns null once the listener is collected.
 */
package unnamed;

import androidx.media3.common.util.NetworkTypeObserver;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class WeakExecutorHolder {
    public final Executor executor;
    public final OptionNotifier dispatcher;
    public final WeakReference callbackRef;

    public WeakExecutorHolder(OptionNotifier dispatcher, NetworkTypeObserver.Listener callback, Executor executor) {
        this.dispatcher = dispatcher;
        this.callbackRef = new WeakReference(callback);
        this.executor = executor;
    }
}
