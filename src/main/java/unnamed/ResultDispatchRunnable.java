package unnamed;

public final class ResultDispatchRunnable implements Runnable {
    public final SessionDispatcher owner;
    public final CallerInfo request;
    public final int code;
    public final ControllerRecord target;
    public final int args;
    public final SessionTask callback;

    public ResultDispatchRunnable(SessionDispatcher owner, CallerInfo request, int code, ControllerRecord target, int args, SessionTask callback) {
        this.owner = owner;
        this.request = request;
        this.code = code;
        this.target = target;
        this.args = args;
        this.callback = callback;
    }

    @Override
    public final void run() {
        CommandQueue queue = this.owner.commandQueue;
        CallerInfo caller = this.request;
        int code = this.code;
        boolean allowed = queue.isCommandAllowed(caller, code);
        ControllerRecord target = this.target;
        int args = this.args;
        // A disallowed command gets error code -4, and its task never runs.
        if (!allowed) {
            SessionDispatcher.sendError(target, caller, args, new ErrorResult(-4));
            return;
        }
        ControllerConnection connection = target.connection;
        // The caller is touched on the target before the task is run or queued.
        target.touch(caller);
        // Dereferences the connection, so a null connection throws NullPointerException here,
        // before anything is queued.
        connection.getClass();

        SessionTask callback = this.callback;
        // Code 27 runs its task at once on this thread, and the queue receives only an
        // ImmediateTask. Every other code defers the task to the queue.
        if (code == 27) {
            callback.execute(target, caller, args);
            queue.post(caller, code, new ImmediateTask());
            return;
        }
        queue.post(caller, code, () -> callback.execute(target, caller, args));
    }
}
