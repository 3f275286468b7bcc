package unnamed;

import android.os.RemoteException;

/**
 * Fields change meaning with the constructor. execute needs the SessionStub form and runOn the
 * PlayerInfo form; the other throws ClassCastException.
 */
public final class RemoteCallbackWrapper implements ControllerTask, RemoteControllerTask {
  public final Object target;
  public final boolean oneWay;
  public final boolean isDeleted;
  public final Object subscriber;

  public RemoteCallbackWrapper(SessionStub t, ArtworkRequest subscriber, boolean oneWay, boolean isDeleted) {
    target = t;
    this.subscriber = subscriber;
    this.oneWay = oneWay;
    this.isDeleted = isDeleted;
  }

  public RemoteCallbackWrapper(PlayerInfo t, boolean oneWay, boolean isDeleted, ControllerInfo subscriber) {
    target = t;
    this.oneWay = oneWay;
    this.isDeleted = isDeleted;
    this.subscriber = subscriber;
  }

  @Override
  public void execute(ControllerInfo s) {
    // Replaces the controller's items with this single request. Results go to
    // MediaItemsResultHandler once the future completes.
    ResultFuture liveFuture = ((SessionStub) target).sessionImpl.setMediaItems(s, ImmutableList.of(((ArtworkRequest) subscriber)), -1, -9223372036854775807L);
    liveFuture.addListener(
        new FutureListener(
            0, liveFuture,
            new MediaItemsResultHandler((SessionStub) target, s, oneWay, isDeleted)),
        DirectExecutor.INSTANCE);
  }

  @Override
  public void runOn(ControllerCallback callback, int sequenceNumber) throws RemoteException {
    // Forwards the controller's interface version with the player info.
    callback.onPlayerInfoChanged(sequenceNumber, (PlayerInfo) target, oneWay, isDeleted, ((ControllerInfo) subscriber).interfaceVersion);
  }
}
