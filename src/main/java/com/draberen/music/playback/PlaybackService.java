package com.draberen.music.playback;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.StarRating;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionError;
import androidx.media3.session.SessionResult;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.guava.ListenableFutureKt;

import unnamed.ActivePlayback;
import unnamed.ArtworkAndStatsTask;
import unnamed.CollectionsHolder;
import unnamed.ComponentHolder;
import unnamed.DataSyncController;
import unnamed.LibraryIndexContainer;
import unnamed.MediaLibraryStore;
import unnamed.MediaTask;
import unnamed.MediaUris;
import unnamed.PlaybackServiceContinuation;
import unnamed.PlaybackUtils;
import unnamed.PollerHost;
import unnamed.RetryingPoller;
import unnamed.ServiceComponentFactory;
import unnamed.SessionCommands;
import unnamed.TextHelper;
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

    /** Applies the stored audio effects to the player's audio session; created in onCreate. */
    public AudioEffects audioEffects;

    /** Runs the sleep timer's countdown; created in onCreate. */
    private Handler mainHandler;

    /** The device's audio files the service plays from; created in onCreate. */
    public CollectionsHolder localAudioLibrary;

    /** The library as media browsers see it (its root); holds localAudioLibrary. */
    public MediaLibraryStore libraryStore;

    /** Keeps the library_index database in line with the library (StartupRefreshTask). */
    public LibraryIndexContainer container;

    /** Creates playback_stats.db once per process (TextHelper.getPlaybackStatsDatabase). */
    public static final TextHelper statsDatabaseLock = new TextHelper(29);

    /** The play counts and ratings (playback_stats); created in onCreate. */
    public PollerHost playbackStatsRepository;

    /** Keeps the queue saved and puts it back into the player; its restore starts in onCreate. */
    public DataSyncController queueSync;

    /** The current item's play-count tracker; null without a current item. */
    public ActivePlayback activePlayback;

    /** When the player last started playing (SystemClock.elapsedRealtime), -1 while it is not. */
    private long playingSinceMs = -1L;

    /** Counts plays as the player changes. */
    final PlayerListener playerListener = new PlayerListener();

    /** Posted on mainHandler for when the active playback reaches its threshold. */
    private final Runnable playCountCheck = new Runnable() {
        @Override
        public void run() {
            accruePlayback(player != null && player.isPlaying());
            schedulePlayCount();
        }
    };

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
        // Pauses when the audio output becomes noisy (headphones unplugged); songs are read through
        // the media sources of ServiceComponentFactory (Ogg/FLAC by the app's FlacExtractor).
        player = new ExoPlayer.Builder(this, (MediaSource.Factory) new ServiceComponentFactory(this, 1).get()).setHandleAudioBecomingNoisy(true).build();
        mainHandler = new Handler(Looper.getMainLooper());
        libraryStore = new MediaLibraryStore(getApplicationContext());
        localAudioLibrary = libraryStore.library;
        container = new LibraryIndexContainer(this);
        libraryExecutor = Executors.newSingleThreadExecutor();
        playbackStatsRepository = new PollerHost(statsDatabaseLock.getPlaybackStatsDatabase(this).playbackStatsDao());
        // The app's artwork loader (behind a one-entry cache) gives the notification its artwork.
        mediaSession = new MediaLibrarySession.Builder(this, player, new SessionCallback())
                .setBitmapLoader(new ComponentHolder(4, new ComponentHolder(this), null)).build();
        // An empty queue is stored only when the library could be read; once restored, the queue
        // is saved again in the form this version writes. No save runs before that.
        queueSync = new DataSyncController(player, getApplicationContext(), serviceScope,
                () -> hasAudioPermission(), localAudioLibrary);
        player.addListener(playerListener);
        player.addListener(queueSync.getTicker());
        audioEffects = new AudioEffects(player, getApplicationContext(), serviceScope);
        BuildersKt.launch(serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> loadQueue(this, null, (Continuation) continuation));
    }

    /**
     * Restores the saved queue when the service starts: the queue saver's restore
     * (ArtworkAndStatsTask kind 3). A suspend function in its compiled form: PlaybackServiceContinuation
     * is its frame, whose label says where a resumed call goes on (its sign bit marks the
     * resumption).
     */
    public static Object loadQueue(PlaybackService service, Object arg, Continuation continuation) {
        PlaybackServiceContinuation frame;
        if (continuation instanceof PlaybackServiceContinuation
                && (((PlaybackServiceContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PlaybackServiceContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PlaybackServiceContinuation(service, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.label = 1;
                result = new ArtworkAndStatsTask(frame.service.queueSync).invoke(null, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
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

    /** Adds the time played since playingSinceMs to the active playback; playing starts anew. */
    private void accruePlayback(boolean playing) {
        long now = SystemClock.elapsedRealtime();
        if (activePlayback != null && playingSinceMs >= 0L) {
            activePlayback.activePlaybackMs += now - playingSinceMs;
        }
        playingSinceMs = playing ? now : -1L;
    }

    /**
     * Counts a play of the active playback once it has played thresholdMs (once per playback),
     * else wakes up when it will have, while it plays.
     */
    private void schedulePlayCount() {
        mainHandler.removeCallbacks(playCountCheck);
        ActivePlayback playback = activePlayback;
        if (playback == null || playback.counted) {
            return;
        }
        if (playback.activePlaybackMs >= playback.thresholdMs) {
            playback.counted = true;
            RetryingPoller counter = new RetryingPoller(playbackStatsRepository, playback.mediaId, System.currentTimeMillis());
            BuildersKt.launch(serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> counter.invoke((Continuation) continuation));
        } else if (playingSinceMs >= 0L) {
            mainHandler.postDelayed(playCountCheck, playback.thresholdMs - playback.activePlaybackMs);
        }
    }

    /** The item's duration from its metadata, else the player's; 0 when neither is known. */
    private long durationOf(MediaItem item) {
        Long duration = item.mediaMetadata.durationMs;
        if (duration != null) {
            return duration;
        }
        long playerDuration = player.getDuration();
        return playerDuration > 0L ? playerDuration : 0L;
    }

    /**
     * The library's songs, read on the library executor (the first read queries MediaStore).
     */
    @SuppressWarnings("unchecked")
    private ListenableFuture<List<MediaItem>> libraryTracks() {
        return Futures.submit(() -> (List<MediaItem>) localAudioLibrary.loadTracks(false), libraryExecutor);
    }

    /** The items of page (0-based) with pageSize items per page; empty past the end. */
    static ImmutableList<MediaItem> page(List<MediaItem> items, int page, int pageSize) {
        long from = (long) page * pageSize;
        if (page < 0 || pageSize <= 0 || from >= items.size()) {
            return ImmutableList.of();
        }
        return ImmutableList.copyOf(items.subList((int) from, (int) Math.min(items.size(), from + pageSize)));
    }

    /** The library song with this media id; null when there is none. */
    static MediaItem findById(List<MediaItem> tracks, String mediaId) {
        for (MediaItem track : tracks) {
            if (track.mediaId.equals(mediaId)) {
                return track;
            }
        }
        return null;
    }

    /**
     * The songs whose title, artist or album contains the query, ignoring case.
     */
    static List<MediaItem> search(List<MediaItem> tracks, String query) {
        String needle = query.trim().toLowerCase(Locale.ROOT);
        ArrayList<MediaItem> found = new ArrayList<>();
        for (MediaItem track : tracks) {
            MediaMetadata metadata = track.mediaMetadata;
            for (CharSequence text : new CharSequence[]{metadata.title, metadata.artist, metadata.albumTitle}) {
                if (text != null && text.toString().toLowerCase(Locale.ROOT).contains(needle)) {
                    found.add(track);
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Records a 0-5 star rating of the song (ArtworkAndStatsTask kind 2); an unrated or other kind
     * of rating clears it to 0.
     */
    private ListenableFuture<SessionResult> rate(String mediaId, Rating rating) {
        int stars = rating instanceof StarRating && rating.isRated() ? (int) ((StarRating) rating).getStarRating() : 0;
        ListenableFuture<Object> write = ListenableFutureKt.future(serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new ArtworkAndStatsTask(this, mediaId, stars, 2).invoke(null, (Continuation) continuation));
        return Futures.transform(write, result -> new SessionResult(SessionResult.RESULT_SUCCESS), MoreExecutors.directExecutor());
    }

    /**
     * Appends the items to the end of the service's queue (MusicCoroutine kind 14). True when
     * something was added; false without a player or items, or when an item has no playable uri.
     */
    public static Object enqueue(PlaybackService service, List items) {
        ExoPlayer player = service.player;
        if (player == null || items.isEmpty()) {
            return Boolean.FALSE;
        }
        List<MediaItem> playable = withPlayableUris(items);
        if (playable == null) {
            return Boolean.FALSE;
        }
        player.addMediaItems(playable);
        return Boolean.TRUE;
    }

    /**
     * Gives a local file or content item its playable uri when it arrives without one (a
     * controller's items lose their local configuration on the way to the session): the
     * request metadata's media uri, else the media id when it is such a uri. Returns null when
     * neither is.
     */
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
            // Outside controllers (a car, a watch, an assistant) send a library song by its media
            // id alone: it is played as the library's song.
            return Futures.transformAsync(libraryTracks(), tracks -> {
                ArrayList<MediaItem> resolved = new ArrayList<>(mediaItems.size());
                for (MediaItem item : mediaItems) {
                    MediaItem song = item.localConfiguration == null && item.requestMetadata.mediaUri == null
                            ? findById(tracks, item.mediaId) : null;
                    resolved.add(song != null ? song : item);
                }
                List<MediaItem> playable = withPlayableUris(resolved);
                if (playable == null) {
                    // As Media3's default: items that cannot be played are refused.
                    return Futures.immediateFailedFuture(new UnsupportedOperationException());
                }
                return Futures.immediateFuture(playable);
            }, MoreExecutors.directExecutor());
        }

        @Override
        public ListenableFuture<SessionResult> onSetRating(MediaSession session, MediaSession.ControllerInfo controller, String mediaId, Rating rating) {
            return rate(mediaId, rating);
        }

        @Override
        public ListenableFuture<SessionResult> onSetRating(MediaSession session, MediaSession.ControllerInfo controller, Rating rating) {
            MediaItem current = session.getPlayer().getCurrentMediaItem();
            if (current == null) {
                return Futures.immediateFuture(new SessionResult(SessionResult.RESULT_ERROR_INVALID_STATE));
            }
            return rate(current.mediaId, rating);
        }

        // Media browsers (outside controllers and legacy MediaBrowserCompat clients, whose
        // android.media.browse.extra.PAGE / PAGE_SIZE extras Media3 passes here as page and
        // pageSize) see the library as a root whose children are the songs.

        @Override
        public ListenableFuture<LibraryResult<MediaItem>> onGetLibraryRoot(MediaLibrarySession session, MediaSession.ControllerInfo browser, LibraryParams params) {
            return Futures.immediateFuture(LibraryResult.ofItem(libraryStore.getRoot(), params));
        }

        @Override
        public ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> onGetChildren(MediaLibrarySession session, MediaSession.ControllerInfo browser, String parentId, int page, int pageSize, LibraryParams params) {
            if (!parentId.equals(libraryStore.getRoot().mediaId)) {
                return Futures.immediateFuture(LibraryResult.ofError(SessionError.ERROR_BAD_VALUE));
            }
            return Futures.transform(libraryTracks(), tracks -> LibraryResult.ofItemList(page(tracks, page, pageSize), params),
                    MoreExecutors.directExecutor());
        }

        @Override
        public ListenableFuture<LibraryResult<MediaItem>> onGetItem(MediaLibrarySession session, MediaSession.ControllerInfo browser, String mediaId) {
            return Futures.transform(libraryTracks(), tracks -> {
                MediaItem song = findById(tracks, mediaId);
                return song != null ? LibraryResult.ofItem(song, null) : LibraryResult.<MediaItem>ofError(SessionError.ERROR_BAD_VALUE);
            }, MoreExecutors.directExecutor());
        }

        @Override
        public ListenableFuture<LibraryResult<Void>> onSearch(MediaLibrarySession session, MediaSession.ControllerInfo browser, String query, LibraryParams params) {
            // The browser is told how many songs match; it then asks for them page by page.
            Futures.addCallback(libraryTracks(), new com.google.common.util.concurrent.FutureCallback<List<MediaItem>>() {
                @Override
                public void onSuccess(List<MediaItem> tracks) {
                    session.notifySearchResultChanged(browser, query, search(tracks, query).size(), params);
                }

                @Override
                public void onFailure(Throwable t) {
                    session.notifySearchResultChanged(browser, query, 0, params);
                }
            }, ContextCompat.getMainExecutor(PlaybackService.this));
            return Futures.immediateFuture(LibraryResult.ofVoid(params));
        }

        @Override
        public ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> onGetSearchResult(MediaLibrarySession session, MediaSession.ControllerInfo browser, String query, int page, int pageSize, LibraryParams params) {
            return Futures.transform(libraryTracks(), tracks -> LibraryResult.ofItemList(page(search(tracks, query), page, pageSize), params),
                    MoreExecutors.directExecutor());
        }
    }

    /**
     * Follows the player: a new current item starts a new play-count tracker (ActivePlayback), and
     * playing time accrues to it.
     */
    final class PlayerListener implements Player.Listener {
        @Override
        public void onMediaItemTransition(MediaItem mediaItem, int reason) {
            boolean playing = player != null && player.isPlaying();
            accruePlayback(playing);
            activePlayback = mediaItem != null ? new ActivePlayback(durationOf(mediaItem), mediaItem.mediaId) : null;
            schedulePlayCount();
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            accruePlayback(isPlaying);
            schedulePlayCount();
        }
    }

    @Override
    public void onDestroy() {
        if (mainHandler != null) {
            mainHandler.removeCallbacks(sleepTimerEnd);
            mainHandler.removeCallbacks(playCountCheck);
        }
        // The last save outlives the service's scope, which is cancelled below; nothing is saved
        // after it. The queue is read from the player before the player is released.
        if (queueSync != null) {
            queueSync.setDisposed(true);
            if (!queueSync.getRestoring()) {
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                        (scope, continuation) -> queueSync.refresh((Continuation) continuation));
            }
        }
        if (libraryExecutor != null) {
            // Tasks already handed to it still run; it takes no new ones.
            libraryExecutor.shutdown();
        }
        if (mediaSession != null) {
            mediaSession.release();
            mediaSession = null;
        }
        if (audioEffects != null) {
            audioEffects.release();
        }
        if (player != null) {
            player.release();
            player = null;
        }
        CoroutineScopeKt.cancel(serviceScope, null);
        super.onDestroy();
    }
}
