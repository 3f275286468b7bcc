package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * One class serves four callback interfaces. What receiver, payload and index mean depends on the
 * method invoked, and kind is read only in sendResult.
 */
public final class MediaSessionCallbacks implements SessionTask, ResultConsumer, ListenerEvent, ControllerTask {
    public final int kind;
    public final int index;
    public final Object receiver;
    public final Object payload;

    /**
     * Used for position events. The index is forwarded to both listener calls.
     */
    public MediaSessionCallbacks(int index, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
        kind = 0;

        this.index = index;
        this.receiver = oldPosition;
        this.payload = newPosition;
    }

    @Override
    public void onAddQueueItem2(ControllerRecord controller) {
        LegacyStub stub = (LegacyStub) this.receiver;
        QueueItemDescription description = (QueueItemDescription) this.payload;
        // An empty media id is logged and the request is dropped without a reply.
        if (TextUtils.isEmpty(description.mediaId)) {
            ComposeRuntime.logWarning("MediaSessionLegacyStub", "onAddQueueItem(): Media ID shouldn't be empty");
            return;
        }
        ArtworkRequest item = MediaConverters.convert(description, false, true);

        MediaSource future = stub.session.addMediaItems(controller, ImmutableList.of(item));
        // The callback stores the stub, controller and index so the completed future can be
        // matched to its request.
        QueueAddCallback callback = new QueueAddCallback();
        callback.stub = stub;
        callback.controller = controller;
        callback.index = this.index;
        future.addListener(new FutureListener(0, future, callback), DirectExecutor.INSTANCE);

    }

    @Override
    public void accept(Object outerBuilder) {
        SessionStub stub = (SessionStub) this.receiver;
        ControllerRecord controller = (ControllerRecord) this.payload;
        Future future = (MediaSource) outerBuilder;

        CommandResult result;
        // Every outcome dispatches exactly one result: success, cancellation as 1, an
        // UnsupportedOperationException cause as -6, and other failures as -1.
        try {
            result = (CommandResult) future.get();
            Checks.requireNonNull(result, "SessionResult must not be null");
        } catch (CancellationException e) {
            ComposeRuntime.logWarningWithError("MediaSessionStub", "Session operation cancelled", e);
            result = new CommandResult(1);
        } catch (ExecutionException | InterruptedException e) {
            ComposeRuntime.logWarningWithError("MediaSessionStub", "Session operation failed", e);
            result = new CommandResult(e.getCause() instanceof UnsupportedOperationException ? -6 : -1);
        }
        ResultDispatcher.dispatchResult(stub, controller, this.index, result);

    }

    @Override
    public void dispatch(Object event) {
        PlaybackPosition oldPosition = (PlaybackPosition) this.receiver;
        PlaybackPosition newPosition = (PlaybackPosition) this.payload;
        PlayerEventListener listener = (PlayerEventListener) event;

        int index = this.index;
        listener.onPlaybackSuppressionReasonChanged(index);
        listener.onPositionChanged(index, oldPosition, newPosition);
    }

    @Override
    public void sendResult(ControllerCallback callback, int sequence) throws RemoteException {
        int kind = this.kind;
        Object payload = this.payload;
        int index = this.index;
        ControllerStub stub = (ControllerStub) this.receiver;
        switch (kind) {

            // Kind 1 sends all items in one binder, each converted for the stub's interface
            // version.
            case 1: {
                List items = (List) payload;
                CallbackToken token = stub.token;
                Builder builder = ImmutableList.builder();
                for (int i = 0; i < items.size(); i++) {
                    builder.add(((ArtworkRequest) items.get(i)).toBundle(stub.interfaceVersion(), true));
                }
                RegularImmutableList list = builder.build();
                callback.addItems(token, sequence, index, new ItemListBinder(list));
                return;
            }
            default: {
                ArtworkRequest item = (ArtworkRequest) payload;
                int version = stub.interfaceVersion();
                CallbackToken token = stub.token;
                // Version 2 or newer replaces in place. Older versions add at index+1 and then
                // remove at index, so the new item lands at index: index 3 adds at 4, removes 3,
                // and ends at 3.
                if (version >= 2) {
                    callback.replaceItem(token, sequence, index, item.toBundle(stub.interfaceVersion(), true));
                } else {
                    callback.addItem(token, sequence, index + 1, item.toBundle(stub.interfaceVersion(), true));
                    callback.removeItem(token, sequence, index);
                }
                return;
            }
        }

    }

    /**
     * Differs from the next constructor only in parameter order.
     */
    public MediaSessionCallbacks(Object receiver, int index, Object payload, int kind) {
        this.kind = kind;

        this.receiver = receiver;
        this.index = index;
        this.payload = payload;
    }

    public MediaSessionCallbacks(Object receiver, Object payload, int index, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
        this.index = index;
    }
}
