/*
 * Robolectric tests that start the music program over a given set of song files, tap the views a
 * user would see, and check the listed rows, the playback service's player and what was stored.
 * Every test first calls one of the start helpers, which sets the inherited ui field and waits
 * until the Songs tab shows rows; the other helpers and assertions then work on that ui. pin goes
 * through More's tab editor before a test taps a tab that is not in the bottom bar by default.
 * clickId and shownId find views by id name at run time. One test restarts the program over the
 * same folder, and the sort test calls LibrarySections.sortedSongs directly without any views.
 */
package com.draberen.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.StarRating;
import androidx.media3.session.MediaController;
import androidx.media3.session.SessionResult;
import androidx.media3.session.SessionToken;

import com.draberen.music.playback.PlaybackService;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;

import unnamed.LetterBarView;
import unnamed.LibrarySections;
import unnamed.RetryingPoller;
import unnamed.SettingSwitchRow;
import unnamed.SwipeDeleteHelper;

import app.smartisanmusic.revived.R;
import com.draberen.music.ui.widgets.CustomCheckBox;
import com.draberen.music.ui.widgets.legacy.QuickBarEx;

/** Browsing the library by tab from MainActivity, by taps on the views a user sees. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class LibraryTabsTest extends UiTest {
    /**
     * Each entry is split into an artist and a title. The tests expect the titles A Four Forty, E
     * Six and B Five, with two songs by Tone Makers.
     */
    static final String[] SONGS = {"Tone Makers - A Four Forty", "Sine Quartet - E Six", "Tone Makers - B Five"};
    /**
     * Starts the program and waits on the Songs tab until the library has loaded (on a busy
     * machine the load takes longer than a settle).
     */
    private Ui start(String... songs) throws Exception {
        // Hands the started program to start(Ui), which sets ui and does the waiting.
        return start(Ui.start(songs));
    }

    /** Shows the started program's Songs tab once the library has loaded. */
    private Ui start(Ui started) {
        ui = started;
        ui.click("Songs");
        // The wait can run twice, so a slow load gets a second full wait before the assertion
        // fails; if the first wait succeeds, || skips the second.
        assertTrue(Ui.until(() -> !ui.rows().isEmpty()) || Ui.until(() -> !ui.rows().isEmpty()));
        return ui;
    }

    /** Taps the first shown view with the given id name. */
    private static boolean clickId(Ui ui, String name) {
        // The id is resolved from its name through the resources, so tests can name any view in
        // the layouts as a string.
        int id = ui.activity.getResources().getIdentifier(name, "id", ui.activity.getPackageName());
        // Searches each window the program owns (popups and dialogs as well as the activity),
        // stops at the first shown view whose performClick reports a handled click, and settles
        // before returning true.
        for (View window : ui.ownWindows()) {
            View view = window.findViewById(id);
            if (view != null && view.isShown() && view.performClick()) {
                Ui.settle();
                return true;
            }
        }
        return false;
    }

    /**
     * Looks only in the root window and gives null for a view that is absent or hidden, so tests
     * can assert that a view is not shown.
     */
    private static View shownId(Ui ui, String name) {
        int id = ui.activity.getResources().getIdentifier(name, "id", ui.activity.getPackageName());
        View view = ui.root().findViewById(id);
        return view != null && view.isShown() ? view : null;
    }

    /** Pins tabs to the bottom bar with their switches in More's tab editor. */
    private static void pin(Ui ui, String... tabs) {
        ui.click("More");
        ui.click("Tabs shown in the bottom bar");
        // Tabs that may be unpinned to make room, used in this order, so at most two tabs can be
        // freed.
        List<String> spare = new ArrayList<>(List.of("Playlists", "Artists"));
        for (String tab : tabs) {
            // The tab editor's choices are process-wide: a tab an earlier test pinned stays.
            SettingSwitchRow row = ui.tabRow(tab);
            // With four tabs pinned no other can be: a tab the test doesn't use makes room.
            while (!row.toggleView.isChecked() && !row.isEnabled()) {
                // For example, pin(ui, "Genres", "Folders") over a full bar unpins Playlists so
                // Genres can be pinned, then unpins Artists for Folders. A spare that is already
                // unpinned frees nothing, and the loop moves on to the next one.
                SettingSwitchRow other = ui.tabRow(spare.remove(0));
                if (other.toggleView.isChecked()) {
                    other.toggleView.performClick();
                    Ui.settle();
                }
            }
            // A tap toggles the switch, so it is tapped only when unchecked; otherwise a tab left
            // pinned by an earlier test would be unpinned.
            if (!row.toggleView.isChecked()) {
                row.toggleView.performClick();
            }
            Ui.settle();
        }
    }

    /**
     * Gives the title of the player's current item, or null when no item is loaded. A null title
     * becomes the string "null".
     */
    private static String playing(Ui ui) {
        Player player = ui.service.player;
        return player.getCurrentMediaItem() == null ? null : String.valueOf(player.getCurrentMediaItem().mediaMetadata.title);
    }

    @Test
    public void songsTabListsTheSongsByNameAndPlaysTheTappedOne() throws Exception {
        ui = start(SONGS);
        ui.lengthenSongs();
        ui.click("Songs");
        assertEquals(List.of("A Four Forty", "B Five", "E Six"), ui.rows());
        // Keeps only the views whose text is exactly "B" and expects there to be one of them.
        assertEquals(1, ui.views("B").stream().filter(v -> "B".contentEquals(((TextView) v).getText())).count());

        assertTrue(ui.click("E Six"));
        // Tapping one song queues all three and plays the tapped one, without shuffle.
        assertTrue(Ui.until(() -> "E Six".equals(playing(ui)) && ui.service.player.getMediaItemCount() == 3));
        assertFalse(ui.service.player.getShuffleModeEnabled());

        assertTrue(ui.click("Shuffle"));
        assertTrue(Ui.until(() -> ui.service.player.getShuffleModeEnabled()));
        // Play all starts at the first song by name and turns shuffle off again.
        assertTrue(ui.click("Play all"));
        assertTrue(Ui.until(() -> "A Four Forty".equals(playing(ui)) && !ui.service.player.getShuffleModeEnabled()));
    }

    @Test
    public void albumPagePlaysTheAlbumAndAddsItToTheQueue() throws Exception {
        ui = start(SONGS);
        ui.lengthenSongs();
        ui.click("Albums");
        assertTrue(ui.click(ui.folder.getName()));
        // The album page lists its songs in an order other than by name.
        assertEquals(List.of("E Six", "A Four Forty", "B Five"), ui.rows());
        assertTrue(clickId(ui, "header_play_all"));
        assertTrue(Ui.until(() -> "E Six".equals(playing(ui)) && ui.service.player.getMediaItemCount() == 3));
    }

    @Test
    public void artistPageShowsTheArtistsSongs() throws Exception {
        ui = start(SONGS);
        ui.click("Artists");
        assertTrue(ui.click("Tone Makers"));
        assertEquals(List.of("A Four Forty", "B Five"), ui.rows());
    }

    @Test
    public void genresAndFoldersTabsOpenOncePinned() throws Exception {
        ui = start(SONGS);
        pin(ui, "Genres", "Folders");
        assertTrue(ui.click("Genres"));
        assertFalse(ui.views("No genres").isEmpty());
        assertTrue(ui.click("Folders"));
        // A folder row's label joins the song count with the folder's path under "/Phone
        // Storage/".
        assertFalse(ui.views("3 songs /Phone Storage/" + ui.folder.getName()).isEmpty());
    }

    @Test
    public void actionMenuAddsASongToTheLovedSongs() throws Exception {
        ui = start(SONGS);
        pin(ui, "Loved");
        ui.click("Songs");
        assertTrue(clickId(ui, "img_action_more"));
        assertTrue(ui.click("Add to favourites"));
        ui.click("Loved");
        assertTrue(Ui.until(() -> ui.rows().equals(List.of("A Four Forty"))));
    }

    @Test
    public void albumListSwitchesToTiles() throws Exception {
        ui = start(SONGS);
        ui.click("Albums");
        assertTrue(ui.click("Show as tiles"));
        assertTrue(Ui.until(() -> shownId(ui, "listview_grid") != null && !ui.views("Show as list").isEmpty()));
        assertTrue(ui.click("Show as list"));
        assertTrue(Ui.until(() -> shownId(ui, "listview_grid") == null && !ui.views("Show as tiles").isEmpty()));
    }

    @Test
    public void albumPageAddsTheAlbumToTheQueueAndToANewPlaylist() throws Exception {
        ui = start(SONGS);
        ui.click("Albums");
        ui.click(ui.folder.getName());
        assertTrue(clickId(ui, "btn_add_to_queue"));
        assertTrue(Ui.until(() -> ui.service.player.getMediaItemCount() == 3));
        assertTrue(clickId(ui, "btn_add_to_playlist"));
        assertTrue(ui.click("New playlist"));
        assertTrue(Ui.until(() -> ui.click("Create")));
        ui.click("Playlists");
        // Playlists are process-wide: the new one is the last "Playlist N".
        assertTrue(Ui.until(() -> ui.nodes().stream().map(Ui::label).anyMatch(l -> l.matches(".*Playlist \\d+, 3 songs.*"))));
    }

    @Test
    public void playlistPageSelectsAllSongsInEditMode() throws Exception {
        ui = start(SONGS);
        ui.click("Albums");
        ui.click(ui.folder.getName());
        clickId(ui, "btn_add_to_playlist");
        ui.click("New playlist");
        assertTrue(Ui.until(() -> ui.click("Create")));
        ui.click("Playlists");
        // The new playlist shows once its songs are stored.
        assertTrue(Ui.until(() -> ui.click(", 3 songs")));
        assertEquals(List.of("E Six", "A Four Forty", "B Five"), ui.rows());
        assertTrue(ui.click("Edit"));
        // The title counts the selected songs out of all of them, starting at zero in edit mode.
        assertFalse(ui.views("0 of 3 selected").isEmpty());
        assertTrue(ui.click("B Five"));
        assertFalse(ui.views("1 of 3 selected").isEmpty());
        // The first CustomCheckBox found is the one that selects every song, as the "3 of 3" check
        // after the tap shows.
        ui.views("").stream().filter(v -> v instanceof CustomCheckBox).findFirst().get().performClick();
        Ui.settle();
        assertFalse(ui.views("3 of 3 selected").isEmpty());
    }

    @Test
    public void newPlaylistPageShowsItsEmptyState() throws Exception {
        ui = start(SONGS);
        ui.click("Playlists");
        assertTrue(ui.click("New playlist"));
        // The new-playlist dialog fills in a name that starts with "Playlist ". It is read before
        // OK so the test can find that playlist later.
        String name = ((TextView) ui.views("Playlist ").get(0)).getText().toString();
        assertTrue(ui.click("OK"));
        assertTrue(Ui.until(() -> ui.click(name + ", 0 songs")));
        assertFalse(ui.views("Tap Add songs to fill this playlist").isEmpty());
    }

    @Test
    public void songPickerOfANewPlaylistAddsThePickedSongsInTheirOrder() throws Exception {
        ui = start(SONGS);
        ui.click("Playlists");
        assertTrue(ui.click("New playlist"));
        assertTrue(ui.click("OK"));
        // A new playlist opens the song picker for it.
        assertTrue(Ui.until(() -> !ui.views("Add songs to").isEmpty()));
        assertTrue(ui.click("E Six"));
        assertTrue(ui.click("A Four Forty"));
        assertTrue(ui.click("Done"));
        // Done opens the playlist with the picked songs.
        assertTrue(Ui.until(() -> ui.rows().equals(List.of("E Six", "A Four Forty"))));
        assertTrue(ui.views("Add songs to").isEmpty());
    }

    @Test
    public void playlistPickerAddsTheAlbumToAPickedPlaylist() throws Exception {
        ui = start(SONGS);
        ui.click("Playlists");
        assertTrue(ui.click("New playlist"));
        String name = ((TextView) ui.views("Playlist ").get(0)).getText().toString();
        assertTrue(ui.click("OK"));
        assertTrue(Ui.until(() -> !ui.views("Add songs to").isEmpty()));
        // Going back leaves the song picker without adding songs, so the playlist stays empty
        // until the album is added.
        ui.activity.getOnBackPressedDispatcher().onBackPressed();
        Ui.settle();
        ui.click("Albums");
        ui.click(ui.folder.getName());
        assertTrue(clickId(ui, "btn_add_to_playlist"));
        assertTrue(Ui.until(() -> ui.click(name)));
        ui.click("Playlists");
        assertTrue(Ui.until(() -> ui.click(name + ", 3 songs")));
        assertEquals(List.of("E Six", "A Four Forty", "B Five"), ui.rows());
    }

    /**
     * Builds the titles "Tone <letter><index>", where the letter cycles through A to Z by i % 26.
     * For example, i = 27 gives "Tone B27"; the index keeps every title unique.
     */
    private static String[] songs(int count) {
        String[] songs = new String[count];
        for (int i = 0; i < count; i++) {
            songs[i] = "Tone Makers - Tone " + (char) ('A' + i % 26) + i;
        }
        return songs;
    }

    @Test
    public void quickBarShowsOverThirtySongsSortedByName() throws Exception {
        // Thirty songs are not enough for the quick bar, but thirty-one are. The first program is
        // stopped before the second starts.
        ui = start(songs(30));
        ui.click("Songs");
        assertFalse(ui.views("Tone A0").isEmpty());
        assertEquals(null, shownId(ui, "main_quickbar"));
        ui.stop();
        ui = start(songs(31));
        ui.click("Songs");
        assertTrue(shownId(ui, "main_quickbar") != null);
        // A bar with room for just two letters draws its first letter only.
        LetterBarView letters = ((QuickBarEx) shownId(ui, "main_quickbar")).letterBar;
        // Lays the letter bar out just tall enough for two letters at their minimum height plus
        // both margins, then draws it onto a bitmap canvas. The canvas shadow counts the text draw
        // calls.
        letters.layout(0, 0, letters.getWidth(), 2 * letters.margin + 2 * letters.minLetterHeight);
        Canvas canvas = new Canvas(Bitmap.createBitmap(letters.getWidth(), letters.getHeight(), Bitmap.Config.ARGB_8888));
        letters.draw(canvas);
        assertEquals(1, ((ShadowLegacyCanvas) Shadow.extract(canvas)).getTextHistoryCount());
        // Sorting by plays hides the quick bar.
        assertTrue(ui.click("Plays"));
        assertEquals(null, shownId(ui, "main_quickbar"));
    }

    /**
     * The rating, play count and generation go into extras under the keys the sort orders below
     * depend on. The title is also the media id, so results can be read back by id.
     */
    private static MediaItem song(String title, int rating, int plays, int generation) {
        Bundle extras = new Bundle();
        extras.putInt("com.draberen.music.extra.RATING", rating);
        extras.putLong("com.draberen.music.extra.PLAY_COUNT", plays);
        extras.putLong("com.draberen.music.extra.GENERATION_ADDED", generation);
        return new MediaItem.Builder().setMediaId(title)
                .setMediaMetadata(new MediaMetadata.Builder().setTitle(title).setExtras(extras).build()).build();
    }

    @Test
    public void sortButtonsOrderByNameRatingPlaysAndAdded() {
        // Sorts 0 to 3 give these orders. By name, letters come first regardless of case and "9
        // Lives" comes last. By rating: Beta 5, Gamma 3, 9 Lives 1, alpha 0. By plays: alpha 9,
        // Gamma 4, Beta 1, 9 Lives 0. By added, newest generation first: Beta 3, Gamma 2, alpha 1,
        // 9 Lives 0.
        List<MediaItem> songs = List.of(song("Beta", 5, 1, 3), song("alpha", 0, 9, 1), song("9 Lives", 1, 0, 0), song("Gamma", 3, 4, 2));
        List<String> orders = new ArrayList<>();
        for (int sort = 0; sort < 4; sort++) {
            List<String> titles = new ArrayList<>();
            for (Object song : LibrarySections.sortedSongs(songs, sort)) {
                titles.add(((MediaItem) song).mediaId);
            }
            orders.add(String.join(" ", titles));
        }
        assertEquals(List.of("alpha Beta Gamma 9 Lives", "Beta Gamma 9 Lives alpha", "alpha Gamma Beta 9 Lives", "Beta Gamma alpha 9 Lives"), orders);
    }

    @Test
    public void afterARestartTheRatingAndPlaysOrdersFollowTheStoredScoresAndCounts() throws Exception {
        ui = start("Tone Makers - Alpha", "Tone Makers - Bravo", "Tone Makers - Charlie", "Tone Makers - Delta");
        String counted = null;
        String rated = null;
        // The service's library gives the media ids of Charlie (to be played) and Delta (to be
        // rated).
        for (MediaItem song : Ui.library(ui.service)) {
            if (song.mediaMetadata.title.toString().equals("Charlie")) {
                counted = song.mediaId;
            } else if (song.mediaMetadata.title.toString().equals("Delta")) {
                rated = song.mediaId;
            }
        }
        // A play counted as the play threshold counts it, a rating given through the session.
        RetryingPoller play = new RetryingPoller(ui.service.playbackStatsRepository, counted, System.currentTimeMillis());
        // Ui.run runs the suspending call and waits for it to finish.
        Ui.run((scope, continuation) -> play.invoke(continuation));
        // Connects a MediaController to the PlaybackService session, so the rating reaches the
        // program the way an outside client's would.
        ListenableFuture<MediaController> connecting = new MediaController.Builder(ui.activity,
                new SessionToken(ui.activity, new ComponentName(ui.activity, PlaybackService.class))).buildAsync();
        assertTrue(Ui.until(connecting::isDone));
        MediaController controller = connecting.get();
        // Four stars out of five for Delta.
        ListenableFuture<SessionResult> rating = controller.setRating(rated, new StarRating(5, 4));
        assertTrue(Ui.until(rating::isDone));
        controller.release();
        // The program is closed, then reopened over the same folder, so the orders below come from
        // what was stored rather than from memory.
        ui.close();

        ui = start(Ui.open(ui.folder));
        assertTrue(ui.click("Rating"));
        // Delta is the only rated song and Charlie the only one with a counted play, so each must
        // lead its order.
        assertTrue(Ui.until(() -> ui.rows().get(0).equals("Delta")));
        assertTrue(ui.click("Plays"));
        assertTrue(Ui.until(() -> ui.rows().get(0).equals("Charlie")));
    }

    /** Drags a finger rightwards across the row of the list by dx pixels. */
    private static void swipe(ListView list, View row, float dx) {
        // The finger starts 20 pixels from the list's left edge, in the middle of the row's
        // height.
        float x = 20;
        float y = row.getTop() + row.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // Four moves, 10 ms apart, each a quarter of dx. For dx = 250 they reach 62.5, 125, 187.5
        // and 250 pixels past the start, and the finger lifts at the full distance after 50 ms.
        for (int step = 1; step <= 4; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x + dx * step / 4, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x + dx, y, 0));
        Ui.settle();
    }

    @Test
    public void aSongRowSwipedPastAQuarterOfItsDeleteButtonStaysOpenAndAsksToDelete() throws Exception {
        ui = start(SONGS);
        ui.click("Songs");
        View row = ui.views("B Five").get(0);
        // Climbs from the title text up to the list's direct child, since that row's top gives the
        // swipe's y.
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        ListView list = (ListView) row.getParent();
        // The list keeps its swipe helper as a tag, which lets the test read the pending row.
        SwipeDeleteHelper swipes = (SwipeDeleteHelper) list.getTag(R.id.legacy_song_swipe_delete_controller);
        // A 12-pixel swipe leaves no row pending, while a 250-pixel swipe leaves the row open with
        // its id pending.
        swipe(list, row, 12);
        assertEquals(null, swipes.pendingId);
        swipe(list, row, 250);
        assertTrue(swipes.pendingId != null);
        // Tapping the opened row's delete view asks for confirmation.
        swipes.pendingHolder.getLegacyDeleteView().performClick();
        Ui.settle();
        assertTrue(ui.dump().contains("Delete this song from the device?"));
    }

    /** Opens the folder list's selection mode (the title bar button beside the rescan) and taps the folder's eye. */
    private static void toggleFolder(Ui ui) {
        // The rescan button is found by its string, and the selection-mode button is the first
        // child of the same parent.
        View rescan = ui.views(ui.activity.getString(R.string.library_rescan_full)).get(0);
        ((ViewGroup) rescan.getParent()).getChildAt(0).performClick();
        Ui.settle();
        assertTrue(clickId(ui, "core5_folder_eye"));
        Ui.settle();
    }

    @Test
    public void theFolderEyeHidesAndShowsAFolder() throws Exception {
        ui = start(SONGS);
        pin(ui, "Folders");
        ui.click("Folders");
        toggleFolder(ui);
        // A hidden folder's content is drawn at 0.3 alpha. The second toggle, after leaving the
        // tab and coming back, shows it at full alpha again.
        assertEquals(0.3f, shownId(ui, "core5_folder_content").getAlpha(), 0.01f);
        ui.click("Songs");
        ui.click("Folders");
        toggleFolder(ui);
        assertEquals(1f, shownId(ui, "core5_folder_content").getAlpha(), 0.01f);
    }
}
