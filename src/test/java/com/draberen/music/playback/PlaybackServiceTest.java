package com.draberen.music.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaController;
import androidx.media3.session.SessionResult;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Future;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import unnamed.PlaybackUtils;
import unnamed.SessionCommands;

/** The app's controller drives PlaybackService through its session commands. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackServiceTest {
    private ServiceController<PlaybackService> serviceController;
    private PlaybackService service;
    private MediaController controller;

    private static <T> T await(Future<T> future) throws Exception {
        for (int i = 0; i < 200 && !future.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return future.get();
    }

    private static MediaItem song(String id) {
        return new MediaItem.Builder().setMediaId(id).setUri("file:///music/" + id + ".mp3").build();
    }

    @Before
    public void setUp() throws Exception {
        serviceController = Robolectric.buildService(PlaybackService.class).create();
        service = serviceController.get();
        ListenableFuture<MediaController> future =
                new MediaController.Builder(service, service.mediaSession.getToken()).buildAsync();
        controller = await(future);
    }

    @After
    public void tearDown() {
        controller.release();
        serviceController.destroy();
    }

    @Test
    public void replaceQueueStartsAtTheTappedSong() throws Exception {
        List<MediaItem> songs = Arrays.asList(song("a"), song("b"), song("c"));
        PlaybackUtils.replaceQueueItems(controller, songs, 2, false);
        for (int i = 0; i < 200 && service.player.getMediaItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals(3, service.player.getMediaItemCount());
        assertEquals(2, service.player.getCurrentMediaItemIndex());
        assertEquals("file:///music/c.mp3",
                service.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(service.player.getPlayWhenReady());
    }

    @Test
    public void rescanWaitsForTheAudioPermission() throws Exception {
        SessionResult refused = await(controller.sendCustomCommand(SessionCommands.syncLibrary, Bundle.EMPTY));
        assertEquals(-4, refused.resultCode);

        shadowOf(service.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        SessionResult reloaded = await(controller.sendCustomCommand(SessionCommands.REFRESH, Bundle.EMPTY));
        assertEquals(SessionResult.RESULT_SUCCESS, reloaded.resultCode);
    }

    @Test
    public void sleepTimerPausesWhenItEndsAndCanBeCancelled() throws Exception {
        service.player.setMediaItem(song("a"));
        service.player.play();

        Bundle args = new Bundle();
        args.putLong("sleep_timer_duration_ms", 15 * 60_000L);
        SessionResult started = await(controller.sendCustomCommand(SessionCommands.startCommand, args));
        assertEquals(SessionResult.RESULT_SUCCESS, started.resultCode);
        assertTrue(service.sleepTimerEndTimeMs > 0);

        await(controller.sendCustomCommand(SessionCommands.cancelCommand, Bundle.EMPTY));
        assertEquals(0, service.sleepTimerEndTimeMs);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16));
        assertTrue(service.player.getPlayWhenReady());

        await(controller.sendCustomCommand(SessionCommands.startCommand, args));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16));
        assertFalse(service.player.getPlayWhenReady());
    }
}
