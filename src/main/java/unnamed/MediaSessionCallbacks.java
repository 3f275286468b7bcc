/*
 * One class implements four callback interfaces, and each method reads receiver and payload as a
 * different type. apply adds a legacy queue item through the session. accept turns a finished
 * future into a SessionResult and dispatches it. invoke tells a player listener about a position
 * discontinuity. sendResult sends add or replace commands to a remote session. Which fields make
 * sense depends on how the caller pairs a constructor with a method; only sendResult branches on
 * kind.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Log;
import androidx.media3.session.IMediaController;
import androidx.media3.session.IMediaSession;
import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionResult;
import androidx.media3.session.legacy.MediaDescriptionCompat;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class MediaSessionCallbacks implements SessionAction, Consumer, ListenerSet.Event, RemoteSessionTask {
    /**
     * Read only by sendResult: 1 adds a list of items, and any other value replaces a single item.
     */
    public final int kind;
    public final int index;
    public final Object receiver;
    public final Object payload;

    /**
     * Constructor for the invoke path. It stores the old position as receiver and the new one as
     * payload, with kind 0.
     */
    public MediaSessionCallbacks(int index, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
        kind = 0;

        this.index = index;
        this.receiver = oldPosition;
        this.payload = newPosition;
    }

    @Override
    public void apply(MediaSession.ControllerInfo controller) {
        LegacyStub stub = (LegacyStub) this.receiver;
        MediaDescriptionCompat description = (MediaDescriptionCompat) this.payload;
        // A null or empty media ID logs a warning and adds nothing.
        if (TextUtils.isEmpty(description.getMediaId())) {
            Log.w("MediaSessionLegacyStub", "onAddQueueItem(): Media ID shouldn't be empty");
            return;
        }
        MediaItem item = MediaConverters.convert(description, false, true);

        ListenableFuture future = stub.sessionImpl.addMediaItems(controller, ImmutableList.of(item));
        QueueAddCallback callback = new QueueAddCallback();
        callback.stub = stub;
        callback.controller = controller;
        callback.index = this.index;
        // The listener runs on the direct executor, on whichever thread completes the future, and
        // passes stub, controller and index to the callback.
        future.addListener(new FutureListener(0, future, callback), MoreExecutors.directExecutor());

    }

    @Override
    public void accept(Object outerBuilder) {
        SessionStub stub = (SessionStub) this.receiver;
        MediaSession.ControllerInfo controller = (MediaSession.ControllerInfo) this.payload;
        Future future = (ListenableFuture) outerBuilder;

        SessionResult result;
        try {
            // A null result makes checkNotNull throw, and the catches below do not handle that
            // exception.
            result = (SessionResult) future.get();
            Assertions.checkNotNull(result, "SessionResult must not be null");
        } catch (CancellationException e) {
            Log.w("MediaSessionStub", "Session operation cancelled", e);
            // A cancelled operation becomes result code 1. A failure whose cause is
            // UnsupportedOperationException becomes -6, and any other failure, an interrupt
            // included, becomes -1.
            result = new SessionResult(1);
        } catch (ExecutionException | InterruptedException e) {
            Log.w("MediaSessionStub", "Session operation failed", e);
            result = new SessionResult(e.getCause() instanceof UnsupportedOperationException ? -6 : -1);
        }
        // Every outcome, success or failure, is dispatched with the same stub, controller and
        // index.
        ResultDispatcher.dispatchResult(stub, controller, this.index, result);

    }

    @Override
    public void invoke(Object event) {
        Player.PositionInfo oldPosition = (Player.PositionInfo) this.receiver;
        Player.PositionInfo newPosition = (Player.PositionInfo) this.payload;
        PlayerEventListener listener = (PlayerEventListener) event;

        int index = this.index;
        listener.onPositionDiscontinuity(index);
        listener.onPositionChanged(index, oldPosition, newPosition);
    }

    @Override
    public void sendResult(IMediaSession callback, int sequence) throws RemoteException {
        int kind = this.kind;
        Object payload = this.payload;
        int index = this.index;
        ControllerStub stub = (ControllerStub) this.receiver;
        switch (kind) {

            case 1: {
                List items = (List) payload;
                IMediaController token = stub.token;
                ImmutableList.Builder builder = ImmutableList.builder();
                // Each item becomes a bundle built for the stub's interface version, kept in list
                // order.
                for (int i = 0; i < items.size(); i++) {
                    builder.add(((MediaItem) items.get(i)).toBundle(stub.interfaceVersion(), true));
                }
                ImmutableList list = builder.build();
                callback.addMediaItemsWithIndex(token, sequence, index, new ItemListBinder(list));
                return;
            }
            default: {
                MediaItem item = (MediaItem) payload;
                int version = stub.interfaceVersion();
                IMediaController token = stub.token;
                // Version 2 or higher replaces the item in place. Older versions insert the new
                // item at index + 1 and then remove the one at index. For index 3, the item is
                // added at 4, the old item at 3 is removed, and the new item moves down to 3.
                if (version >= 2) {
                    callback.replaceMediaItem(token, sequence, index, item.toBundle(stub.interfaceVersion(), true));
                } else {
                    callback.addMediaItemWithIndex(token, sequence, index + 1, item.toBundle(stub.interfaceVersion(), true));
                    callback.removeMediaItem(token, sequence, index);
                }
                return;
            }
        }

    }

    /**
     * Takes index before payload. The constructor below takes the two in the opposite order and
     * sets the same fields.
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
