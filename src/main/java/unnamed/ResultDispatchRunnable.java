/*
 * Handles one controller command on run. It checks whether the registry grants the caller this
 * command code and replies with a SessionResult of -4 when it does not. Otherwise it touches the
 * caller on the target and queues the task on the registry under that caller and code.
 */
package unnamed;

import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionResult;

public final class ResultDispatchRunnable implements Runnable {
    public final SessionStub owner;
    public final MediaSession.ControllerInfo request;
    public final int code;
    public final MediaSessionImpl target;
    public final int args;
    public final ControllerTask callback;

    public ResultDispatchRunnable(SessionStub owner, MediaSession.ControllerInfo request, int code, MediaSessionImpl target, int args, ControllerTask callback) {
        this.owner = owner;
        this.request = request;
        this.code = code;
        this.target = target;
        this.args = args;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ControllerRegistry queue = this.owner.registry;
        MediaSession.ControllerInfo caller = this.request;
        int code = this.code;
        boolean allowed = queue.hasPlayerCommand(caller, code);
        MediaSessionImpl target = this.target;
        int args = this.args;
        if (!allowed) {
            SessionStub.sendError(target, caller, args, new SessionResult(-4));
            return;
        }
        ControllerConnection connection = target.connection;
        target.touch(caller);
        // getClass on the connection throws NullPointerException when the target has no
        // connection, before any task is queued.
        connection.getClass();

        ControllerTask callback = this.callback;
        // Code 27 runs the task at once and queues an ImmediateTask in its place; every other code
        // queues a lambda that runs the task later.
        if (code == 27) {
            callback.execute(target, caller, args);
            queue.post(caller, code, new ImmediateTask());
            return;
        }
        queue.post(caller, code, () -> callback.execute(target, caller, args));
    }
}
