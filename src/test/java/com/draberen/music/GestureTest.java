package com.draberen.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.media3.common.MediaItem;

import java.time.Duration;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DiscDragMode;
import unnamed.DiscScratchEffect;
import unnamed.HashState;
import unnamed.ScratchAudioPlayer;

/** Taps, drags, a fling animation and a semantics click, through the program's gesture code. */
@RunWith(RobolectricTestRunner.class)
public class GestureTest {
    @Test
    public void aTapOnTheTabBarSelectsATabAndALongPressOpensTheTabPicker() throws Exception {
        Ui ui = Ui.start("Artist - Title");
        Rect albums = bounds(ui, "Albums");
        long down = touch(ui, MotionEvent.ACTION_DOWN, albums.getLeft() + 5, albums.getTop() + 5, 0);
        touch(ui, MotionEvent.ACTION_UP, albums.getLeft() + 5, albums.getTop() + 5, down);
        Ui.settle();
        assertFalse(ui.views("Play all").isEmpty());
        assertTrue(ui.views("Bottom bar").isEmpty());
        Rect songs = bounds(ui, "Songs");
        down = touch(ui, MotionEvent.ACTION_DOWN, songs.getLeft() + 5, songs.getTop() + 5, 0);
        // Held past the long-press timeout (it runs on the coroutines' clock, in real time).
        assertTrue(Ui.until(() -> !ui.views("Bottom bar").isEmpty()));
        touch(ui, MotionEvent.ACTION_UP, songs.getLeft() + 5, songs.getTop() + 5, down);
        Ui.settle();
        assertFalse(ui.views("Bottom bar").isEmpty());
        ui.stop();
    }

    @Test
    public void aDragOnTheProgressBarSeeksAndShuffleIsClicked() throws Exception {
        Ui ui = Ui.start("Artist - Title");
        ui.service.player.setMediaItems((List<MediaItem>) (List<?>) ui.service.reloadTracks(true));
        ui.service.player.prepare();
        Ui.settle();
        assertTrue(ui.click("Title"));
        // The bar runs between the two time labels; dragged 150 px right from its start.
        Rect elapsed = bounds(ui, "0:00");
        Rect remaining = bounds(ui, "-0:01");
        float y = (elapsed.getTop() + elapsed.getBottom()) / 2;
        float x = elapsed.getRight() + 5;
        long down = touch(ui, MotionEvent.ACTION_DOWN, x, y, 0);
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            touch(ui, MotionEvent.ACTION_MOVE, x + i * 15, y, down);
        }
        touch(ui, MotionEvent.ACTION_UP, x + 150, y, down);
        Ui.settle();
        // 150 px less the touch slop, over the bar's width, of the 1 s song.
        float width = remaining.getLeft() - elapsed.getRight();
        long position = ui.service.player.getCurrentPosition();
        assertTrue(position + " ms", position > 1000 * 120 / width && position < 1000 * 150 / width);

        assertFalse(ui.service.player.getShuffleModeEnabled());
        assertTrue(ui.click("Shuffle"));
        assertTrue(ui.service.player.getShuffleModeEnabled());
        ui.stop();
    }

    @Test
    public void aFlungDiscTurnsOnUntilItStopsAndThePlayerTakesItsPosition() throws Exception {
        Ui ui = Ui.start("Artist - Title");
        ui.service.player.setMediaItems((List<MediaItem>) (List<?>) ui.service.reloadTracks(true));
        ui.service.player.prepare();
        Ui.settle();
        MutableState<Object> disc = SnapshotStateKt.mutableStateOf(new HashState(DiscDragMode.DiscScratch, 900L, false, null, null, false),
                SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Object> fling = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        MutableFloatState spinSpeed = PrimitiveSnapshotStateKt.mutableFloatStateOf(1f);
        // Released at 900 ms turning backwards at 400 degrees a second: the speed falls to 0
        // over 600 ms, 120 degrees in all, which is 600 ms of the song (summed frame by frame).
        new DiscScratchEffect(1000L, disc, CoroutineScopeKt.MainScope(), fling, ui.service.player, new ScratchAudioPlayer(ui.activity), spinSpeed)
                .apply(900L, -400f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(spinSpeed.getFloatValue() < 0);
        assertEquals(DiscDragMode.DiscScratch, ((HashState) disc.getValue()).marker);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        HashState end = (HashState) disc.getValue();
        assertEquals(DiscDragMode.None, end.marker);
        assertEquals(300, end.position, 40);
        assertEquals(end.position, ui.service.player.getCurrentPosition());
        assertEquals(1f, spinSpeed.getFloatValue(), 0f);
        assertNull(fling.getValue());
        ui.stop();
    }

    /** Where the first node showing the text is, in the window. */
    private static Rect bounds(Ui ui, String text) {
        for (SemanticsNode node : ui.nodes()) {
            if (Ui.label(node).contains(text)) {
                return node.getBoundsInWindow();
            }
        }
        throw new AssertionError(text + " not shown");
    }

    /** A touch event at (x, y) of the window; returns its down time (the given one, or now). */
    private static long touch(Ui ui, int action, float x, float y, long down) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(down == 0 ? now : down, now, action, x, y, 0);
        ui.root().dispatchTouchEvent(event);
        event.recycle();
        return down == 0 ? now : down;
    }
}
