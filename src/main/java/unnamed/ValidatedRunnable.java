/*
 * Runs a controller task on a media session only after checking that the controller is still
 * connected and allowed to issue the request. A given session command is checked as such;
 * otherwise the player command code is checked. A failed check sends an error result with code -4
 * for the request's sequence number. A disconnected controller is dropped with no reply.
 */
package unnamed;

import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionResult;

public final class ValidatedRunnable implements Runnable {

    public final SessionStub stub;

    public final MediaSession.ControllerInfo controller;

    public final SessionCommand command;

    public final MediaSessionImpl target;

    /**
     * Sequence number of the controller's request, echoed in the error reply or passed to the
     * task.
     */
    public final int sequence;

    public final int commandCode;

    public final ControllerTask task;

    public ValidatedRunnable(SessionStub stub, MediaSession.ControllerInfo controller, SessionCommand command, MediaSessionImpl target, int sequence, int commandCode, ControllerTask task) {
        this.stub = stub;
        this.controller = controller;
        this.command = command;
        this.target = target;
        this.sequence = sequence;
        this.commandCode = commandCode;
        this.task = task;
    }

    @Override
    public final void run() {
        ControllerRegistry registry = this.stub.registry;
        MediaSession.ControllerInfo controller = this.controller;
        if (!registry.isConnected(controller)) {
            return;
        }
        SessionCommand command = this.command;
        MediaSessionImpl target = this.target;
        int sequence = this.sequence;
        // A non-null command takes precedence; commandCode is only consulted when command is null.
        if (command != null) {
            if (!registry.hasSessionCommand(controller, command)) {
                SessionStub.sendError(target, controller, sequence, new SessionResult(-4));
                return;
            }
        } else if (!registry.hasPlayerCommand(controller, this.commandCode)) {
            SessionStub.sendError(target, controller, sequence, new SessionResult(-4));
            return;
        }
        // The task gets the session, the controller and the sequence number, and runs on the
        // calling thread.
        this.task.execute(target, controller, sequence);
    }
}
