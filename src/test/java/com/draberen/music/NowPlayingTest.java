package com.draberen.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.session.MediaController;

import com.google.common.util.concurrent.ListenableFuture;

import unnamed.OriginalNeedleViews;


import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The transport controls and the now-playing page, driven as a user does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class NowPlayingTest {
    /**
     * Queues the songs (paused at the first) through an outside controller, by their files
     * stretched to half an hour (Ui.lengthenSongs).
     */
    private static MediaController queue(Ui ui, String... titles) throws Exception {
        ListenableFuture<MediaController> future = new MediaController.Builder(ui.service, ui.service.mediaSession.getToken()).buildAsync();
        Ui.until(future::isDone);
        MediaController controller = future.get();
        ui.lengthenSongs();
        for (String title : titles) {
            File file = new File(ui.folder, "Artist - " + title + ".wav");
            controller.addMediaItem(new MediaItem.Builder().setMediaId(title).setUri(Uri.fromFile(file))
                    .setMediaMetadata(new MediaMetadata.Builder().setTitle(title).setArtist("Artist").build()).build());
        }
        controller.prepare();
        Ui.until(() -> ui.service.player.getPlaybackState() == Player.STATE_READY);
        return controller;
    }

    /** Drags a finger across the window, in its pixels (the Compose root fills it). */
    private static void drag(Ui ui, float x0, float y0, float x1, float y1) {
        View root = ui.root();
        long time = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(time, time + 16 * i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
            Ui.settle();
        }
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, x1, y1, 0));
        Ui.settle();
    }

    /** Taps what shows exactly this text (ui.click takes "Playlists" for "Play"), once it shows. */
    private static void tap(Ui ui, String text) {
        Ui.until(() -> ui.dump().contains("[" + text + "]") || !ui.views(text).isEmpty());
        for (SemanticsNode node : ui.nodes()) {
            if (Ui.label(node).equals("[" + text + "]") && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                Ui.settle();
                return;
            }
        }
        for (View view : ui.views(text)) {
            if (text.equals(view.getContentDescription())) {
                view.performClick();
                Ui.settle();
                return;
            }
        }
        throw new AssertionError(text + " not shown");
    }

    /**
     * Lays out the Compose root as a draw pass would: Robolectric draws nothing, and Compose
     * applies placement-only changes (the now-playing panel rising into place) in its draw.
     */
    private static void layOut(View view) {
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            layOut(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The view whose tag holds the needle's layers (the disc's box, over it). */
    private static View needleLayer(View view) {
        if (view.getTag() instanceof OriginalNeedleViews) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = needleLayer(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Where the node whose label matches the pattern lies. */
    private static Rect bounds(Ui ui, String pattern) {
        for (SemanticsNode node : ui.nodes()) {
            if (Ui.label(node).matches(pattern)) {
                return node.getBoundsInRoot();
            }
        }
        return null;
    }

    @Test
    public void transportFromTheBarThePlayerPageAndOutside() throws Exception {
        Ui ui = Ui.start("Artist - One", "Artist - Two", "Artist - Three");
        MediaController controller = queue(ui, "One", "Two", "Three");
        try {
            Player player = ui.service.player;
            // The mini player (the playback bar under the library).
            tap(ui, "Next song");
            assertEquals(1, player.getCurrentMediaItemIndex());
            tap(ui, "Previous song");
            assertEquals(0, player.getCurrentMediaItemIndex());

            // The now-playing page opens from the bar.
            ui.click("One");
            ui.click("Repeat off");
            assertEquals(Player.REPEAT_MODE_ALL, player.getRepeatMode());
            ui.click("Repeat all");
            assertEquals(Player.REPEAT_MODE_ONE, player.getRepeatMode());
            ui.click("Repeat one");
            assertEquals(Player.REPEAT_MODE_OFF, player.getRepeatMode());
            ui.click("Shuffle");
            assertTrue(player.getShuffleModeEnabled());
            ui.click("Shuffle");
            assertFalse(player.getShuffleModeEnabled());
            ui.click("Next song");
            assertEquals(1, player.getCurrentMediaItemIndex());
            // Play; headphones unplugged pause (whether the button shows Pause meanwhile races
            // with playback here, which runs far ahead of the clock).
            tap(ui, "Play");
            assertTrue(player.getPlayWhenReady());
            ui.activity.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
            assertTrue(Ui.until(() -> !player.getPlayWhenReady()));
            // Scrubbing the progress bar (between the elapsed and the remaining time) seeks.
            Rect elapsed = bounds(ui, "\\[\\d+:\\d\\d]");
            Rect remaining = bounds(ui, "\\[-.*");
            float y = (elapsed.getTop() + elapsed.getBottom()) / 2;
            drag(ui, elapsed.getRight() + 2, y, (elapsed.getRight() + remaining.getLeft()) / 2, y);
            assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() > 300_000);
            ui.click("Collapse player");
            tap(ui, "Play");
            assertTrue(player.getPlayWhenReady());

            // Headphones unplugged pause; outside controllers and media buttons drive the player.
            ui.activity.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
            assertTrue(Ui.until(() -> !player.getPlayWhenReady()));
            controller.setPlaybackSpeed(1.5f);
            assertTrue(Ui.until(() -> player.getPlaybackParameters().speed == 1.5f));
            controller.seekTo(2, 300);
            assertTrue(Ui.until(() -> player.getCurrentMediaItemIndex() == 2));
            ui.serviceController.withIntent(new Intent(Intent.ACTION_MEDIA_BUTTON)
                    .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS))).startCommand(0, 1);
            assertTrue(Ui.until(() -> player.getCurrentMediaItemIndex() == 1));
        } finally {
            controller.release();
            ui.stop();
        }
    }

    @Test
    public void nowPlayingPageMoreMenuAndLyricsPage() throws Exception {
        Ui ui = Ui.start("Artist - One", "Artist - Two");
        Files.write(new File(ui.folder, "Artist - One.lrc").toPath(), "[offset:-100]\n[00:00.60]First line\n[00:03.00]Second line\n".getBytes());
        MediaController controller = queue(ui, "One", "Two");
        try {
            ui.click("One");
            // The more menu turns the page to the lyrics (its corner holds the display toggle) and back.
            ui.click("More actions");
            ui.click("Show lyrics");
            assertTrue(Ui.until(() -> ui.dump().contains("[Lyrics display]")));
            // The page shows the lines of the .lrc file beside the song (AppUtilsKt.loadLyrics).
            assertTrue(Ui.until(() -> ui.dump().contains("First line") && ui.dump().contains("Second line")));
            ui.click("More actions");
            ui.click("Show cover");
            assertTrue(Ui.until(() -> !ui.dump().contains("[Lyrics display]")));
            // Loving the song from the menu shows it loved in the mini player.
            ui.click("More actions");
            ui.click("Favourite");
            assertTrue(Ui.until(() -> !ui.views("Remove from favourites").isEmpty()));
            // Once more unloves it (the favourites store outlives the test).
            ui.click("More actions");
            ui.click("Favourite");
            assertTrue(Ui.until(() -> !ui.views("Add to favourites").isEmpty()));
            ui.click("More actions");
            ui.click("Add to queue");
            // A song played from its file (not a library song) is queued again.
            assertEquals(3, ui.service.player.getMediaItemCount());

            // A tap on the disc turns the page to the lyrics.
            layOut(ui.root());
            View layer = needleLayer(ui.root());
            int[] at = new int[2];
            layer.getLocationInWindow(at);
            drag(ui, at[0] + layer.getWidth() / 2f, at[1] + layer.getHeight() / 2f, at[0] + layer.getWidth() / 2f, at[1] + layer.getHeight() / 2f);
            assertTrue(Ui.until(() -> ui.dump().contains("[Lyrics display]")));
        } finally {
            controller.release();
            ui.stop();
        }
    }
}
