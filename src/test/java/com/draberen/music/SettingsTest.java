package com.draberen.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.media.audiofx.Equalizer;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ArtistSettings;
import unnamed.ArtworkPreferences;
import unnamed.BrowseStateStore;
import unnamed.DisplayPreferences;
import unnamed.DropTargetView;
import unnamed.EqualizerCurveView;
import unnamed.NavigationLayout;
import unnamed.NavigationSettings;
import unnamed.PlaybackSettings;
import unnamed.SettingSwitchRow;
import unnamed.SettingsRowView;
import unnamed.SortOrderStore;
import unnamed.SortOrders;
import unnamed.TabType;
import unnamed.AudioFxPreset;
import unnamed.ViewMode;

/** The settings pages reached from More, and what they store. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends UiTest {
    @After
    @Override
    public void stop() throws Exception {
        super.stop();
        // The stores are process-wide: the defaults go back for the tests after these (also after
        // the one that writes the tab layout store without starting the program).
        Context app = RuntimeEnvironment.getApplication();
        Ui.run((scope, c) -> new BrowseStateStore(app).save(new NavigationLayout(), c));
        Ui.run((scope, c) -> new DisplayPreferences(app).update(new PlaybackSettings(), c));
        Ui.run((scope, c) -> new SortOrderStore(app).setPrimary(ViewMode.List, c));
        Ui.run((scope, c) -> new ArtworkPreferences(app).saveSeparators(Set.of(), c));
    }

    static Object first(Flow<?> flow) throws InterruptedException {
        return Ui.run((scope, c) -> FlowKt.first(flow, c));
    }

    /** Taps what shows the text once it shows (a page can take seconds to open on a loaded machine). */
    void go(String text) throws Exception {
        boolean[] clicked = {false};
        assertSoon(true, () -> clicked[0] |= ui.click(text));
    }

    /** Taps the last shown view (not a Compose node) with the text: the newest page's. */
    static void tap(Ui ui, String text) throws Exception {
        assertSoon(true, () -> !ui.views(text).isEmpty());
        List<View> found = ui.views(text);
        View target = found.get(found.size() - 1);
        while (!target.isClickable()) {
            target = (View) target.getParent();
        }
        target.performClick();
        Ui.settle();
    }

    /** The first shown view under root that passes the test. */
    static View find(View view, Predicate<View> test) {
        if (test.test(view) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits for the value to come (stores and screens catch up on other threads), then checks it. */
    static <T> void assertSoon(T expected, Callable<T> actual) throws Exception {
        for (int i = 0; i < 500 && !expected.equals(actual.call()); i++) {
            // The sleep is the time other threads get to write a store or load a page.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(expected, actual.call());
    }

    /** The value the settings list's row of that title shows. */
    static String rowValue(Ui ui, String title) {
        for (View view : ui.views(title)) {
            if (view.getParent() instanceof SettingsRowView) {
                return ((SettingsRowView) view.getParent()).valueView.getText().toString();
            }
        }
        return null;
    }

    /** The bottom bar's tabs (its nodes answer a long click), in order. */
    static List<String> bottomBar(Ui ui) {
        List<String> tabs = new ArrayList<>();
        for (SemanticsNode node : ui.nodes()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnLongClick())) {
                tabs.add(Ui.label(node).replaceAll("[\\[\\]]", ""));
            }
        }
        return tabs;
    }

    @Test
    public void audioEffectsPageStoresSwitchPresetAndCustomCurve() throws Exception {
        ui = Ui.start("Artist - Title");
        DisplayPreferences store = new DisplayPreferences(ui.activity);
        go("More");
        go("Audio effects");
        tap(ui, "Sound effects");
        tap(ui, "Bass");
        assertSoon(AudioFxPreset.Bass, () -> ((PlaybackSettings) first(store.options())).audioFxPreset);
        assertSoon("Bass", () -> rowValue(ui, "Audio effects"));
        assertTrue(((PlaybackSettings) first(store.options())).audioFxEnabled);
        // The player's audio session has the equalizer, on.
        assertSoon(true, () -> ui.service.audioEffects.getEqualizer() != null);
        Equalizer equalizer = ui.service.audioEffects.getEqualizer();
        assertSoon(true, equalizer::getEnabled);

        tap(ui, "Custom");
        assertSoon(AudioFxPreset.Custom, () -> ((PlaybackSettings) first(store.options())).audioFxPreset);
        EqualizerCurveView curve = (EqualizerCurveView) find(ui.root(), EqualizerCurveView.class::isInstance);
        assertSoon(true, () -> curve.curveType == AudioFxPreset.Custom && curve.active);
        // The AndroidView holders are still laid out 0x0 here (a known fault): the curve gets a size.
        curve.layout(0, 0, 600, 300);
        // A touch at the top of the plot's left edge lifts the first band (60 Hz) to +12 dB.
        curve.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        curve.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertSoon(List.of(12.0f, 0.0f, 0.0f, 0.0f, 0.0f), () -> ((PlaybackSettings) first(store.options())).audioFxCustomGainDbPoints);
        tap(ui, "Sound effects");
        assertSoon(false, equalizer::getEnabled);
        assertSoon("Off", () -> rowValue(ui, "Audio effects"));
    }

    @Test
    public void playbackSwitchesAreStored() throws Exception {
        ui = Ui.start("Artist - Title");
        DisplayPreferences store = new DisplayPreferences(ui.activity);
        go("More");
        tap(ui, "Disc scratching");
        tap(ui, "Vinyl crackle sound");
        assertSoon(new PlaybackSettings(false, false, true, false, AudioFxPreset.Original, List.of()), () -> first(store.options()));
    }

    @Test
    public void bottomTabEditorPinsUnpinsAndMovesTabs() throws Exception {
        ui = Ui.start("Artist - Title");
        assertSoon(List.of("Playlists", "Artists", "Albums", "Songs", "More"), () -> bottomBar(ui));
        go("More");
        go("Tabs shown in the bottom bar");
        tap(ui, "Songs");
        // Genres can be pinned once Songs has left the full bar.
        assertSoon(true, () -> ui.tabRow("Genres").isEnabled());
        tap(ui, "Genres");
        assertSoon(List.of("Playlists", "Artists", "Albums", "Genres", "More"), () -> bottomBar(ui));

        // The bar's tab picker: Artists one place down, then Done.
        boolean[] pressed = {false};
        assertSoon(true, () -> pressed[0] |= ui.longClick("Artists"));
        assertSoon(7, () -> ui.views("\u2193").size());
        ui.views("\u2193").get(1).performClick();
        go("Done");
        assertSoon(new NavigationLayout(4, List.of(TabType.Playlist, TabType.Album, TabType.Artist, TabType.Genre,
                TabType.Songs, TabType.Folder, TabType.LovedSongs)), () -> ((NavigationSettings) first(new BrowseStateStore(ui.activity).browseState())).layout);
        assertSoon(List.of("Playlists", "Albums", "Artists", "Genres", "More"), () -> bottomBar(ui));
    }

    /** The tab picker's row of the tab titled so (its title's parent). */
    static View pickerRow(Ui ui, String title) {
        for (View view : ui.views(title)) {
            for (View parent = (View) view.getParent(); parent.getParent() instanceof View; parent = (View) parent.getParent()) {
                if (parent instanceof DropTargetView) {
                    return (View) view.getParent();
                }
            }
        }
        return null;
    }

    /**
     * Drags the tab onto the picker's row titled so, as the system sends a drag: started to the whole
     * picker, dropped on the row, ended (the drag's local state is the tab).
     */
    static void drop(Ui ui, TabType dragged, String title) {
        View row = pickerRow(ui, title);
        View picker = row;
        while (!(picker instanceof DropTargetView)) {
            picker = (View) picker.getParent();
        }
        for (int action : new int[]{DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED}) {
            (action == DragEvent.ACTION_DROP ? row : picker).dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action).setLocalState(dragged).build());
        }
        Ui.settle();
    }

    @Test
    public void bottomTabPickerMovesATabDroppedOnAnotherRow() throws Exception {
        ui = Ui.start("Artist - Title");
        boolean[] pressed = {false};
        assertSoon(true, () -> pressed[0] |= ui.longClick("Artists"));
        assertSoon(true, () -> pickerRow(ui, "Songs") != null);
        // The drag starts from a long press on the row (Robolectric draws no drag shadow, so the
        // drop comes by hand): Songs dropped on Artists takes its place.
        pickerRow(ui, "Songs").performLongClick();
        drop(ui, TabType.Songs, "Artists");
        // A tab dropped in the other section stays where it is.
        drop(ui, TabType.Genre, "Playlists");
        go("Done");
        assertSoon(new NavigationLayout(4, List.of(TabType.Playlist, TabType.Songs, TabType.Artist, TabType.Album,
                TabType.Genre, TabType.Folder, TabType.LovedSongs)), () -> ((NavigationSettings) first(new BrowseStateStore(ui.activity).browseState())).layout);
        assertSoon(List.of("Playlists", "Songs", "Artists", "Albums", "More"), () -> bottomBar(ui));
    }

    @Test
    public void artistSeparatorsDialogStoresTheSeparators() throws Exception {
        ui = Ui.start("Artist - Title");
        go("More");
        go("Artist separators");
        assertSoon(true, () -> ShadowDialog.getLatestDialog() != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) find(dialog, EditText.class::isInstance)).setText(" ;  feat. ");
        find(dialog, v -> v instanceof TextView && ((TextView) v).getText().toString().equals("OK")).performClick();
        assertSoon("; feat.", () -> rowValue(ui, "Artist separators"));
        ArtistSettings settings = (ArtistSettings) first(new ArtworkPreferences(ui.activity).options());
        assertEquals(Set.of(";", "feat."), settings.separators);
    }

    @Test
    public void appIconPageSwitchesTheLauncherAlias() throws Exception {
        ui = Ui.start("Artist - Title");
        go("More");
        go("App icon");
        tap(ui, "Modern");
        PackageManager pm = ui.activity.getPackageManager();
        ComponentName modern = new ComponentName(ui.activity, "com.draberen.music.LauncherModern");
        ComponentName original = new ComponentName(ui.activity, "com.draberen.music.LauncherOriginal");
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(modern));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(original));
        assertEquals(MainActivity.class.getName(),
                pm.getActivityInfo(modern, PackageManager.MATCH_DISABLED_COMPONENTS).targetActivity);
        assertSoon("Modern", () -> rowValue(ui, "App icon"));
    }

    @Test
    public void layoutButtonSwitchesArtistsBetweenListAndTiles() throws Exception {
        ui = Ui.start("Artist - Title");
        SortOrderStore store = new SortOrderStore(ui.activity);
        go("Artists");
        go("Show as tiles");
        assertSoon(1, () -> ui.views("Show as list").size());
        assertEquals(new SortOrders(ViewMode.Tile, ViewMode.List), first(store.orders()));
        go("Show as list");
        assertSoon(1, () -> ui.views("Show as tiles").size());
        assertEquals(new SortOrders(ViewMode.List, ViewMode.List), first(store.orders()));
    }

    @Test
    public void settingsTabsAndLayoutModeAreReadBackAfterARestart() throws Exception {
        ui = Ui.start("Artist - Title");
        go("Artists");
        go("Show as tiles");
        assertSoon(1, () -> ui.views("Show as list").size());
        go("More");
        tap(ui, "Hide player tonearm");
        go("Tabs shown in the bottom bar");
        tap(ui, "Songs");
        // Stored (after the tonearm switch, store writes run one at a time) before the program stops.
        assertSoon(List.of("Playlists", "Artists", "Albums", "More"), () -> bottomBar(ui));
        ui.close();

        ui = Ui.start("Artist - Title");
        assertSoon(List.of("Playlists", "Artists", "Albums", "More"), () -> bottomBar(ui));
        go("Artists");
        assertSoon(1, () -> ui.views("Show as list").size());
        go("More");
        assertTrue(((SettingSwitchRow) ui.views("Hide player tonearm").get(0).getParent()).toggleView.checked);
    }

    @Test
    public void tabLayoutStoreReadsBackTheSavedLayoutAndKeepsEveryTab() throws Exception {
        BrowseStateStore store = new BrowseStateStore(RuntimeEnvironment.getApplication());
        NavigationLayout layout = new NavigationLayout(3, List.of(TabType.Genre, TabType.Songs, TabType.Playlist,
                TabType.Artist, TabType.Album, TabType.Folder, TabType.LovedSongs));
        Ui.run((scope, c) -> store.save(layout, c));
        assertEquals(layout, ((NavigationSettings) first(store.browseState())).layout);
        // More is never stored among the tabs; a tab left out comes back under More.
        Ui.run((scope, c) -> store.save(new NavigationLayout(2, List.of(TabType.More, TabType.Album, TabType.Songs)), c));
        assertEquals(new NavigationLayout(2, List.of(TabType.Album, TabType.Songs, TabType.Artist, TabType.Genre,
                TabType.Folder, TabType.LovedSongs, TabType.Playlist)), ((NavigationSettings) first(store.browseState())).layout);
    }
}
