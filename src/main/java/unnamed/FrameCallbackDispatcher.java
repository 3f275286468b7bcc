package unnamed;

import android.view.Choreographer;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback {
    public final Continuation target;
    public final Invokable frameFunction;

    public FrameCallbackDispatcher(Continuation target, ProducerHandle producer, Invokable frameFunction) {
        this.target = target;
        this.frameFunction = frameFunction;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Object result;
        try {
            result = this.frameFunction.invoke(Long.valueOf(frameTimeNanos));
        } catch (Throwable error) {
            result = new ErrorResult(error);
        }
        this.target.resume(result);
    }
}
