/*
 * Tests PlaybackService under Robolectric by creating it, connecting a MediaController to its
 * session token and driving it through the app's helpers and session commands. A fake content
 * provider registered under the "media" authority serves two songs. With the main looper paused,
 * every wait pumps it by hand through await or waitFor. Queue persistence is checked by reading
 * the DataStore-backed saved state, destroying the service and creating a new one. Play counts and
 * ratings are read back from the Room database on a separate thread. tearDown clears the saved
 * queue so tests do not see each other's state.
 */
package com.draberen.music.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import app.smartisanmusic.revived.R;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.StarRating;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaBrowser;
import androidx.media3.session.MediaController;
import androidx.media3.session.SessionResult;
import androidx.room.util.DBUtil;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import unnamed.DataSyncController;
import unnamed.PlaybackQueueState;
import unnamed.PlaylistScreenUtils;
import unnamed.PlaybackUtils;
import unnamed.QueryTask;
import unnamed.SessionCommands;

/** The app's controller drives PlaybackService through its session commands. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackServiceTest {
    /**
     * Drives the service's lifecycle. create() runs only onCreate, and destroy() is called in
     * tearDown or when a test restarts the service.
     */
    private ServiceController<PlaybackService> serviceController;
    private PlaybackService service;
    private MediaController controller;

    /**
     * Futures from the controller complete only when main-looper tasks run, so this loop pumps the
     * looper until the future is done or 30 s pass. get then throws TimeoutException if the result
     * never came.
     */
    private static <T> T await(Future<T> future) throws Exception {
        // The main looper runs only here: a loaded machine gets time enough, and a result that
        // never comes fails the test instead of holding it up.
        for (long end = System.currentTimeMillis() + 30_000; !future.isDone() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return future.get(1, TimeUnit.SECONDS);
    }

    private static MediaItem song(String id) {
        // The file URIs point nowhere real; tests that need resolvable songs use the ids 1 and 2
        // served by FakeMediaStore.
        return new MediaItem.Builder().setMediaId(id).setUri("file:///music/" + id + ".mp3").build();
    }

    /** MediaStore's audio table with two songs, ids 1 and 2, for CollectionsHolder to read. */
    public static final class FakeMediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The URI, selection and sort order are ignored: every query returns both rows. Any
            // narrowing, such as search, must therefore happen in the service. A null projection
            // would fail here.
            MatrixCursor cursor = new MatrixCursor(projection);
            String[][] songs = {{"1", "First Song"}, {"2", "Second Song"}};
            for (String[] song : songs) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Columns are filled by name, and any column not listed is null. For example,
                    // asking for _id and title gives rows (1, "First Song") and (2, "Second
                    // Song").
                    switch (projection[i]) {
                        case "_id": row[i] = Long.parseLong(song[0]); break;
                        case "title": row[i] = song[1]; break;
                        case "duration": row[i] = 10_000L; break;
                        case "_display_name": row[i] = song[1] + ".mp3"; break;
                        case "volume_name": row[i] = "external_primary"; break;
                        case "relative_path": row[i] = "Music/"; break;
                        default: row[i] = null;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private void startService() throws Exception {
        // The provider must already be registered (see setUp) when onCreate runs.
        serviceController = Robolectric.buildService(PlaybackService.class).create();
        service = serviceController.get();
        ListenableFuture<MediaController> future =
                new MediaController.Builder(service, service.mediaSession.getToken()).buildAsync();
        // The controller is usable only after the connection future completes.
        controller = await(future);
    }

    /**
     * Unlike a Supplier, a Check may throw, so waits can call savedQueue and stat directly.
     */
    private interface Check {
        boolean done() throws Exception;
    }

    private static void waitFor(Check check) throws Exception {
        // This allows up to 2000 rounds of about 5 ms each, plus looper time. The check is run
        // once more for the assertion, so a slow success still passes.
        for (int i = 0; i < 2000 && !check.done(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(check.done());
    }

    /** The play count (query 6) or score (query 7) of the song, read off the main thread. */
    private Object stat(String mediaId, int query) throws Exception {
        // Room refuses blocking queries on the main thread, which under Robolectric is the test
        // thread. The read is read-only (true) and outside a transaction (false). get rethrows a
        // query failure wrapped in ExecutionException. A song with no row yields null.
        FutureTask<Object> read = new FutureTask<>(() ->
                DBUtil.performBlocking(service.playbackStatsRepository.dao.database, true, false, new QueryTask(mediaId, query)));
        new Thread(read).start();
        return read.get();
    }

    private PlaybackQueueState savedQueue() throws Exception {
        // runBlocking runs the suspending loader to completion on the test thread. The raw
        // Continuation cast bridges the Java lambda to the Kotlin suspend signature.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> DataSyncController.loadSavedState(service, (Continuation) continuation));
    }

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        startService();
    }

    @After
    public void tearDown() throws Exception {
        // The controller is released before the service is destroyed, so it is not left connected
        // to a dead session.
        controller.release();
        serviceController.destroy();
        // The saved queue is process-wide: each test starts without one.
        clearSavedQueue();
    }

    private void clearSavedQueue() throws Exception {
        // Every key in the queue store is removed, not just the queue entries.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                PreferencesKt.edit(DataSyncController.queueStore(service), (preferences, c) -> {
                    ((MutablePreferences) preferences).clear();
                    return Unit.INSTANCE;
                }, (Continuation) continuation));
    }

    @Test
    public void savedQueueIsRestoredAtServiceStart() throws Exception {
        // The queue is song 1, then song 2, with index 1 current. The wait confirms that the saver
        // wrote both snapshots and position 1 before the restart.
        PlaybackUtils.replaceQueueItems(controller, Arrays.asList(song("1"), song("2")), 1, false);
        waitFor(() -> {
            PlaybackQueueState saved = savedQueue();
            return saved.getSnapshots().size() == 2 && saved.getPosition() == 1;
        });
        controller.release();
        serviceController.destroy();

        startService();
        waitFor(() -> service.player.getMediaItemCount() == 2);
        assertEquals("2", service.player.getCurrentMediaItem().mediaId);
        // The restored item is rebuilt from its id as a MediaStore content URI, not the file URI
        // it was queued with.
        assertEquals("content://media/external/audio/media/2",
                service.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // Restoring does not start playback.
        assertFalse(service.player.getPlayWhenReady());
    }

    @Test
    public void aSongQueuedTwiceComesBackAtTheOccurrenceThatWasPlaying() throws Exception {
        // Song 1 sits at indexes 0, 1 and 3. Index 1 must come back, not the first match by id.
        PlaybackUtils.replaceQueueItems(controller, Arrays.asList(song("1"), song("1"), song("2"), song("1")), 1, false);
        waitFor(() -> {
            PlaybackQueueState saved = savedQueue();
            return saved.getSnapshots().size() == 4 && saved.getPosition() == 1;
        });
        controller.release();
        serviceController.destroy();

        startService();
        waitFor(() -> service.player.getMediaItemCount() == 4);
        assertEquals(1, service.player.getCurrentMediaItemIndex());
        assertEquals("1", service.player.getCurrentMediaItem().mediaId);
    }

    @Test
    public void aScheduledSaveSkipsTheQueueItSavedLast() throws Exception {
        PlaybackUtils.replaceQueueItems(controller, Arrays.asList(song("1"), song("2")), 1, false);
        // Waiting until the saver's recorded state equals the player's state means the first save
        // is complete.
        waitFor(() -> DataSyncController.readState(service.player).equals(service.queueSync.getCurrentState()));
        // The store emptied behind the saver's back: the same queue is not written again...
        clearSavedQueue();
        service.queueSync.scheduleRefresh(0L);
        // A zero delay runs the refresh at once, and waiting for the job to complete lets the next
        // assertion see its effect.
        waitFor(() -> service.queueSync.getRefreshJob().isCompleted());
        assertTrue(savedQueue().getSnapshots().isEmpty());
        // ...a changed one is.
        controller.seekTo(0, 0L);
        waitFor(() -> savedQueue().getSnapshots().size() == 2 && savedQueue().getPosition() == 0);
    }

    @Test
    public void aPlayCountsOnceHalfTheTrackHasPlayed() throws Exception {
        MediaMetadata tenSeconds = new MediaMetadata.Builder().setDurationMs(10_000L).build();
        controller.setMediaItem(song("played").buildUpon().setMediaMetadata(tenSeconds).build());
        waitFor(() -> service.activePlayback != null);
        // The threshold is half the 10,000 ms duration from the metadata.
        assertEquals(5_000L, service.activePlayback.thresholdMs);

        // The listener is called directly because the player cannot really play the nonexistent
        // file.
        service.playerListener.onIsPlayingChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // After 4 s, below the 5 s threshold, there is no stats row yet, so the read gives null.
        assertEquals(null, stat("played", 6));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 6 s of playing passes the threshold. The write is asynchronous, so the test waits for
        // it.
        waitFor(() -> Long.valueOf(1L).equals(stat("played", 6)));
    }

    @Test
    public void addToQueueSkipsQueuedSongsAndIsRefusedUnderRepeatOne() throws Exception {
        controller.setMediaItems(Arrays.asList(song("1"), song("2")));
        waitFor(() -> service.player.getMediaItemCount() == 2);
        // Song 2 is already queued and is skipped; only song 3 is appended, at index 2.
        PlaylistScreenUtils.addToQueue(controller, service, Arrays.asList(song("2"), song("3")));
        waitFor(() -> service.player.getMediaItemCount() == 3);
        assertEquals("3", service.player.getMediaItemAt(2).mediaId);

        controller.setRepeatMode(Player.REPEAT_MODE_ONE);
        waitFor(() -> service.player.getRepeatMode() == Player.REPEAT_MODE_ONE);
        PlaylistScreenUtils.addToQueue(controller, service, Arrays.asList(song("4")));
        // The refusal shows a toast and leaves the queue unchanged, so one idle is enough before
        // checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, service.player.getMediaItemCount());
        assertEquals(service.getString(R.string.can_not_add_to_queue_single_repeat), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOutsideControllerSetsTheSpeed() throws Exception {
        controller.setMediaItem(song("1"));
        controller.setPlaybackSpeed(1.5f);
        waitFor(() -> service.player.getPlaybackParameters().speed == 1.5f);
    }

    @Test
    public void ratingIsRecordedFromZeroToFive() throws Exception {
        // A 5-star rating of 4 is stored as 4.
        SessionResult result = await(controller.setRating("rated", new StarRating(5, 4)));
        assertEquals(SessionResult.RESULT_SUCCESS, result.resultCode);
        assertEquals(4, stat("rated", 7));

        // An unrated StarRating stores 0.
        await(controller.setRating("rated", new StarRating(5)));
        assertEquals(0, stat("rated", 7));
    }

    @Test
    public void browsersSeeTheSongsPagedAndSearchable() throws Exception {
        MediaBrowser browser = await(new MediaBrowser.Builder(service, service.mediaSession.getToken()).buildAsync());
        try {
            LibraryResult<MediaItem> root = await(browser.getLibraryRoot(null));
            assertEquals("root", root.value.mediaId);
            LibraryResult<com.google.common.collect.ImmutableList<MediaItem>> secondPage =
                    await(browser.getChildren("root", 1, 1, null));
            assertEquals(1, secondPage.value.size());
            assertEquals("2", secondPage.value.get(0).mediaId);

            // The search call must complete before its results are fetched.
            await(browser.search("second", null));
            LibraryResult<com.google.common.collect.ImmutableList<MediaItem>> found =
                    await(browser.getSearchResult("second", 0, 10, null));
            // Only one match comes back even though the fake provider returns both rows.
            assertEquals(1, found.value.size());
            assertEquals("Second Song", found.value.get(0).mediaMetadata.title.toString());
        } finally {
            browser.release();
        }
    }

    @Test
    public void anOutsideControllerPlaysALibrarySongByItsId() throws Exception {
        // The item has an id but no URI. The service resolves id 1 to its MediaStore content URI.
        controller.setMediaItem(new MediaItem.Builder().setMediaId("1").build());
        waitFor(() -> service.player.getMediaItemCount() == 1);
        assertEquals("content://media/external/audio/media/1",
                service.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void replaceQueueStartsAtTheTappedSong() throws Exception {
        List<MediaItem> songs = Arrays.asList(song("a"), song("b"), song("c"));
        PlaybackUtils.replaceQueueItems(controller, songs, 2, false);
        // This waits up to about 200 rounds for the queue to appear, then checks it.
        for (int i = 0; i < 200 && service.player.getMediaItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals(3, service.player.getMediaItemCount());
        assertEquals(2, service.player.getCurrentMediaItemIndex());
        assertEquals("file:///music/c.mp3",
                service.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // Replacing the queue this way leaves the player ready to play.
        assertTrue(service.player.getPlayWhenReady());
    }

    @Test
    public void rescanWaitsForTheAudioPermission() throws Exception {
        SessionResult refused = await(controller.sendCustomCommand(SessionCommands.syncLibrary, Bundle.EMPTY));
        // Without READ_MEDIA_AUDIO the library sync command is refused with result code -4.
        assertEquals(-4, refused.resultCode);

        shadowOf(service.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        // After the permission is granted, the refresh command succeeds.
        SessionResult reloaded = await(controller.sendCustomCommand(SessionCommands.REFRESH, Bundle.EMPTY));
        assertEquals(SessionResult.RESULT_SUCCESS, reloaded.resultCode);
    }

    @Test
    public void sleepTimerPausesWhenItEndsAndCanBeCancelled() throws Exception {
        service.player.setMediaItem(song("a"));
        service.player.play();

        Bundle args = new Bundle();
        // A 15-minute timer; idling 16 minutes below passes its end.
        args.putLong("sleep_timer_duration_ms", 15 * 60_000L);
        SessionResult started = await(controller.sendCustomCommand(SessionCommands.startCommand, args));
        assertEquals(SessionResult.RESULT_SUCCESS, started.resultCode);
        assertTrue(service.sleepTimerEndTimeMs > 0);

        await(controller.sendCustomCommand(SessionCommands.cancelCommand, Bundle.EMPTY));
        // Cancelling resets the end time to 0.
        assertEquals(0, service.sleepTimerEndTimeMs);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16));
        // With the timer cancelled, the 16 minutes of fake time leave playback untouched.
        assertTrue(service.player.getPlayWhenReady());

        await(controller.sendCustomCommand(SessionCommands.startCommand, args));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16));
        // A restarted timer pauses the player once the fake clock passes its end.
        assertFalse(service.player.getPlayWhenReady());
    }
}
