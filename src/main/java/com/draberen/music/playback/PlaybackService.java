package com.draberen.music.playback;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.os.BundleCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionResult;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import unnamed.CollectionsHolder;
import unnamed.MediaTask;
import unnamed.MediaUris;
import unnamed.PlaybackUtils;
import unnamed.SessionCommands;
import unnamed.TrackCountListener;

/**
 * Plays the queue and serves the media session. The player and the library session live from
 * onCreate to onDestroy; outside that they are null. Its other members join as the layers that
 * own their types come into the build.
 */
public final class PlaybackService extends MediaLibraryService {
    public static final int NOTIFICATION_ID = 1;

    /** Work the service starts; cancelled when the service is destroyed. */
    public final CoroutineScope serviceScope = CoroutineScopeKt.MainScope();

    /**
     * Session extras key under which controllers find the sleep timer's stop time (see
     * sleepTimerEndTimeMs).
     */
    public static final String EXTRA_SLEEP_TIMER_END_TIME_MS = "sleep_timer_end_time_ms";

    public ExoPlayer player;
    public MediaLibrarySession mediaSession;

    /**
     * When the sleep timer pauses playback, in System.currentTimeMillis() time; 0 while the timer
     * is off. The same meaning as SleepTimerState.endTimeMs on the UI side.
     */
    public long sleepTimerEndTimeMs;

    /** Runs the sleep timer's countdown; created in onCreate. */
    private Handler mainHandler;

    /** The device's audio files the service plays from; created in onCreate. */
    public CollectionsHolder localAudioLibrary;

    /** Told the library's track count after each rescan or reload; none unless one is set. */
    public TrackCountListener trackCountListener;

    /**
     * Runs the library rescans and reloads (MediaTask) off the main thread, one at a time, so a
     * REFRESH never overlaps a syncLibrary; created in onCreate.
     */
    private ExecutorService libraryExecutor;

    /** Posted on mainHandler when the sleep timer starts; pauses playback when it runs. */
    private final Runnable sleepTimerEnd = new Runnable() {
        @Override
        public void run() {
            if (player != null) {
                player.pause();
            }
            setSleepTimerEnd(0L);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Pauses when the audio output becomes noisy (headphones unplugged).
        player = new ExoPlayer.Builder(this).setHandleAudioBecomingNoisy(true).build();
        mainHandler = new Handler(Looper.getMainLooper());
        localAudioLibrary = new CollectionsHolder(getApplicationContext());
        libraryExecutor = Executors.newSingleThreadExecutor();
        mediaSession = new MediaLibrarySession.Builder(this, player, new SessionCallback()).build();
    }

    @Override
    public MediaLibrarySession onGetSession(MediaSession.ControllerInfo controllerInfo) {
        return mediaSession;
    }

    /** Whether the app may read the device's audio files (the library scan needs it). */
    public final boolean hasAudioPermission() {
        String permission = Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_AUDIO
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The library's tracks, read again from MediaStore when refresh is true. */
    public final List reloadTracks(boolean refresh) {
        return localAudioLibrary.loadTracks(refresh);
    }

    /**
     * Runs MediaTask of this type (0 rescans storage, 1 reloads the tracks) on the library
     * executor; the future completes with the SessionResult the task returns (0, -1 when the scan
     * missed files, -4 without the audio permission).
     */
    @SuppressWarnings("unchecked")
    private ListenableFuture<SessionResult> runLibraryTask(int type) {
        return (ListenableFuture<SessionResult>) Futures.submit(new MediaTask(type, this), libraryExecutor);
    }

    /**
     * Starts the sleep timer, replacing one already running: playback pauses after durationMs. A
     * zero or negative duration cancels the timer, as the UI treats it.
     */
    public final void startSleepTimer(long durationMs) {
        mainHandler.removeCallbacks(sleepTimerEnd);
        if (durationMs <= 0L) {
            setSleepTimerEnd(0L);
            return;
        }
        mainHandler.postDelayed(sleepTimerEnd, durationMs);
        setSleepTimerEnd(System.currentTimeMillis() + durationMs);
    }

    /** Stops the sleep timer without touching playback. */
    public final void cancelSleepTimer() {
        mainHandler.removeCallbacks(sleepTimerEnd);
        setSleepTimerEnd(0L);
    }

    /** Records the stop time and tells the connected controllers through the session extras. */
    private void setSleepTimerEnd(long endTimeMs) {
        sleepTimerEndTimeMs = endTimeMs;
        if (mediaSession != null) {
            Bundle extras = new Bundle();
            extras.putLong(EXTRA_SLEEP_TIMER_END_TIME_MS, endTimeMs);
            mediaSession.setSessionExtras(extras);
        }
    }

    /**
     * Gives a local file or content item its playable uri when it arrives without one (a
     * controller's items lose their local configuration on the way to the session): the
     * request metadata's media uri, else the media id when it is such a uri. Returns null when
     * neither is.
     */
    /**
     * Appends the items to the end of the service's queue (MusicCoroutine kind 14). True when
     * something was added; false without a player or items.
     */
    public static Object enqueue(PlaybackService service, List items) {
        ExoPlayer player = service.player;
        if (player == null || items.isEmpty()) {
            return Boolean.FALSE;
        }
        player.addMediaItems(withPlayableUris(items));
        return Boolean.TRUE;
    }

    static MediaItem withPlayableUri(MediaItem item) {
        if (item.localConfiguration != null) {
            return item;
        }
        Uri uri = item.requestMetadata.mediaUri;
        if (uri == null && !item.mediaId.isEmpty()) {
            uri = Uri.parse(item.mediaId);
        }
        if (uri == null || !MediaUris.SUPPORTED.contains(uri.getScheme())) {
            return null;
        }
        return item.buildUpon().setUri(uri).build();
    }

    /** withPlayableUri for each item; null when any item has no playable uri. */
    static List<MediaItem> withPlayableUris(List<MediaItem> items) {
        ArrayList<MediaItem> resolved = new ArrayList<>(items.size());
        for (MediaItem item : items) {
            MediaItem playable = withPlayableUri(item);
            if (playable == null) {
                return null;
            }
            resolved.add(playable);
        }
        return resolved;
    }

    /**
     * The session side of the app's controllers: grants them the app's custom commands and runs
     * those commands on the service's player.
     */
    private final class SessionCallback implements MediaLibrarySession.Callback {
        @Override
        public MediaSession.ConnectionResult onConnect(MediaSession session, MediaSession.ControllerInfo controller) {
            MediaSession.ConnectionResult.AcceptedResultBuilder builder = new MediaSession.ConnectionResult.AcceptedResultBuilder(session);
            // Only the app's own controllers (its UI and the media notification) send the custom
            // commands; other apps get the standard ones.
            if (getPackageName().equals(controller.getPackageName())) {
                builder.setAvailableSessionCommands(MediaSession.ConnectionResult.DEFAULT_SESSION_AND_LIBRARY_COMMANDS.buildUpon()
                        .add(SessionCommands.REPLACE_QUEUE)
                        .add(SessionCommands.REFRESH)
                        .add(SessionCommands.syncLibrary)
                        .add(SessionCommands.startCommand)
                        .add(SessionCommands.cancelCommand)
                        .build());
            }
            return builder.build();
        }

        @Override
        public ListenableFuture<SessionResult> onCustomCommand(MediaSession session, MediaSession.ControllerInfo controller, SessionCommand customCommand, Bundle args) {
            String action = customCommand.customAction;
            if (action.equals(SessionCommands.REPLACE_QUEUE.customAction)) {
                // The items come as bundles with their local configuration; then this does what
                // PlaybackUtils.playItemsAt does for a local player.
                ArrayList<Bundle> bundles = BundleCompat.getParcelableArrayList(args, "replace_queue_media_items", Bundle.class);
                ArrayList<MediaItem> items = new ArrayList<>();
                if (bundles != null) {
                    for (Bundle bundle : bundles) {
                        items.add(MediaItem.fromBundle(bundle));
                    }
                }
                List<MediaItem> playable = withPlayableUris(items);
                if (playable == null) {
                    return Futures.immediateFuture(new SessionResult(SessionResult.RESULT_ERROR_BAD_VALUE));
                }
                PlaybackUtils.playItemsAt(session.getPlayer(), playable,
                        args.getInt("replace_queue_start_index"), args.getBoolean("replace_queue_shuffle_mode"));
                return Futures.immediateFuture(new SessionResult(SessionResult.RESULT_SUCCESS));
            }
            if (action.equals(SessionCommands.startCommand.customAction)) {
                startSleepTimer(args.getLong("sleep_timer_duration_ms"));
                return Futures.immediateFuture(new SessionResult(SessionResult.RESULT_SUCCESS));
            }
            if (action.equals(SessionCommands.cancelCommand.customAction)) {
                cancelSleepTimer();
                return Futures.immediateFuture(new SessionResult(SessionResult.RESULT_SUCCESS));
            }
            if (action.equals(SessionCommands.REFRESH.customAction)) {
                return runLibraryTask(1);
            }
            if (action.equals(SessionCommands.syncLibrary.customAction)) {
                return runLibraryTask(0);
            }
            return Futures.immediateFuture(new SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED));
        }

        @Override
        public ListenableFuture<List<MediaItem>> onAddMediaItems(MediaSession mediaSession, MediaSession.ControllerInfo controller, List<MediaItem> mediaItems) {
            List<MediaItem> playable = withPlayableUris(mediaItems);
            if (playable == null) {
                // As Media3's default: items that cannot be played are refused.
                return Futures.immediateFailedFuture(new UnsupportedOperationException());
            }
            return Futures.immediateFuture(playable);
        }
    }

    @Override
    public void onDestroy() {
        if (mainHandler != null) {
            mainHandler.removeCallbacks(sleepTimerEnd);
        }
        if (libraryExecutor != null) {
            // Tasks already handed to it still run; it takes no new ones.
            libraryExecutor.shutdown();
        }
        if (mediaSession != null) {
            mediaSession.release();
            mediaSession = null;
        }
        if (player != null) {
            player.release();
            player = null;
        }
        CoroutineScopeKt.cancel(serviceScope, null);
        super.onDestroy();
    }
}
