package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.ActionMode;
import android.view.KeyEvent;

import androidx.media3.common.Player;
import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionResult;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

/** Runs one of several deferred tasks; {@code kind} selects the task and how the three arguments are read. */
public final class DispatchRunnable implements Runnable {
	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;

	/**
	 * How first, second and third are cast depends entirely on kind. A wrong pairing throws
	 * ClassCastException in run.
	 */
	public DispatchRunnable(final Object first, final Object second, final Object third, final int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	/**
	 * Always builds a kind 10 task holding the client, the action and the extras.
	 */
	public DispatchRunnable(ServiceOwner owner, BrowserClient client, String action, Bundle extras) {
		this.kind = 10;
		this.first = client;
		this.second = action;
		this.third = extras;
	}

	@Override
	public final void run() {
		final int kind = this.kind;
		Object found = null;
		switch (kind) {
			case 17: {
				final PendingResult future = (PendingResult) this.first;
				final BaseResult result = (SettableResult) this.second;
				final ResultTransform transform = (ResultTransform) this.third;
				try {
					// Waits for the future's value and passes it through the transform. If the
					// transform throws, the result fails and is not cancelled.
					Object value = Sizes.getResult(future);
					try {
						result.succeed(transform.apply(value));
						return;
					} catch (Throwable t) {
						result.fail(t);
						return;
					}
				} catch (CancellationException ex) {
					// Cancellation of the source carries over as cancel(false).
					result.cancel(false);
					return;
				} catch (ExecutionException ex) {
					Throwable cause = ex.getCause();
					// Failure is reported with the unwrapped cause. If there is no cause, the
					// ExecutionException itself is used.
					if (cause == null) {
						cause = ex;
					}
					result.fail(cause);
					return;
				} catch (RuntimeException | Error exception) {
					result.fail(exception);
					return;
				}
			}
			case 16: {
				final ForwardingListener forwarder = (ForwardingListener) this.first;
				final Pair pair = (Pair) this.second;
				final MediaLoadData textHelper = (MediaLoadData) this.third;
				forwarder.owner.listener.onResult((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second, textHelper);
				return;
			}
			case 15: {
				final ForwardingListener forwarder = (ForwardingListener) this.first;
				final Pair pair = (Pair) this.second;
				final MediaLoadData loadResult = (MediaLoadData) this.third;
				forwarder.owner.listener.onSuccess((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second, loadResult);
				return;
			}
			case 14: {
				final ForwardingListener forwarder = (ForwardingListener) this.first;
				final Pair pair = (Pair) this.second;
				final Exception exception = (Exception) this.third;
				forwarder.owner.listener.onFailed((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second, exception);
				return;
			}
			case 13: {
				final SessionDispatcher dispatcher = (SessionDispatcher) this.first;
				final SessionUpdate update = (SessionUpdate) this.third;
				// The update is applied only when the dispatcher is not busy. Otherwise it is
				// dropped.
				if (!dispatcher.isBusy()) {
					UpdateHelper.handle(dispatcher.sink, update);
					return;
				}
				return;
			}
			case 12: {
				final KeyEventRelay relay = (KeyEventRelay) this.first;
				final MediaSession.ControllerInfo client = (MediaSession.ControllerInfo) this.second;
				final KeyEvent keyEvent = (KeyEvent) this.third;
				final SessionDispatcher dispatcher = (SessionDispatcher) relay.owner;
				if (dispatcher.canHandle(client)) {
					dispatcher.dispatchKey(keyEvent, false, false);
				} else {
					final CommandQueue handler = dispatcher.handler;
					final Object remoteClient = client.getRemoteUserInfo();
					Objects.requireNonNull(remoteClient);
					Objects.requireNonNull(handler);
					// A client the dispatcher cannot handle gets a queued command instead of the
					// key event.
					handler.enqueue(1, new QueuedCommand(handler, 0), remoteClient, true);
				}
				// The pending entry is cleared after either branch.
				relay.pending = null;
				return;
			}
			case 11: {
				final TrackerOwner trackerOwner = (TrackerOwner) this.first;
				final PeriodSource periodSource = (PeriodSource) this.second;
				final MediaSource.MediaPeriodId periodId = (MediaSource.MediaPeriodId) this.third;
				final EventCollector collector = trackerOwner.collector;
				final PeriodList load = periodSource.load();
				final PeriodTracker tracker = collector.tracker;
				final Player registry = collector.registry;
				Objects.requireNonNull(registry);
				Objects.requireNonNull(tracker);
				tracker.list = ImmutableList.copyOf(load);
				// An empty load replaces the list but keeps the previous head and tail. periodId
				// must be non-null only when the load is non-empty.
				if (!load.isEmpty()) {
					tracker.head = (MediaSource.MediaPeriodId) load.get(0);
					Objects.requireNonNull(periodId);
					tracker.tail = periodId;
				}
				// current is created once and then reused. Later runs only update it.
				if ((MediaSource.MediaPeriodId) tracker.current == null) {
					final ImmutableList list = (ImmutableList) tracker.list;
					final MediaSource.MediaPeriodId head = (MediaSource.MediaPeriodId) tracker.head;
					final PeriodConfig config = (PeriodConfig) tracker.config;
					tracker.current = PeriodTracker.create(registry, list, head, config);
				}
				tracker.update(registry.snapshot());
				return;
			}
			case 10: {
				final BrowserClient client = (BrowserClient) this.first;
				final String action = (String) this.second;
				final Bundle extras = (Bundle) this.third;
				client.ensureInit();
				final ControllerState controller = client.controller;
				CommandGroup group;
				// A disconnected controller gives EMPTY, so only CustomActions.isValid can let the
				// action through.
				if (controller.isConnected()) {
					group = controller.availableCommands();
				} else {
					group = CommandGroup.EMPTY;
				}
				final Iterator iterator = group.commands.elements();
				while (iterator.hasNext()) {
					final CustomCommand next = (CustomCommand) iterator.next();
					// Only code 0 commands with a matching action count. The first match ends the
					// search.
					if (next.code == 0 && next.action.equals(action)) {
						found = next;
						break;
					}
				}
				if (found != null || CustomActions.isValid(action)) {
					final PendingResult requestItem = client.requestSource(new CustomCommand(action, extras), extras);
					final KeyedCallback callback = new KeyedCallback(action, 3);
					Executor executor = MoreExecutors.directExecutor();
					requestItem.addListener(new CallbackRunnable(0, requestItem, callback), executor);
					return;
				}
				return;
			}
			case 9: {
				final SessionDispatcher dispatcher = (SessionDispatcher) this.first;
				final MediaSession.ControllerInfo client = (MediaSession.ControllerInfo) this.second;
				final String text = (String) this.third;
				dispatcher.post(client, text);
				return;
			}
			case 8: {
				final SessionDispatcher dispatcher = (SessionDispatcher) this.first;
				final AsyncResult asyncResult = (AsyncResult) this.second;
				final MediaSession.ControllerInfo client = (MediaSession.ControllerInfo) this.third;
				Objects.requireNonNull(dispatcher);
				final SessionResult result = (SessionResult) SessionDispatcher.find(asyncResult);
				// Nothing is delivered when find returns null.
				if (result != null) {
					dispatcher.deliver(client, result);
					return;
				}
				return;
			}
			case 7: {
				final SessionDispatcher dispatcher = (SessionDispatcher) this.first;
				final PendingResult future = (PendingResult) this.second;
				final MediaSession.ControllerInfo client = (MediaSession.ControllerInfo) this.third;
				Objects.requireNonNull(dispatcher);
				final SessionResult result = (SessionResult) SessionDispatcher.find(future);
				if (result != null) {
					dispatcher.deliver(client, result);
					return;
				}
				return;
			}
			case 6: {
				final SessionHolder sessionHolder = (SessionHolder) this.first;
				final MediaSession.ControllerInfo client = (MediaSession.ControllerInfo) this.second;
				final String text = (String) this.third;
				// The text goes out only if primary.isAllowed returns true for this client with
				// 50002.
				if (sessionHolder.primary.isAllowed(client, 50002)) {
					sessionHolder.secondary.send(client, text);
				}
				return;
			}
			case 5: {
				final PendingResult future = (PendingResult) this.first;
				final BaseResult result = (SettableResult) this.second;
				final androidx.media3.common.MediaItem artworkRequest = (androidx.media3.common.MediaItem) this.third;
				Bitmap bitmap = null;
				try {
					// A cancelled or failed future is only logged. The result still completes with
					// a null bitmap.
					bitmap = (Bitmap) Sizes.getResult(future);
				} catch (CancellationException | ExecutionException e) {
					Log.w("MLSLegacyStub", "failed to get bitmap", e);
				}
				result.complete(ArtworkResults.forBitmap(artworkRequest, bitmap));
				return;
			}
			case 4: {
				final EmojiInitTask task = (EmojiInitTask) this.first;
				final Helpers helpers = (Helpers) this.second;
				final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
				try {
					// Any failure here, a missing provider included, goes to helpers.onError and
					// shuts the executor down.
					final AbstractHandler provider = EmojiConfigFactory.findProvider((Context) task.payload);
					if (provider == null) {
						throw new RuntimeException("EmojiCompat font provider not available on this device.");
					}
					final FontRequestLoader loader = (FontRequestLoader) (MetadataLoader) provider.source;
					// The executor is swapped under the loader's lock.
					synchronized (loader.lock) {
						loader.executor = threadPoolExecutor;
					}
					((MetadataLoader) provider.source).load(new LoaderCallback(helpers, threadPoolExecutor));
				} catch (Throwable e) {
					helpers.onError(e);
					threadPoolExecutor.shutdown();
				}
				return;
			}
			case 3: {
				final MediaSourceEventListener.EventDispatcher target = (MediaSourceEventListener.EventDispatcher) this.first;
				final DownloadListener downloadListener = (DownloadListener) this.second;
				final MediaLoadData textHelper = (MediaLoadData) this.third;
				downloadListener.onResult(target.windowIndex, target.mediaPeriodId, textHelper);
				return;
			}
			case 2: {
				final MediaSourceEventListener.EventDispatcher target = (MediaSourceEventListener.EventDispatcher) this.first;
				final DownloadListener downloadListener = (DownloadListener) this.second;
				final Exception exception = (Exception) this.third;
				downloadListener.onFailed(target.windowIndex, target.mediaPeriodId, exception);
				return;
			}
			case 1: {
				final AudioTrack audioTrack = (AudioTrack) this.first;
				final Handler handler = (Handler) this.second;
				final ReleaseListener listener = (ReleaseListener) this.third;
				try {
					// The finally block runs even if flush or release throws, so the listener is
					// still notified and the count still drops.
					audioTrack.flush();
					audioTrack.release();
				} finally {
					// A task posted to a dead looper thread would never run, so nothing is posted
					// in that case.
					if (handler.getLooper().getThread().isAlive()) {
						handler.post(new PostedTask(9, listener));
					}
					synchronized (AudioTrackRelease.LOCK) {
						--AudioTrackRelease.refCount;
						// The last outstanding release shuts down the shared executor and sets it
						// to null.
						if (AudioTrackRelease.refCount == 0) {
							final ExecutorService executor = AudioTrackRelease.executor;
							Objects.requireNonNull(executor);
							executor.shutdown();
							AudioTrackRelease.executor = null;
						}
					}
				}
				return;
			}
			case 0: {
				final ContextActionHandler contextActionHandler = (ContextActionHandler) this.first;
				final PlaylistEntry playlistEntry = (PlaylistEntry) this.second;
				final ChannelCloseable channelCloseable = (ChannelCloseable) this.third;
				// Mode 1 is ActionMode.TYPE_FLOATING. A null mode means none started, and the
				// channel is then closed.
				final ActionMode startActionMode = contextActionHandler.anchorView.startActionMode(new ActionModeCallback(playlistEntry), 1);
				Equality.update(contextActionHandler.actionMode, startActionMode);
				if (startActionMode == null) {
					channelCloseable.close();
				}
				return;
			}
			default: {
				final BaseResult result = (SettableResult) this.first;
				final PendingAction action = (PendingAction) this.second;
				final PendingFuture pending = (PendingFuture) this.third;
				try {
					// A result already cancelled skips the action. Any throwable from the action
					// or from complete fails the result.
					if (!(result.state instanceof CancelledState)) {
						action.run();
						result.complete(pending);
					}
				} catch (Throwable t) {
					result.fail(t);
				}
			}
		}
	}
}
