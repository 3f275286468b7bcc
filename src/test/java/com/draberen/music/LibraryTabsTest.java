package com.draberen.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.media3.common.Player;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.SettingSwitchRow;
import com.draberen.music.ui.widgets.CustomCheckBox;
import com.draberen.music.ui.widgets.StretchTextView;

/** Browsing the library by tab from MainActivity, by taps on the views a user sees. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class LibraryTabsTest {
    private static final String[] SONGS = {"Tone Makers - A Four Forty", "Sine Quartet - E Six", "Tone Makers - B Five"};
    private Ui ui;

    @After
    public void stop() {
        if (ui != null) {
            ui.stop();
        }
    }

    /** The titles of the song rows shown, top to bottom. */
    private static List<String> rows(Ui ui) {
        List<String> titles = new ArrayList<>();
        for (View view : ui.views("")) {
            if (view instanceof StretchTextView) {
                titles.add(((StretchTextView) view).getText().toString());
            }
        }
        return titles;
    }

    /** Taps the first shown view with the given id name. */
    private static boolean clickId(Ui ui, String name) {
        int id = ui.activity.getResources().getIdentifier(name, "id", ui.activity.getPackageName());
        for (View window : Ui.windows()) {
            View view = window.findViewById(id);
            if (view != null && view.isShown() && view.performClick()) {
                Ui.settle();
                return true;
            }
        }
        return false;
    }

    private static View shownId(Ui ui, String name) {
        int id = ui.activity.getResources().getIdentifier(name, "id", ui.activity.getPackageName());
        View view = ui.root().findViewById(id);
        return view != null && view.isShown() ? view : null;
    }

    /** Pins tabs to the bottom bar with their switches in More's tab editor. */
    private static void pin(Ui ui, String... tabs) {
        ui.click("More");
        ui.click("Tabs shown in the bottom bar");
        for (String tab : tabs) {
            for (View view : ui.views(tab)) {
                if (view.getParent() instanceof SettingSwitchRow) {
                    ((SettingSwitchRow) view.getParent()).toggleView.performClick();
                }
            }
            Ui.settle();
        }
    }

    private static String playing(Ui ui) {
        Player player = ui.service.player;
        return player.getCurrentMediaItem() == null ? null : String.valueOf(player.getCurrentMediaItem().mediaMetadata.title);
    }

    @Test
    public void songsTabListsTheSongsByNameAndPlaysTheTappedOne() throws Exception {
        ui = Ui.start(SONGS);
        ui.click("Songs");
        assertEquals(List.of("A Four Forty", "B Five", "E Six"), rows(ui));
        assertEquals(1, ui.views("B").stream().filter(v -> "B".contentEquals(((android.widget.TextView) v).getText())).count());

        assertTrue(ui.click("E Six"));
        assertTrue(Ui.until(() -> "E Six".equals(playing(ui)) && ui.service.player.getMediaItemCount() == 3));
        assertFalse(ui.service.player.getShuffleModeEnabled());

        assertTrue(ui.click("Shuffle"));
        assertTrue(Ui.until(() -> ui.service.player.getShuffleModeEnabled()));
        assertTrue(ui.click("Play all"));
        assertTrue(Ui.until(() -> "A Four Forty".equals(playing(ui)) && !ui.service.player.getShuffleModeEnabled()));
    }

    @Test
    public void albumPagePlaysTheAlbumAndAddsItToTheQueue() throws Exception {
        ui = Ui.start(SONGS);
        ui.click("Albums");
        assertTrue(ui.click(ui.folder.getName()));
        assertEquals(List.of("E Six", "A Four Forty", "B Five"), rows(ui));
        assertTrue(clickId(ui, "header_play_all"));
        assertTrue(Ui.until(() -> "E Six".equals(playing(ui)) && ui.service.player.getMediaItemCount() == 3));
    }

    @Test
    public void artistPageShowsTheArtistsSongs() throws Exception {
        ui = Ui.start(SONGS);
        ui.click("Artists");
        assertTrue(ui.click("Tone Makers"));
        assertEquals(List.of("A Four Forty", "B Five"), rows(ui));
    }

    @Test
    public void genresFoldersAndLovedTabsOpenOncePinned() throws Exception {
        ui = Ui.start(SONGS);
        pin(ui, "Genres", "Folders", "Loved");
        assertTrue(ui.click("Genres"));
        assertFalse(ui.views("No genres").isEmpty());
        assertTrue(ui.click("Folders"));
        assertFalse(ui.views("3 songs /Phone Storage/" + ui.folder.getName()).isEmpty());
        assertTrue(ui.click("Loved"));
        assertFalse(ui.views("No songs").isEmpty());
    }

    @Test
    public void actionMenuAddsASongToTheLovedSongs() throws Exception {
        ui = Ui.start(SONGS);
        pin(ui, "Loved");
        ui.click("Songs");
        assertTrue(clickId(ui, "img_action_more"));
        assertTrue(ui.click("Add to favourites"));
        ui.click("Loved");
        assertTrue(Ui.until(() -> rows(ui).equals(List.of("A Four Forty"))));
    }

    @Test
    public void albumListSwitchesToTiles() throws Exception {
        ui = Ui.start(SONGS);
        ui.click("Albums");
        assertTrue(ui.click("Show as tiles"));
        assertTrue(Ui.until(() -> shownId(ui, "listview_grid") != null && !ui.views("Show as list").isEmpty()));
        assertTrue(ui.click("Show as list"));
        assertTrue(Ui.until(() -> shownId(ui, "listview_grid") == null && !ui.views("Show as tiles").isEmpty()));
    }

    @Test
    public void albumPageAddsTheAlbumToTheQueueAndToANewPlaylist() throws Exception {
        ui = Ui.start(SONGS);
        ui.click("Albums");
        ui.click(ui.folder.getName());
        assertTrue(clickId(ui, "btn_add_to_queue"));
        assertTrue(Ui.until(() -> ui.service.player.getMediaItemCount() == 3));
        assertTrue(clickId(ui, "btn_add_to_playlist"));
        assertTrue(ui.click("New playlist"));
        assertTrue(ui.click("Create"));
        ui.click("Playlists");
        assertTrue(Ui.until(() -> ui.node("Playlist 1, 3 songs", SemanticsActions.INSTANCE.getOnClick()) != null));
    }

    @Test
    public void playlistPageSelectsAllSongsInEditMode() throws Exception {
        ui = Ui.start(SONGS);
        ui.click("Albums");
        ui.click(ui.folder.getName());
        clickId(ui, "btn_add_to_playlist");
        ui.click("New playlist");
        ui.click("Create");
        ui.click("Playlists");
        assertTrue(ui.click("Playlist 1"));
        assertEquals(List.of("E Six", "A Four Forty", "B Five"), rows(ui));
        assertTrue(ui.click("Edit"));
        assertFalse(ui.views("0 of 3 selected").isEmpty());
        assertTrue(ui.click("B Five"));
        assertFalse(ui.views("1 of 3 selected").isEmpty());
        ui.views("").stream().filter(v -> v instanceof CustomCheckBox).findFirst().get().performClick();
        Ui.settle();
        assertFalse(ui.views("3 of 3 selected").isEmpty());
    }

    @Test
    public void newPlaylistPageShowsItsEmptyState() throws Exception {
        ui = Ui.start(SONGS);
        assertTrue(ui.click("New playlist"));
        assertTrue(ui.click("OK"));
        assertTrue(ui.click("Playlist 1"));
        assertFalse(ui.views("Tap Add songs to fill this playlist").isEmpty());
    }
}
