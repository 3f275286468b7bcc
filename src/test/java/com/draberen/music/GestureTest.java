package com.draberen.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.tooling.CompositionGroup;
import androidx.compose.ui.R;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.media3.common.Player;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DiscDragMode;
import unnamed.DiscScratchEffect;
import unnamed.HashState;
import unnamed.OriginalNeedleViews;
import unnamed.ScratchAudioPlayer;

/** Taps, drags, a fling animation and a semantics click, through the program's gesture code. */
@RunWith(RobolectricTestRunner.class)
public class GestureTest extends UiTest {
    @Test
    public void aTapOnTheTabBarSelectsATabAndALongPressOpensTheTabPicker() throws Exception {
        ui = Ui.start("Artist - Title");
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
    }

    @Test
    public void aDragOnTheProgressBarSeeksAndShuffleIsClicked() throws Exception {
        ui = Ui.start("Artist - Title");
        ui.queueLibrary();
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
    }

    @Test
    public void aFlungDiscTurnsOnUntilItStopsAndThePlayerTakesItsPosition() throws Exception {
        ui = Ui.start("Artist - Title");
        ui.queueLibrary();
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
        assertEquals((long) end.position, ui.service.player.getCurrentPosition());
        assertEquals(1f, spinSpeed.getFloatValue(), 0f);
        assertNull(fling.getValue());
    }

    @Test
    public void aDragOnTheTonearmSeeksWhereItPoints() throws Exception {
        ui = nowPlaying();
        List<Long> seeks = seeks(ui);
        MutableState<Object> disc = (MutableState<Object>) remembered(ui, value -> value instanceof MutableState && ((MutableState<?>) value).getValue() instanceof HashState);
        ImageView arm = arm(ui);
        // Turned to 23.15 degrees, half way over the grooves (12 to 34.3): half the 1 s song.
        long down = turnArm(ui, arm, 23.15);
        assertEquals(23.15, arm.getRotation(), 0.5);
        letGoArm(ui, arm, 23.15, down);
        // Put down, the arm is held where it was let go, and let go of 900 ms later.
        HashState held = (HashState) disc.getValue();
        assertEquals(DiscDragMode.None, held.marker);
        assertEquals(500, held.loopStart, 10);
        assertEquals(23.15, held.loopEnd, 0.5);
        assertTrue(Ui.until(() -> !seeks.isEmpty()));
        assertEquals(500, seeks.get(0), 10);
        assertTrue(Ui.until(() -> ((HashState) disc.getValue()).loopStart == null));
        assertNull(((HashState) disc.getValue()).loopEnd);
    }

    @Test
    public void theTonearmLetGoOffTheGroovesSeeksNothing() throws Exception {
        ui = nowPlaying();
        List<Long> seeks = seeks(ui);
        MutableState<Object> disc = (MutableState<Object>) remembered(ui, value -> value instanceof MutableState && ((MutableState<?>) value).getValue() instanceof HashState);
        ImageView arm = arm(ui);
        // Turned back to 4 degrees, off the grooves (below 12), and let go there.
        long down = turnArm(ui, arm, 4);
        assertEquals(DiscDragMode.NeedleSeek, ((HashState) disc.getValue()).marker);
        assertEquals(4, arm.getRotation(), 0.5);
        letGoArm(ui, arm, 4, down);
        Ui.settle();
        assertEquals(DiscDragMode.None, ((HashState) disc.getValue()).marker);
        assertTrue(seeks.isEmpty());
        assertFalse(ui.service.player.getPlayWhenReady());
    }

    @Test
    public void aDragAroundTheDiscScratchesAndThePlayerTakesItsPosition() throws Exception {
        ui = nowPlaying();
        View layer = find(ui.root(), view -> view.getTag() instanceof OriginalNeedleViews).get(0);
        MutableState<Object> disc = (MutableState<Object>) remembered(ui, value -> value instanceof MutableState && ((MutableState<?>) value).getValue() instanceof HashState);
        ScratchAudioPlayer sound = (ScratchAudioPlayer) remembered(ui, value -> value instanceof ScratchAudioPlayer);
        int[] at = new int[2];
        layer.getLocationInWindow(at);
        // Taken left of the centre, drawn out past the touch slop, then turned a quarter clockwise
        // in 2 degree moves 16 ms apart (too slow to fling): a quarter of 1800 ms. The moves carry
        // their own times and the looper stands still: while the hand turns the disc its spin
        // speed is neither 0 nor 1, and DiscSpeedEffect's frames never let idleFor return.
        float x = at[0] + layer.getWidth() / 2f, y = at[1] + layer.getHeight() / 2f;
        long down = touch(ui, MotionEvent.ACTION_DOWN, x - 40, y, 0);
        for (int i = 0; i <= 45; i++) {
            touch(ui, MotionEvent.ACTION_MOVE, x - 60 * cos(i * 2), y - 60 * sin(i * 2), down, down + 16 * i + 16);
            assertEquals(DiscDragMode.DiscScratch, ((HashState) disc.getValue()).marker);
        }
        assertTrue(sound.active);
        touch(ui, MotionEvent.ACTION_UP, x, y - 60, down, down + 16 * 47);
        assertEquals(new HashState(DiscDragMode.None, 450L, false, null, null, false), disc.getValue());
        assertFalse(sound.active);
        assertTrue(Ui.until(() -> ui.service.player.getCurrentPosition() == 450));
        // The position the hand left the record at is let go of 260 ms later.
        assertTrue(Ui.until(() -> ((HashState) disc.getValue()).position == null));
    }

    /** The now-playing page over the songs, paused at the start. */
    private static Ui nowPlaying() throws Exception {
        Ui ui = Ui.start("Artist - Title");
        ui.queueLibrary();
        assertTrue(ui.click("Title"));
        return ui;
    }

    /** The positions the service's player seeks to from now on. */
    private static List<Long> seeks(Ui ui) {
        List<Long> seeks = new ArrayList<>();
        ui.service.player.addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(Player.PositionInfo from, Player.PositionInfo to, int reason) {
                seeks.add(to.positionMs);
            }
        });
        return seeks;
    }

    /** The now-playing page's tonearm. */
    private static ImageView arm(Ui ui) {
        return ((OriginalNeedleViews) find(ui.root(), view -> view.getTag() instanceof OriginalNeedleViews).get(0).getTag()).needle;
    }

    /**
     * Takes the arm near its tip at rest (12 degrees), draws it out past the touch slop (16 px; the
     * arc of the grooves at the tip is hardly more, and a drag within the slop is a tap) and turns
     * it to the given angle in ten moves; returns the touch's down time.
     */
    private static long turnArm(Ui ui, ImageView arm, double degrees) {
        float[] pivot = pivot(arm);
        float x = pivot[0], y = pivot[1], r = arm.getHeight() - arm.getPivotY() - 10;
        long down = touch(ui, MotionEvent.ACTION_DOWN, x - r * sin(12), y + r * cos(12), 0);
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            double angle = 12 + i * (degrees - 12) / 10;
            touch(ui, MotionEvent.ACTION_MOVE, x - (r + i * 8) * sin(angle), y + (r + i * 8) * cos(angle), down);
        }
        Ui.settle();
        return down;
    }

    /** Lifts the finger that turned the arm to the given angle. */
    private static void letGoArm(Ui ui, ImageView arm, double degrees, long down) {
        float[] pivot = pivot(arm);
        float r = arm.getHeight() - arm.getPivotY() + 70;
        touch(ui, MotionEvent.ACTION_UP, pivot[0] - r * sin(degrees), pivot[1] + r * cos(degrees), down);
    }

    /**
     * Where the arm turns, in the window. Its own location in the window is that of its turned
     * corner, so the pivot is found from its parent's.
     */
    private static float[] pivot(ImageView arm) {
        int[] at = new int[2];
        ((View) arm.getParent()).getLocationInWindow(at);
        return new float[] {at[0] + arm.getX() + arm.getPivotX(), at[1] + arm.getY() + arm.getPivotY()};
    }

    /** The views under the given one that pass the test. */
    private static List<View> find(View view, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        if (test.test(view)) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(find(((ViewGroup) view).getChildAt(i), test));
        }
        return found;
    }

    /** The first value the activity's compositions remember (their slots) that passes the test. */
    private static Object remembered(Ui ui, Predicate<Object> test) throws Exception {
        for (View view : find(ui.root(), view -> view.getTag(R.id.wrapped_composition_tag) != null)) {
            Object wrapped = view.getTag(R.id.wrapped_composition_tag);
            Method original = wrapped.getClass().getMethod("getOriginal");
            original.setAccessible(true);
            Object found = remembered(((CompositionImpl) original.invoke(wrapped)).getSlotTable$runtime().getCompositionGroups(), test);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("nothing remembered passes");
    }

    private static Object remembered(Iterable<CompositionGroup> groups, Predicate<Object> test) {
        for (CompositionGroup group : groups) {
            for (Object value : group.getData()) {
                if (test.test(value)) {
                    return value;
                }
            }
            Object found = remembered(group.getCompositionGroups(), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static float sin(double degrees) {
        return (float) Math.sin(Math.toRadians(degrees));
    }

    private static float cos(double degrees) {
        return (float) Math.cos(Math.toRadians(degrees));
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
        return touch(ui, action, x, y, down, SystemClock.uptimeMillis());
    }

    /** The same at the given time. */
    private static long touch(Ui ui, int action, float x, float y, long down, long now) {
        MotionEvent event = MotionEvent.obtain(down == 0 ? now : down, now, action, x, y, 0);
        ui.root().dispatchTouchEvent(event);
        event.recycle();
        return down == 0 ? now : down;
    }
}
