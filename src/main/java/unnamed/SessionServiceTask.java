/*
 * Runs one of two session-connection jobs as a Runnable, picked by kind, which each constructor
 * fixes. Kind 0 connects a MediaSession through a SessionConnector and settles a FutureCompleter,
 * with null on success or with the IllegalStateException. Kind 1 asks the MediaLibraryService
 * behind a ServiceStub for a session for a remote caller. If it gets one, it hands the caller to
 * that session; otherwise it releases the caller. The four Object fields hold the constructor
 * arguments untyped, and run casts them back according to kind.
 */
package unnamed;

import androidx.media3.common.util.Log;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;

public final class SessionServiceTask implements Runnable {
    /**
     * 0 selects the connect job and any other value the library-service job, which decides how run
     * casts first through fourth.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;

    public SessionServiceTask(SessionConnector sessionTask, MediaSession sessionImpl, Provider controllerBuilder, boolean isTrustedForUi, FutureCompleter connectTask) {
        this.kind = 0;
        this.first = sessionTask;
        this.second = sessionImpl;
        this.third = controllerBuilder;
        this.flag = isTrustedForUi;
        this.fourth = connectTask;
    }

    public SessionServiceTask(ServiceStub service, RemoteCaller router, CallerIdentity controller, ConnectionRequest sessionInfo, boolean isTrustedForUi) {
        this.kind = 1;
        this.first = service;
        this.second = router;
        this.third = controller;
        this.fourth = sessionInfo;
        this.flag = isTrustedForUi;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                SessionConnector sessionTask = (SessionConnector) first;
                MediaSession sessionImpl = (MediaSession) second;
                Provider controllerBuilder = (Provider) third;
                boolean isTrustedForUi = this.flag;
                FutureCompleter connectTask = (FutureCompleter) fourth;

                // Only IllegalStateException from connect is turned into a failed future; other
                // exceptions leave the completer unset and propagate out of run.
                try {
                    sessionTask.connect(sessionImpl, controllerBuilder, isTrustedForUi);
                    connectTask.set(null);
                } catch (IllegalStateException e) {
                    // The completer is marked as attempted whatever happens next. Its tag, future
                    // and cancellation future are cleared only when the future accepts the
                    // exception.
                    connectTask.settingAttempted = true;
                    CompleterFuture reconnectTask = connectTask.future;
                    if (reconnectTask != null && reconnectTask.delegate.setException(e)) {
                        connectTask.tag = null;
                        connectTask.future = null;
                        connectTask.cancellationFuture = null;
                    }
                }
                break;
            default:
                ServiceStub service = (ServiceStub) first;
                RemoteCaller router = (RemoteCaller) second;
                CallerIdentity controller = (CallerIdentity) third;
                ConnectionRequest sessionInfo = (ConnectionRequest) fourth;
                boolean isTrustedForUi2 = this.flag;

                // The caller leaves the pending set before any lookup, so it is removed whether a
                // session is found or not.
                service.pendingCallers.remove(router);

                try {
                    try {
                        // A null from serviceRef skips the session lookup and goes on to release
                        // the caller.
                        MediaLibraryService mediaLibraryService = (MediaLibraryService) service.serviceRef.get();
                        if (mediaLibraryService != null) {
                            // The same ControllerInfo, with the request's versions, connection
                            // hints and a CallerCallback bound to the router, goes to onGetSession
                            // and then to handleConnection.
                            MediaSession.ControllerInfo mediaSession = new MediaSession.ControllerInfo(controller, sessionInfo.libraryVersion, sessionInfo.interfaceVersion, isTrustedForUi2, new CallerCallback(router, sessionInfo.interfaceVersion), sessionInfo.connectionHints);
                            MediaSession onGetSession = mediaLibraryService.onGetSession(mediaSession);
                            // A null session, like a null service or a caught Exception, falls
                            // through to the release at the end.
                            if (onGetSession != null) {
                                mediaLibraryService.addSession(onGetSession);
                                // The session now owns the caller, so it is not released here.
                                onGetSession.impl.stub.handleConnection(router, mediaSession);
                                return;
                            }
                        }
                    } catch (Exception e2) {
                        Log.w("MSessionService", "Failed to add a session to session service", e2);
                    }
                } catch (Throwable e3) {
                    // Throwables that the inner catch does not take, such as Errors, still release
                    // the caller before they are rethrown.
                    NodeWalker.release(router);
                    throw e3;
                }
                NodeWalker.release(router);
                break;
        }
    }
}
