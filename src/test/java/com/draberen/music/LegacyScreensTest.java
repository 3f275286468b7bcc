package com.draberen.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.room.util.DBUtil;

import app.smartisanmusic.revived.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.FavoriteSongsRepository;
import unnamed.PlaylistEntryEntity;
import unnamed.PlaylistManager;
import unnamed.PlaylistSummary;
import unnamed.PlaylistView;
import unnamed.QueryTask;
import unnamed.SettingSwitchRow;

import com.draberen.music.data.favorite.FavoriteSongEntity;

/** The legacy View screens: loved songs, a playlist's drag reorder, the tab editor. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class LegacyScreensTest extends UiTest {
    /** Touches the view's window at the point x, y of the view (a finger down and up). */
    private static void tap(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Ui.touch(view.getRootView(), MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y);
        Ui.touch(view.getRootView(), MotionEvent.ACTION_UP, at[0] + x, at[1] + y);
    }

    /** Taps a tab editor row on its title (left of its switch). */
    private static void tapRow(Ui ui, String tab) {
        SettingSwitchRow row = ui.tabRow(tab);
        tap(row, row.getWidth() / 4f, row.getHeight() / 2f);
    }

    /** Opens More's bottom-tab editor. */
    private void openTabEditor() {
        assertTrue(ui.click("More"));
        assertTrue(Ui.until(() -> ui.click("Tabs shown in the bottom bar")));
        // The rows are bound once the stored tabs have been read.
        assertTrue(Ui.until(() -> ui.tabRow("Songs") != null && ui.tabRow("Songs").toggleView.isChecked()));
    }

    /** Unpins Songs and pins Loved in its place by taps on their editor rows. */
    private void swapSongsForLoved() {
        tapRow(ui, "Songs");
        assertTrue(Ui.until(() -> !SettingsTest.bottomBar(ui).contains("Songs") && ui.tabRow("Loved").isEnabled()));
        tapRow(ui, "Loved");
        assertTrue(Ui.until(() -> SettingsTest.bottomBar(ui).equals(List.of("Playlists", "Artists", "Albums", "Loved", "More"))));
    }

    @Test
    public void aTabEditorRowTapTogglesItsTabUnlessTheBarIsFull() throws Exception {
        ui = Ui.start(LibraryTabsTest.SONGS);
        openTabEditor();
        // Four tabs are pinned: a row not pinned is disabled and its tap does nothing.
        tapRow(ui, "Loved");
        assertFalse(ui.tabRow("Loved").toggleView.isChecked());
        swapSongsForLoved();
    }

    /** Loves the song through its row menu on the Songs tab. */
    private void love(String title) {
        View row = ui.views(title).get(0);
        while (row.findViewById(R.id.img_action_more) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.img_action_more).performClick();
        assertTrue(Ui.until(() -> ui.click("Add to favourites")));
    }

    /** Loves two songs, then puts Loved in the bottom bar in Songs' place and opens it. */
    private void openLoved() throws Exception {
        ui = Ui.start(LibraryTabsTest.SONGS);
        ui.click("Songs");
        assertTrue(Ui.until(() -> ui.rows().size() == 3));
        love("A Four Forty");
        love("E Six");
        assertTrue(Ui.until(() -> loved().size() == 2));
        openTabEditor();
        swapSongsForLoved();
        assertTrue(ui.click("Loved"));
        // The latest loved first.
        Ui.until(() -> ui.rows().size() == 2);
        assertEquals(List.of("E Six", "A Four Forty"), ui.rows());
    }

    private List<String> loved() {
        FavoriteSongsRepository favorites = FavoriteSongsRepository.Companion.getInstance(ui.activity);
        List<String> ids = new ArrayList<>();
        try {
            for (FavoriteSongEntity entity : (List<FavoriteSongEntity>) Ui.run((scope, c) -> FlowKt.first(favorites.observeFavoriteChanges(), c))) {
                ids.add(entity.mediaId);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return ids;
    }

    private View shownId(int id) {
        View view = ui.root().findViewById(id);
        return view != null && view.isShown() ? view : null;
    }

    @Test
    public void lovedSongsSortButtonOrdersThemAsChosen() throws Exception {
        openLoved();
        assertTrue(shownId(R.id.saved_songs_sort_button).performClick());
        // The all-tracks orders; Name puts the latest loved (E Six) after A Four Forty.
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < choices.getCount(); i++) {
            if (choices.getItemAtPosition(i).toString().equals("Name")) {
                choices.performItemClick(null, i, i);
            }
        }
        assertTrue(Ui.until(() -> ui.rows().equals(List.of("A Four Forty", "E Six"))));
    }

    @Test
    public void lovedSongsEditModeUnlovesTheSelectedSongs() throws Exception {
        openLoved();
        // The title's right button: edit mode, then (with a song selected) remove.
        assertTrue(shownId(R.id.bt_right).performClick());
        Ui.settle();
        // Remove waits for a selected song.
        assertFalse(shownId(R.id.bt_right).isEnabled());
        assertTrue(ui.click("A Four Forty"));
        assertTrue(shownId(R.id.bt_right).performClick());
        assertTrue(Ui.until(() -> ui.rows().equals(List.of("E Six"))));
        assertEquals(1, loved().size());
    }

    @Test
    public void lovedSongsSwipedAcrossTheirBoxesAreSelectedAndUnloved() throws Exception {
        openLoved();
        shownId(R.id.bt_right).performClick();
        Ui.settle();
        ListView list = (ListView) shownId(android.R.id.list);
        // A finger down on the first row's box, drawn down onto the second row.
        View box = list.getChildAt(0).findViewById(R.id.cb_del);
        Rect hit = new Rect();
        box.getHitRect(hit);
        int x = hit.centerX() + list.getChildAt(0).getLeft();
        Ui.touch(list, MotionEvent.ACTION_DOWN, x, list.getChildAt(0).getTop() + hit.centerY());
        Ui.touch(list, MotionEvent.ACTION_MOVE, x, list.getChildAt(1).getTop() + hit.centerY());
        Ui.touch(list, MotionEvent.ACTION_UP, x, list.getChildAt(1).getTop() + hit.centerY());
        shownId(R.id.bt_right).performClick();
        assertTrue(Ui.until(() -> !ui.views("No songs").isEmpty()));
        assertTrue(loved().isEmpty());
    }

    /** The songs of the playlist as stored, by their order. */
    private static List<String> stored(PlaylistManager manager, String playlistId) {
        try {
            List<PlaylistEntryEntity> entries = new ArrayList<>((List<PlaylistEntryEntity>) Ui.run(
                    (scope, c) -> DBUtil.performSuspending(manager.playlistDao.database, true, false, new QueryTask(playlistId, 10), (Continuation) c)));
            entries.sort((a, b) -> Integer.compare(a.sortOrder, b.sortOrder));
            List<String> ids = new ArrayList<>();
            for (PlaylistEntryEntity entry : entries) {
                ids.add(entry.mediaId);
            }
            return ids;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aPlaylistSongDraggedByItsHandleMovesInTheStoredPlaylist() throws Exception {
        ui = Ui.start(LibraryTabsTest.SONGS);
        ui.click("Albums");
        assertTrue(Ui.until(() -> ui.click(ui.folder.getName())));
        assertTrue(Ui.until(() -> !ui.rows().isEmpty()));
        shownId(R.id.btn_add_to_playlist).performClick();
        Ui.settle();
        assertTrue(Ui.until(() -> ui.click("New playlist")));
        assertTrue(Ui.until(() -> ui.click("Create")));
        ui.click("Playlists");
        assertTrue(Ui.until(() -> ui.click(", 3 songs")));
        assertEquals(List.of("E Six", "A Four Forty", "B Five"), ui.rows());
        assertTrue(Ui.until(() -> ui.click("Edit")));
        PlaylistManager manager = PlaylistManager.Companion.getInstance(ui.activity);
        String id = ((List<PlaylistSummary>) Ui.run((scope, c) -> FlowKt.first(manager.playlistsFlow, c))).get(0).id;
        List<String> before = stored(manager, id);

        // Drags the first song by its handle (shown in edit mode) onto the last.
        ListView list = find(ui.root(), PlaylistView.class).listView;
        View first = list.getChildAt(0);
        View handle = first.findViewById(R.id.iv_right);
        assertTrue(handle.isShown() && handle.getLeft() > list.getWidth() / 2);
        Rect hit = new Rect();
        handle.getHitRect(hit);
        hit.offset(first.getLeft(), first.getTop());
        Ui.touch(list, MotionEvent.ACTION_DOWN, hit.centerX(), hit.centerY());
        View last = list.getChildAt(2);
        Ui.touch(list, MotionEvent.ACTION_MOVE, hit.centerX(), last.getTop() + last.getHeight() / 2);
        Ui.touch(list, MotionEvent.ACTION_UP, hit.centerX(), last.getTop() + last.getHeight() / 2);
        assertEquals(List.of("A Four Forty", "B Five", "E Six"), ui.rows());
        assertTrue(Ui.until(() -> stored(manager, id).equals(List.of(before.get(1), before.get(2), before.get(0)))));
    }
}
