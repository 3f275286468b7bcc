/*
 * Holds the shared state of a queue for one text input request: the request, a callback, a
 * dedicated lock object, a running flag that starts false, and a vector of pending weak
 * references.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.WeakReference;
import androidx.compose.ui.platform.PlatformTextInputMethodRequest;
import kotlin.jvm.functions.Function0;

public final class GuardedQueue {
    public final PlatformTextInputMethodRequest owner;
    public final Function0 callback;
    public final Object lock;
    public final MutableVector pending;
    public boolean running;

    public GuardedQueue(PlatformTextInputMethodRequest owner, Function0 callback) {
        this.owner = owner;
        this.callback = callback;
        this.lock = new Object();
        // The vector starts empty: a 16-slot backing array with size 0.
        this.pending = new MutableVector(new WeakReference[16], 0);
    }
}
