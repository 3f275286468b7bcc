/*
 * Pairs a task number with up to three argument slots, so that one Runnable type can be posted to
 * a handler or executor for many different jobs. run switches on kind, casts first, second and
 * third to what that kind expects, and performs the job. Most kinds finish steps inside media3
 * players and sessions, reaching their named fields and methods through AppDataBridges and
 * ReflectiveCalls. Other kinds complete a SettableFuture, notify a network-type listener, load
 * emoji metadata or start a floating action mode. The slots must be filled in the order the chosen
 * kind reads them, because the casts are not checked first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.session.MediaSession;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaController;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionCommands;
import androidx.media3.session.SessionResult;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.internal.Intrinsics;

/** Runs one of several deferred tasks; {@code kind} selects the task and how the three arguments are read. */
public final class DispatchRunnable implements Runnable {
	/**
	 * Kinds 0 through 17 and 29 have their own cases. Any other value falls to the default case,
	 * which runs a Runnable and then completes a future.
	 */
	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;

	public DispatchRunnable(final Object first, final Object second, final Object third, final int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	/** A task of the given kind over one value (kind 29: a network-type listener's holder). */
	public DispatchRunnable(final int kind, final Object first) {
		// Second and third stay null. Among the listed kinds, only 29 reads nothing but first.
		this.kind = kind;
		this.first = first;
		this.second = null;
		this.third = null;
	}

	/**
	 * Fixes kind 10 and fills the slots in the order that case reads them: controller, custom
	 * action, extras. owner is not stored.
	 */
	public DispatchRunnable(Object owner, MediaController client, String action, Bundle extras) {
		this.kind = 10;
		this.first = client;
		this.second = action;
		this.third = extras;
	}

	private static final String AUDIO_SINK = "androidx.media3.exoplayer.audio.DefaultAudioSink";
	private static final String LIBRARY_SESSION = "androidx.media3.session.MediaLibrarySessionImpl";
	private static final String QUEUE_TRACKER = "androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector$MediaPeriodQueueTracker";

	/** The AnalyticsCollector of the MediaSourceList that owns the forwarding listener (this$0.eventListener). */
	private static AnalyticsCollector analyticsCollector(Object forwarder) {
		// Reads two hops: the forwarder's enclosing instance, then that object's eventListener.
		// Kinds 14, 15 and 16 each report through the result.
		return (AnalyticsCollector) AppDataBridges.readHiddenField(AppDataBridges.readHiddenField(forwarder, "this$0"), "eventListener");
	}

	/**
	 * Kind 1's notice to the listener that its track is released, posted to the releasing thread:
	 * a merged runnable (PostedTask kind 9) that is in no file of the tree. The served listener
	 * hears of it through onAudioTrackReleased(AudioTrackConfig), whose config (the released
	 * track's) kind 1 does not hold and nothing in the tree gives.
	 */
	private static void trackReleased(final AudioSink.Listener listener) {
		throw new IllegalStateException("DispatchRunnable kind 1: its release notice (PostedTask kind 9) is in no file of the tree");
	}

	@Override
	public final void run() {
		final int kind = this.kind;
		// Set only by kind 10's scan, to the matching SessionCommand. It stays null when nothing
		// matched.
		Object found = null;
		switch (kind) {
			case 29: {
				// OptionNotifier's notice to one listener, run on the listener's executor: the
				// listener gets the value current when this runs. A listener collected since the
				// change was queued is not told.
				final WeakExecutorHolder holder = (WeakExecutorHolder) this.first;
				// callbackRef is a weak reference, so get returns null once the listener has been
				// collected.
				final NetworkTypeObserver.Listener callback = (NetworkTypeObserver.Listener) holder.callbackRef.get();
				if (callback != null) {
					callback.onNetworkTypeChanged(holder.dispatcher.getValue());
				}
				return;
			}
			case 17: {
				final ListenableFuture future = (ListenableFuture) this.first;
				final SettableFuture result = (SettableFuture) this.second;
				final Function transform = (Function) this.third;
				try {
					// getDone does not wait. A future that is not yet done throws
					// IllegalStateException, which the RuntimeException clause below stores in
					// result.
					Object value = Futures.getDone(future);
					try {
						// A failure in the transform itself is caught here as well, so result is
						// completed on every path.
						result.set(transform.apply(value));
						return;
					} catch (Throwable t) {
						result.setException(t);
						return;
					}
				} catch (CancellationException ex) {
					// Cancelling the input cancels result, without interrupting it.
					result.cancel(false);
					return;
				} catch (ExecutionException ex) {
					// Stores the cause unwrapped from the ExecutionException, or the wrapper
					// itself when it has no cause.
					Throwable cause = ex.getCause();
					if (cause == null) {
						cause = ex;
					}
					result.setException(cause);
					return;
				} catch (RuntimeException | Error exception) {
					result.setException(exception);
					return;
				}
			}
			case 16: {
				final Object forwarder = this.first;
				final Pair pair = (Pair) this.second;
				final MediaLoadData textHelper = (MediaLoadData) this.third;
				// pair carries the window index first and the media period id second. Kinds 15 and
				// 14 unpack it the same way before calling their own collector callback.
				analyticsCollector(forwarder).onDownstreamFormatChanged((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second, textHelper);
				return;
			}
			case 15: {
				final Object forwarder = this.first;
				final Pair pair = (Pair) this.second;
				final MediaLoadData loadResult = (MediaLoadData) this.third;
				analyticsCollector(forwarder).onUpstreamDiscarded((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second, loadResult);
				return;
			}
			case 14: {
				final Object forwarder = this.first;
				final Pair pair = (Pair) this.second;
				final Exception exception = (Exception) this.third;
				analyticsCollector(forwarder).onDrmSessionManagerError((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second, exception);
				return;
			}
			case 13: {
				final Object dispatcher = this.first;
				final Object update = this.third;
				// The update runs against the dispatcher only while it is not released. After
				// release, the update is dropped without notice.
				if (!(Boolean) ReflectiveCalls.call(dispatcher, "isReleased")) {
					ReflectiveCalls.call(update, "run", dispatcher);
					return;
				}
				return;
			}
			case 12: {
				final Object relay = this.first;
				final MediaSession.ControllerInfo client = (MediaSession.ControllerInfo) this.second;
				final KeyEvent keyEvent = (KeyEvent) this.third;
				final Object dispatcher = AppDataBridges.readHiddenField(relay, "this$0");
				// For the media-notification controller, the key event is applied on the
				// dispatcher directly, with both flags false.
				if ((Boolean) ReflectiveCalls.call(dispatcher, "isMediaNotificationController", client)) {
					ReflectiveCalls.call(dispatcher, "applyMediaButtonKeyEvent", keyEvent, false, false);
				} else {
					final Object handler = AppDataBridges.readHiddenField(dispatcher, "sessionLegacyStub");
					final Object remoteClient = ReflectiveCalls.call(client, "getRemoteUserInfo");
					Objects.requireNonNull(remoteClient);
					Objects.requireNonNull(handler);
					// A client the dispatcher cannot handle gets a queued command instead of the
					// key event: the legacy stub's play/pause task, queued under
					// COMMAND_PLAY_PAUSE (1) for this remote user.
					ReflectiveCalls.call(handler, "handleMediaPlayPauseOnHandler", remoteClient);
				}
				// Cleared after either branch, so the relay no longer refers to this task.
				AppDataBridges.writeHiddenField(relay, "playPauseTask", null);
				return;
			}
			case 11: {
				final Object trackerOwner = this.first;
				final ImmutableList.Builder periodSource = (ImmutableList.Builder) this.second;
				final MediaSource.MediaPeriodId periodId = (MediaSource.MediaPeriodId) this.third;
				final Object collector = AppDataBridges.readHiddenField(trackerOwner, "analyticsCollector");
				// Built once, and a copy becomes the tracker's queue. Its head becomes the playing
				// period and periodId becomes the reading period; both are left as they were when
				// the list is empty.
				final ImmutableList load = periodSource.build();
				final Object tracker = AppDataBridges.readHiddenField(collector, "mediaPeriodQueueTracker");
				final Player registry = (Player) AppDataBridges.readHiddenField(collector, "player");
				Objects.requireNonNull(registry);
				Objects.requireNonNull(tracker);
				AppDataBridges.writeHiddenField(tracker, "mediaPeriodQueue", ImmutableList.copyOf(load));
				if (!load.isEmpty()) {
					AppDataBridges.writeHiddenField(tracker, "playingMediaPeriod", (MediaSource.MediaPeriodId) load.get(0));
					Objects.requireNonNull(periodId);
					AppDataBridges.writeHiddenField(tracker, "readingMediaPeriod", periodId);
				}
				// The current period is derived only when none is set, and it reads back the queue
				// and head just written, so those writes must come first.
				if ((MediaSource.MediaPeriodId) AppDataBridges.readHiddenField(tracker, "currentPlayerMediaPeriod") == null) {
					final ImmutableList list = (ImmutableList) AppDataBridges.readHiddenField(tracker, "mediaPeriodQueue");
					final MediaSource.MediaPeriodId head = (MediaSource.MediaPeriodId) AppDataBridges.readHiddenField(tracker, "playingMediaPeriod");
					final Timeline.Period config = (Timeline.Period) AppDataBridges.readHiddenField(tracker, "period");
					AppDataBridges.writeHiddenField(tracker, "currentPlayerMediaPeriod",
							ReflectiveCalls.callStatic(QUEUE_TRACKER, "findCurrentPlayerMediaPeriodInQueue", registry, list, head, config));
				}
				// Runs last, so the timelines are refreshed against the updated queue and the
				// player's current timeline.
				ReflectiveCalls.call(tracker, "updateMediaPeriodTimelines", registry.getCurrentTimeline());
				return;
			}
			case 10: {
				final MediaController client = (MediaController) this.first;
				final String action = (String) this.second;
				final Bundle extras = (Bundle) this.third;
				ReflectiveCalls.call(client, "verifyApplicationThread");
				final Object controller = AppDataBridges.readHiddenField(client, "impl");
				SessionCommands group;
				// A disconnected controller gives EMPTY, so no action goes through.
				if ((Boolean) ReflectiveCalls.call(controller, "isConnected")) {
					group = (SessionCommands) ReflectiveCalls.call(controller, "getAvailableSessionCommands");
				} else {
					group = SessionCommands.EMPTY;
				}
				// Looks for a command with code 0 whose customAction equals action. With EMPTY the
				// loop finds nothing and the task ends without sending.
				final Iterator iterator = group.commands.iterator();
				while (iterator.hasNext()) {
					final SessionCommand next = (SessionCommand) iterator.next();
					if (next.commandCode == 0 && next.customAction.equals(action)) {
						found = next;
						break;
					}
				}
				if (found != null && group.contains((SessionCommand) found)) {
					// The sent command is rebuilt from action and extras, and extras also go out
					// as its arguments.
					final ListenableFuture requestItem = client.sendCustomCommand(new SessionCommand(action, extras), extras);
					// MediaNotificationManager's callback, which logs a failed command with its action
					// (its outer instance is not kept by this task).
					final FutureCallback callback = (FutureCallback) ReflectiveCalls.create("androidx.media3.session.MediaNotificationManager$1", null, action);
					// With the direct executor, the callback runs on whichever thread completes
					// the request.
					Executor executor = MoreExecutors.directExecutor();
					Futures.addCallback(requestItem, callback, executor);
					return;
				}
				return;
			}
			case 9: {
				final Object dispatcher = this.first;
				final MediaSession.ControllerInfo client = (MediaSession.ControllerInfo) this.second;
				final String text = (String) this.third;
				ReflectiveCalls.call(dispatcher, "removeSubscription", client, text);
				return;
			}
			case 8: {
				final Object dispatcher = this.first;
				final ListenableFuture asyncResult = (ListenableFuture) this.second;
				final MediaSession.ControllerInfo client = (MediaSession.ControllerInfo) this.third;
				Objects.requireNonNull(dispatcher);
				// Kinds 7 and 8 do the same thing. A null result leaves the legacy error state
				// untouched; otherwise the client's result is handed on to
				// maybeUpdateLegacyErrorState.
				final LibraryResult result = (LibraryResult) ReflectiveCalls.callStatic(LIBRARY_SESSION, "tryGetFutureResult", asyncResult);
				if (result != null) {
					ReflectiveCalls.call(dispatcher, "maybeUpdateLegacyErrorState", client, result);
					return;
				}
				return;
			}
			case 7: {
				final Object dispatcher = this.first;
				final ListenableFuture future = (ListenableFuture) this.second;
				final MediaSession.ControllerInfo client = (MediaSession.ControllerInfo) this.third;
				Objects.requireNonNull(dispatcher);
				final LibraryResult result = (LibraryResult) ReflectiveCalls.callStatic(LIBRARY_SESSION, "tryGetFutureResult", future);
				if (result != null) {
					ReflectiveCalls.call(dispatcher, "maybeUpdateLegacyErrorState", client, result);
					return;
				}
				return;
			}
			case 6: {
				final Object sessionHolder = this.first;
				final MediaSession.ControllerInfo client = (MediaSession.ControllerInfo) this.second;
				final String text = (String) this.third;
				// The text goes out only if the connected controllers manager allows this client
				// 50002 (COMMAND_CODE_LIBRARY_UNSUBSCRIBE).
				if ((Boolean) ReflectiveCalls.call(ReflectiveCalls.call(sessionHolder, "getConnectedControllersManager"), "isSessionCommandAvailable", client, 50002)) {
					ReflectiveCalls.call(AppDataBridges.readHiddenField(sessionHolder, "librarySessionImpl"), "onUnsubscribeOnHandler", client, text);
				}
				return;
			}
			case 5: {
				final ListenableFuture future = (ListenableFuture) this.first;
				final SettableFuture result = (SettableFuture) this.second;
				final androidx.media3.common.MediaItem artworkRequest = (androidx.media3.common.MediaItem) this.third;
				Bitmap bitmap = null;
				try {
					// A cancelled or failed artwork load is only logged. bitmap stays null, the
					// item is still converted, and result is set either way.
					bitmap = (Bitmap) Futures.getDone(future);
				} catch (CancellationException | ExecutionException e) {
					Log.w("MLSLegacyStub", "failed to get bitmap", e);
				}
				result.set(ReflectiveCalls.callStatic("androidx.media3.session.LegacyConversions", "convertToBrowserItem", artworkRequest, bitmap));
				return;
			}
			case 4: {
				final Object task = this.first;
				final EmojiCompat.MetadataRepoLoaderCallback helpers = (EmojiCompat.MetadataRepoLoaderCallback) this.second;
				final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
				try {
					// A null config is turned into an exception so that it follows the same
					// failure path as any other error below.
					final EmojiCompat.Config provider = DefaultEmojiCompatConfig.create((Context) AppDataBridges.readHiddenField(task, "mContext"));
					if (provider == null) {
						throw new RuntimeException("EmojiCompat font provider not available on this device.");
					}
					final Object loader = AppDataBridges.readHiddenField(provider, "mMetadataLoader");
					// The executor is set on the loader under the loader's own lock, before load
					// starts.
					synchronized (AppDataBridges.readHiddenField(loader, "mLock")) {
						AppDataBridges.writeHiddenField(loader, "mExecutor", threadPoolExecutor);
					}
					((EmojiCompat.MetadataRepoLoader) AppDataBridges.readHiddenField(provider, "mMetadataLoader")).load(
							(EmojiCompat.MetadataRepoLoaderCallback) ReflectiveCalls.create("androidx.emoji2.text.EmojiCompatInitializer$BackgroundDefaultLoader$1", task, helpers, threadPoolExecutor));
				} catch (Throwable e) {
					// On any failure, the callback is told and the executor passed in is shut
					// down.
					helpers.onFailed(e);
					threadPoolExecutor.shutdown();
				}
				return;
			}
			case 3: {
				final MediaSourceEventListener.EventDispatcher target = (MediaSourceEventListener.EventDispatcher) this.first;
				final DownloadListener downloadListener = (DownloadListener) this.second;
				final MediaLoadData textHelper = (MediaLoadData) this.third;
				// Passes the dispatcher's window index and media period id along with the load
				// data. Kind 2 does the same for a failure and its exception.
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
				final AudioSink.Listener listener = (AudioSink.Listener) this.third;
				try {
					// The track is flushed before it is released. The finally block runs even if
					// either call throws.
					audioTrack.flush();
					audioTrack.release();
				} finally {
					// The notice is posted only while the handler's looper thread is still alive.
					if (handler.getLooper().getThread().isAlive()) {
						handler.post(() -> trackReleased(listener));
					}
					synchronized (ReflectiveCalls.staticField(AUDIO_SINK, "releaseExecutorLock")) {
						// The shared count of pending releases drops by one under the lock. The
						// call that brings it to zero, such as the second of two pending releases,
						// shuts the release executor down and clears it.
						ReflectiveCalls.setStaticField(AUDIO_SINK, "pendingReleaseCount", (Integer) ReflectiveCalls.staticField(AUDIO_SINK, "pendingReleaseCount") - 1);
						if ((Integer) ReflectiveCalls.staticField(AUDIO_SINK, "pendingReleaseCount") == 0) {
							final ExecutorService executor = (ExecutorService) ReflectiveCalls.staticField(AUDIO_SINK, "releaseExecutor");
							Objects.requireNonNull(executor);
							executor.shutdown();
							ReflectiveCalls.setStaticField(AUDIO_SINK, "releaseExecutor", null);
						}
					}
				}
				return;
			}
			case 0: {
				final Object contextActionHandler = this.first;
				final Object playlistEntry = this.second;
				final Object channelCloseable = this.third;
				// Mode type 1 is ActionMode.TYPE_FLOATING. The returned mode is stored even when
				// it is null.
				final ActionMode startActionMode = ((View) AppDataBridges.readHiddenField(contextActionHandler, "view")).startActionMode(
						(ActionMode.Callback) ReflectiveCalls.create("androidx.compose.foundation.text.contextmenu.internal.FloatingTextActionModeCallback", playlistEntry), 1);
				AppDataBridges.writeHiddenField(contextActionHandler, "actionMode", startActionMode);
				if (startActionMode == null) {
					// No action mode was started, so the channel is closed.
					ReflectiveCalls.call(channelCloseable, "close");
				}
				return;
			}
			default: {
				final SettableFuture result = (SettableFuture) this.first;
				final Runnable action = (Runnable) this.second;
				final Object pending = this.third;
				try {
					// If result is already cancelled, the action is skipped. Otherwise the action
					// runs and result gets pending, or the action's failure if it throws.
					if (!result.isCancelled()) {
						action.run();
						result.set(pending);
					}
				} catch (Throwable t) {
					result.setException(t);
				}
			}
		}
	}
}
