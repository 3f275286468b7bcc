/*
 * Packages one deferred step of media session work in one of two forms, chosen by the constructor
 * used. One form applies a single media item to a controller's session, and the other pushes a
 * PlayerInfo to a controller callback.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaSession;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Fields change meaning with the constructor. apply needs the LegacyStub form and runOn the
 * PlayerInfo form; the other throws ClassCastException.
 */
public final class RemoteCallbackWrapper implements SessionAction, RemoteControllerTask {
  public final Object target;
  public final boolean oneWay;
  public final boolean isDeleted;
  public final Object subscriber;

  public RemoteCallbackWrapper(LegacyStub t, MediaItem subscriber, boolean oneWay, boolean isDeleted) {
    target = t;
    this.subscriber = subscriber;
    this.oneWay = oneWay;
    this.isDeleted = isDeleted;
  }

  public RemoteCallbackWrapper(PlayerInfo t, boolean oneWay, boolean isDeleted, MediaSession.ControllerInfo subscriber) {
    target = t;
    this.oneWay = oneWay;
    this.isDeleted = isDeleted;
    this.subscriber = subscriber;
  }

  @Override
  public void apply(MediaSession.ControllerInfo s) {
    // The item is passed as a one-element list with start index -1 and a fixed position value. The
    // result handler receives this wrapper's two flags.
    ListenableFuture liveFuture = ((LegacyStub) target).sessionImpl.setMediaItems(s, ImmutableList.of(((MediaItem) subscriber)), -1, -9223372036854775807L);
    // With directExecutor the listener runs on whichever thread completes the future, or at once
    // if the future is already done.
    liveFuture.addListener(
        new FutureListener(
            0, liveFuture,
            new MediaItemsResultHandler((LegacyStub) target, s, oneWay, isDeleted)),
        MoreExecutors.directExecutor());
  }

  @Override
  public void runOn(ControllerCallback callback, int sequenceNumber) throws RemoteException {
    // Adds the stored controller's interface version to the player info call.
    callback.onPlayerInfoChanged(sequenceNumber, (PlayerInfo) target, oneWay, isDeleted, ((MediaSession.ControllerInfo) subscriber).getInterfaceVersion());
  }
}
