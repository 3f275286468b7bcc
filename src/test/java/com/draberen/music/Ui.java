package com.draberen.music;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import com.draberen.music.host.MediaStoreStandIn;
import com.draberen.music.playback.PlaybackService;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import androidx.media3.common.MediaItem;
import org.robolectric.shadows.ShadowDialog;
import android.app.Dialog;
import unnamed.SettingSwitchRow;
import unnamed.PlaylistManager;
import unnamed.NavigationLayout;
import unnamed.FavoriteSongsRepository;
import unnamed.BrowseStateStore;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import java.util.Set;
import com.draberen.music.ui.widgets.StretchTextView;
import android.view.MotionEvent;
import android.os.SystemClock;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import unnamed.DataSyncController;

/**
 * Drives the program as a user does: the media store stand-in over a folder of generated tones,
 * PlaybackService, and MainActivity beside it; finds what the screen shows (views by text, Compose
 * nodes by their semantics text or description) and taps it.
 */
public final class Ui {
    public final File folder;
    public final MediaStoreStandIn mediaStore;
    public final ServiceController<PlaybackService> serviceController;
    public final PlaybackService service;
    public final ActivityController<MainActivity> activityController;
    public final MainActivity activity;

    /** Windows that earlier tests left open (an activity never destroyed): not this program's. */
    private final List<View> earlierWindows = windows();

    private Ui(File folder) throws Exception {
        wakeUiDispatcher();
        if (running != null) {
            // Its service's session id would clash with this one's.
            running.serviceController.destroy();
        }
        running = this;
        this.folder = folder;
        mediaStore = Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        mediaStore.setFolder(folder);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE);
        serviceController = Robolectric.buildService(PlaybackService.class).create();
        service = serviceController.get();
        Start.bindForControllers(app, service);
        activityController = Robolectric.buildActivity(MainActivity.class).setup();
        activity = activityController.get();
        settle();
    }

    /** The program started last and not stopped yet (a failed test leaves it running). */
    private static Ui running;

    /**
     * Compose's main dispatcher is process-wide and keeps the choreographer of the test that first
     * used it; Robolectric gives each test a new one and drops what the last test's looper held,
     * so a test that ends while the dispatcher waits for a post or a frame leaves it waiting
     * forever and no screen would recompose. Hand it this test's choreographer and post its
     * dispatch anew.
     */
    private static void wakeUiDispatcher() throws ReflectiveOperationException {
        AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        Field choreographer = AndroidUiDispatcher.class.getDeclaredField("choreographer");
        choreographer.setAccessible(true);
        choreographer.set(dispatcher, Choreographer.getInstance());
        for (String flag : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
            Field field = AndroidUiDispatcher.class.getDeclaredField(flag);
            field.setAccessible(true);
            field.set(dispatcher, true);
        }
        Field callback = AndroidUiDispatcher.class.getDeclaredField("dispatchCallback");
        callback.setAccessible(true);
        new Handler(Looper.getMainLooper()).post((Runnable) callback.get(dispatcher));
        Choreographer.getInstance().postFrameCallback((Choreographer.FrameCallback) callback.get(dispatcher));
    }

    /** Starts the program over a temp folder holding one generated tone per "Artist - Title" name. */
    public static Ui start(String... songs) throws Exception {
        File folder = Files.createTempDirectory("music-").toFile();
        folder.deleteOnExit();
        double frequency = 220;
        for (String song : songs) {
            Start.writeTone(new File(folder, song + ".wav"), frequency += 55);
        }
        return new Ui(folder);
    }

    /**
     * Stretches the folder's tones to half an hour (silence after their second), for a test that
     * plays them: a one-second tone has played out before the screen shows it.
     */
    public void lengthenSongs() throws IOException {
        for (File file : folder.listFiles((dir, name) -> name.endsWith(".wav"))) {
            try (RandomAccessFile wav = new RandomAccessFile(file, "rw")) {
                int bytes = 8000 * 2 * 1800;
                wav.setLength(44 + bytes);
                wav.seek(4);
                wav.writeInt(Integer.reverseBytes(36 + bytes));
                wav.seek(40);
                wav.writeInt(Integer.reverseBytes(bytes));
            }
        }
    }

    /** Starts the program over the audio files of the given folder. */
    public static Ui open(File folder) throws Exception {
        return new Ui(folder);
    }

    /** Destroys the activity and the service (the session id is process-wide), as a restart does. */
    public void close() {
        if (running != this) {
            return;
        }
        activityController.pause().stop().destroy();
        serviceController.destroy();
        running = null;
        settle();
    }

    /** Closes the program and clears what it stored. */
    public void stop() throws InterruptedException {
        close();
        // The saved queue, the tab layout, the loved songs, the playlists and the play counts and
        // scores are process-wide: the next test starts without them.
        run((scope, continuation) ->
                PreferencesKt.edit(DataSyncController.queueStore(service), (preferences, c) -> {
                    ((MutablePreferences) preferences).clear();
                    return Unit.INSTANCE;
                }, continuation));
        run((scope, c) -> new BrowseStateStore(activity).save(new NavigationLayout(), c));
        FavoriteSongsRepository favorites = FavoriteSongsRepository.Companion.getInstance(activity);
        Set<String> loved = (Set<String>) run((scope, c) -> FlowKt.first(favorites.observeFavorites(), c));
        run((scope, c) -> favorites.deleteByMediaIds(loved, c));
        Thread clear = new Thread(() -> {
            PlaylistManager.Companion.getInstance(activity).database.clearAllTables();
            PlaybackService.statsDatabaseLock.getPlaybackStatsDatabase(activity).clearAllTables();
        });
        clear.start();
        clear.join();
    }

    /** Runs the suspending block to its end on this thread. */
    public static Object run(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** The titles of the song rows shown, top to bottom. */
    public List<String> rows() {
        List<String> titles = new ArrayList<>();
        for (View view : views("")) {
            if (view instanceof StretchTextView) {
                titles.add(((StretchTextView) view).getText().toString());
            }
        }
        return titles;
    }

    /** The row of More's bottom-tab editor that shows the tab; null if none shows. */
    public SettingSwitchRow tabRow(String tab) {
        for (View view : views(tab)) {
            if (view.getParent() instanceof SettingSwitchRow) {
                return (SettingSwitchRow) view.getParent();
            }
        }
        return null;
    }

    /** A touch event at x, y of the view, then a settle. */
    public static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        settle();
    }

    /**
     * Runs the main looper for a while of its clock (frames, effects, session replies), letting
     * background threads (databases, the library scan) finish meanwhile.
     */
    public static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            layOutCompose();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Settles until the condition holds (or gives up after a few seconds). */
    public static boolean until(BooleanSupplier condition) {
        // At least 200 rounds, and 15 s of real time for background threads on a loaded machine.
        long deadline = System.nanoTime() + 15_000_000_000L;
        for (int i = 0; i < 200 || System.nanoTime() < deadline; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            layOutCompose();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return condition.getAsBoolean();
    }

    /**
     * Measures and places what Compose changed since the last frame, in every window. Compose does
     * it when the frame draws, and Robolectric's windows never draw (their surface is not valid),
     * so without this a view that Compose adds later (an AndroidView holder, its list's rows)
     * stays 0x0. Compose's own test rule does the same.
     */
    static void layOutCompose() {
        for (View window : windows()) {
            layOutCompose(window);
        }
    }

    /** The root views of this program's windows (the activity's, its dialogs', its popups'). */
    public List<View> ownWindows() {
        List<View> own = windows();
        own.removeAll(earlierWindows);
        // The topmost first (a menu or dialog over the activity), as a tap reaches them.
        Collections.reverse(own);
        return own;
    }

    /** The root views of every window shown (the activity's, dialogs', popups'). */
    static List<View> windows() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        List<View> roots = new ArrayList<>();
        for (String name : windows.getViewRootNames()) {
            roots.add(windows.getRootView(name));
        }
        return roots;
    }

    private static void layOutCompose(View view) {
        if (view instanceof ViewRootForTest && ((ViewRootForTest) view).getHasPendingMeasureOrLayout()) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layOutCompose(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    public View root() {
        return activity.getWindow().getDecorView();
    }

    /** Every shown view whose text (or content description) contains the given text. */
    public List<View> views(String text) {
        List<View> found = new ArrayList<>();
        for (View window : ownWindows()) {
            collectViews(window, text, found);
        }
        return found;
    }

    private static void collectViews(View view, String text, List<View> found) {
        // Hidden, or fully transparent (a swipe row's delete strip until the row slides).
        if (!view.isShown() || view.getAlpha() == 0) {
            return;
        }
        CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        if (shown != null && shown.toString().contains(text)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectViews(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** Compose nodes (merged, as a user sees them) of every Compose root in the window. */
    public List<SemanticsNode> nodes() {
        List<SemanticsNode> found = new ArrayList<>();
        for (View window : ownWindows()) {
            collectRoots(window, found);
        }
        return found;
    }

    private static void collectRoots(View view, List<SemanticsNode> found) {
        if (view instanceof RootForTest && view.isShown()) {
            collectNodes(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), found);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectRoots(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static void collectNodes(SemanticsNode node, List<SemanticsNode> found) {
        found.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collectNodes(child, found);
        }
    }

    /** Taps the node of the latest shown dialog (a Compose dialog window) whose label is exactly this. */
    public static boolean clickInDialog(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        layOutCompose();
        List<SemanticsNode> found = new ArrayList<>();
        collectRoots(dialog.getWindow().getDecorView(), found);
        for (SemanticsNode node : found) {
            if (label(node).equals(label) && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                ((Function0) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                settle();
                return true;
            }
        }
        return false;
    }

    /** Puts the library's songs in the service's player, prepared and paused, as a queue to play. */
    public void queueLibrary() throws Exception {
        service.player.setMediaItems(library(service));
        service.player.prepare();
        settle();
    }

    /**
     * The library's songs as the service loads them anew, off the main thread (the load reads the
     * play stats database, which Room keeps off it).
     */
    static List<MediaItem> library(PlaybackService service) throws Exception {
        return offMainThread(() -> (List<MediaItem>) service.reloadTracks(true));
    }

    /** What the task gives, run on a thread of its own (Room refuses database work on the main thread). */
    static <T> T offMainThread(Callable<T> task) throws Exception {
        FutureTask<T> run = new FutureTask<>(task);
        new Thread(run).start();
        return run.get();
    }

    /** What a node shows: its text and content description. */
    public static String label(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        StringBuilder label = new StringBuilder();
        Object text = config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            label.append(text);
        }
        Object description = config.getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (description != null) {
            label.append(description);
        }
        return label.toString();
    }

    /** The first node whose label contains the text and that answers the given action. */
    public SemanticsNode node(String text, SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> action) {
        for (SemanticsNode node : nodes()) {
            if (label(node).contains(text) && node.getConfig().contains(action)) {
                return node;
            }
        }
        return null;
    }

    /**
     * Taps what shows the text: a clickable Compose node (its click action), else a view (a click
     * on it or its first clickable parent). False when nothing shows it.
     */
    public boolean click(String text) {
        SemanticsNode node = node(text, SemanticsActions.INSTANCE.getOnClick());
        if (node != null) {
            invoke(node, SemanticsActions.INSTANCE.getOnClick());
            settle();
            return true;
        }
        for (View view : views(text)) {
            View target = view;
            while (target != null && !target.isClickable() && target.getParent() instanceof View) {
                if (target.getParent() instanceof AbsListView) {
                    // A list row: the list takes the tap as an item click.
                    AbsListView list = (AbsListView) target.getParent();
                    int position = list.getPositionForView(target);
                    list.performItemClick(target, position, list.getItemIdAtPosition(position));
                    settle();
                    return true;
                }
                target = (View) target.getParent();
            }
            if (target != null && target.performClick()) {
                settle();
                return true;
            }
        }
        return false;
    }

    /** Long-presses a Compose node that shows the text. */
    public boolean longClick(String text) {
        SemanticsNode node = node(text, SemanticsActions.INSTANCE.getOnLongClick());
        if (node == null) {
            return false;
        }
        invoke(node, SemanticsActions.INSTANCE.getOnLongClick());
        settle();
        return true;
    }

    private static void invoke(SemanticsNode node, SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> key) {
        AccessibilityAction<Function0<Boolean>> action = node.getConfig().get(key);
        action.getAction().invoke();
    }

    /** Everything the screen shows, one line each: views' texts and Compose nodes' labels. */
    public String dump() {
        StringBuilder out = new StringBuilder();
        for (View view : views("")) {
            if (view instanceof TextView) {
                out.append("view ").append(view.getClass().getSimpleName()).append(": ").append(((TextView) view).getText()).append('\n');
            }
        }
        for (SemanticsNode node : nodes()) {
            String label = label(node);
            if (!label.isEmpty() || node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                out.append("node ").append(node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) ? "[click] " : "")
                        .append(label).append('\n');
            }
        }
        return out.toString();
    }
}
