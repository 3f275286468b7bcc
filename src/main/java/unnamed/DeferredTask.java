package unnamed;

public final class DeferredTask extends ScheduledTask {
    public final TaskLoop token;
    public final PendingResume handler;

    public DeferredTask(TaskLoop token, long delay, PendingResume handler) {
        super(delay);
        this.token = token;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Running the task only resumes the handler on the stored loop.
        this.handler.resumeOn(this.token);
    }

    @Override
    public final String toString() {
        // The base description is followed by the handler's text.
        return super.toString() + this.handler;
    }
}
