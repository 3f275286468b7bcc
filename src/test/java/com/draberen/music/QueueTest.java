/*
 * Drives the queue page and the sleep-timer dialog of MainActivity against a real PlaybackService.
 * Each test first calls startPlaying, which stores a connected MediaController that stop releases
 * before the inherited teardown. The assertions read the service's own player through queue and
 * the visible list rows through rows. savedQueue reads the persisted queue state and score reads
 * the stored rating. Most steps are wrapped in Ui.until because views, the player and the database
 * update asynchronously.
 */
package com.draberen.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaController;
import androidx.media3.session.SessionToken;
import androidx.room.util.DBUtil;

import app.smartisanmusic.revived.R;

import com.draberen.music.playback.PlaybackService;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DataSyncController;
import unnamed.PlaybackQueueState;
import unnamed.PlaybackUtils;
import unnamed.QueryTask;

/** The play queue (job 6) and the sleep timer's dialog (job 12), from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class QueueTest extends UiTest {
    /**
     * Set by startPlaying and released in stop. It stays null in a test that never connected.
     */
    private MediaController controller;

    /**
     * The program over three songs, all queued through the app's controller, the first current and
     * paused (playback runs on far ahead of the test's steps).
     */
    private void startPlaying() throws Exception {
        // ui is inherited from UiTest, whose stop closes it.
        ui = Ui.start("Alpha - One", "Beta - Two", "Gamma - Three");
        // Lengthened before queuing, so the songs outlast the test's steps.
        ui.lengthenSongs();
        // Connects to the service by its component name. The connection completes asynchronously,
        // hence the wait on the future.
        ListenableFuture<MediaController> future = new MediaController.Builder(ui.activity,
                new SessionToken(ui.activity, new ComponentName(ui.activity, PlaybackService.class))).buildAsync();
        Ui.until(future::isDone);
        controller = future.get();
        List<MediaItem> songs = new ArrayList<>(Ui.library(ui.service));
        // Sorting by title gives One, Three, Two. Taking indices 2, 1, 0 queues Two, Three, One,
        // with Two first.
        songs.sort((a, b) -> a.mediaMetadata.title.toString().compareTo(b.mediaMetadata.title.toString()));
        PlaybackUtils.replaceQueueItems(controller, List.of(songs.get(2), songs.get(1), songs.get(0)), 0, false);
        // The queue change lands asynchronously, so the test waits before pausing.
        Ui.until(() -> controller.getMediaItemCount() == 3);
        controller.pause();
    }

    @After
    @Override
    public void stop() throws Exception {
        // Null when startPlaying failed or was not called.
        if (controller != null) {
            controller.release();
        }
        super.stop();
    }

    /**
     * Reads the service's player directly rather than the controller, so it shows what the service
     * itself holds.
     */
    private List<String> queue() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < ui.service.player.getMediaItemCount(); i++) {
            titles.add(ui.service.player.getMediaItemAt(i).mediaMetadata.title.toString());
        }
        return titles;
    }

    /** Opens the queue from the now-playing page's menu; returns its list. */
    private ListView openQueue() {
        // "Two" is the current song's title. Tapping it opens the now-playing page.
        assertTrue(Ui.until(() -> ui.click("Two")));
        assertTrue(Ui.until(() -> ui.click("More actions")));
        assertTrue(Ui.until(() -> ui.click("Play queue")));
        assertTrue(Ui.until(() -> !ui.views("Up next").isEmpty()));
        // Relies on the "Up next" header text sitting two levels below the ListView.
        return (ListView) ((View) ui.views("Up next").get(0).getParent()).getParent();
    }

    @Test
    public void theQueueOpensFromThePlayerScreenAndIsTappedDraggedAndCleared() throws Exception {
        startPlaying();
        ListView list = openQueue();
        // The list holds header rows and song rows: the playing song, then Three and One.
        assertEquals(List.of("Now playing", "Two", "Up next", "Three", "One"), rows(list));

        // Drags the handle of "Three" onto "One": the player's queue follows.
        View three = list.getChildAt(3);
        // getHitRect is relative to the row, so the offset by the row's position moves it into
        // list coordinates before touching.
        Rect handle = new Rect();
        three.findViewById(R.id.iv_right).getHitRect(handle);
        handle.offset(three.getLeft(), three.getTop());
        Ui.touch(list, MotionEvent.ACTION_DOWN, handle.centerX(), handle.centerY());
        // The vertical middle of row 4 ("One"). Dropping there moves Three after One.
        int below = list.getChildAt(4).getTop() + list.getChildAt(4).getHeight() / 2;
        Ui.touch(list, MotionEvent.ACTION_MOVE, handle.centerX(), below);
        Ui.touch(list, MotionEvent.ACTION_UP, handle.centerX(), below);
        assertTrue(Ui.until(() -> queue().equals(List.of("Two", "One", "Three"))));

        // A tap plays the song; the songs after it are cleared from the upcoming header.
        list.performItemClick(list.getChildAt(3), 3, 3);
        // After the drag, One sits at queue index 1, so the tap makes index 1 current.
        assertTrue(Ui.until(() -> ui.service.player.getCurrentMediaItemIndex() == 1));
        assertTrue(Ui.until(() -> rows(list).equals(List.of("History", "Two", "Now playing", "One", "Up next", "Three"))));
        // Child 4 is now the "Up next" header. Its clear button removes Three, the only song after
        // One.
        list.getChildAt(4).findViewById(R.id.clear_btn).performClick();
        assertTrue(Ui.until(() -> queue().equals(List.of("Two", "One"))));
    }

    @Test
    public void aLongPressRemovesASongButNotThePlayingOneAndTheQueueIsSaved() throws Exception {
        startPlaying();
        ListView list = openQueue();
        // Row 1 is the playing Two and is expected to stay. Row 4 is One, which is removed,
        // leaving Two and Three.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 1);
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(4), 4, 4);
        assertTrue(Ui.until(() -> queue().equals(List.of("Two", "Three"))));
        // The removal must also reach the persisted state, so two snapshots are saved.
        assertTrue(Ui.until(() -> savedQueue().getSnapshots().size() == 2));
    }

    @Test
    public void theQueueComesBackAfterARestartAtTheSongAndPositionItWasAt() throws Exception {
        startPlaying();
        // Index 1 is Three, with the position set at 500 ms.
        controller.seekTo(1, 500);
        assertTrue(Ui.until(() -> savedQueue().getPosition() == 1 && savedQueue().getPositionMs() == 500));
        List<String> queued = queue();
        // The saved state must hold the seek before closing, which the wait above ensures.
        ui.close();

        // Reopens over the same folder, so the restored queue can resolve the same songs.
        ui = Ui.open(ui.folder);
        assertTrue(Ui.until(() -> queue().equals(queued)));
        assertEquals(1, ui.service.player.getCurrentMediaItemIndex());
        assertEquals(500, ui.service.player.getCurrentPosition());
        // The restored queue comes back paused.
        assertEquals(false, ui.service.player.getPlayWhenReady());
    }

    @Test
    public void thePlayingSongIsRatedFromTheQueue() throws Exception {
        startPlaying();
        ListView list = openQueue();
        String playing = ui.service.player.getCurrentMediaItem().mediaId;
        ((RatingBar) list.getChildAt(1).findViewById(R.id.rb_score)).setRating(4f);
        // Integer.valueOf(4).equals tolerates a null score while the rating is still being stored.
        assertTrue(Ui.until(() -> Integer.valueOf(4).equals(score(playing))));
    }

    /** The song's stored score (QueryTask 7), read off the main thread. */
    private Object score(String mediaId) {
        try {
            // Room's blocking call runs off the main thread, on the database behind the service's
            // stats repository.
            return Ui.offMainThread(() -> DBUtil.performBlocking(
                    ui.service.playbackStatsRepository.dao.database, true, false, new QueryTask(mediaId, 7)));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theSleepTimerIsSetAndStoppedFromThePlayerScreensMenu() throws Exception {
        startPlaying();
        // The page and its dialogs come once the page's own controller has connected.
        assertTrue(Ui.until(() -> ui.click("Two")));
        assertTrue(Ui.until(() -> ui.click("More actions")));
        assertTrue(Ui.until(() -> ui.click("Sleep timer")));
        assertTrue(Ui.until(() -> Ui.clickInDialog("[15 minutes]")));
        // A positive end time means the timer is running. The stop below resets it to 0.
        assertTrue(Ui.until(() -> ui.service.sleepTimerEndTimeMs > 0));

        assertTrue(Ui.until(() -> ui.click("More actions")));
        // The menu label changes once the timer is on.
        assertTrue(Ui.until(() -> ui.click("Sleep timer (on)")));
        assertTrue(Ui.until(() -> Ui.clickInDialog("[Stop timer]")));
        assertTrue(Ui.until(() -> ui.service.sleepTimerEndTimeMs == 0));
    }

    private PlaybackQueueState savedQueue() {
        try {
            // runBlocking lets this helper call the suspending loadSavedState. The raw
            // Continuation cast fits its Java signature.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> DataSyncController.loadSavedState(ui.service, (Continuation) continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Covers only the list's current child views, which works here because the three-song queue
     * fits on screen.
     */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.header_name);
            // Header rows carry header_name. Song rows fall back to first_line_view.
            rows.add((text != null ? text : (TextView) list.getChildAt(i).findViewById(R.id.first_line_view)).getText().toString());
        }
        return rows;
    }
}
