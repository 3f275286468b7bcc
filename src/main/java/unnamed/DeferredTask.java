/*
 * Delayed event-loop task that, once its delay has passed and it runs, resumes the stored
 * continuation with Unit directly on the token event loop without a further dispatch.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.EventLoopImplBase;

public final class DeferredTask extends EventLoopImplBase.DelayedTask {
    public final EventLoopImplBase token;
    public final CancellableContinuation handler;

    public DeferredTask(EventLoopImplBase token, long delay, CancellableContinuation handler) {
        super(delay);
        this.token = token;
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.handler.resumeUndispatched(this.token, Unit.INSTANCE);
    }

    @Override
    public final String toString() {
        // Appends the continuation's text to the base task description.
        return super.toString() + this.handler;
    }
}
