/*
 * Drives the PlaybackUtils helpers against a real ExoPlayer built on the Robolectric application.
 * It then reads the player's own state to check queue contents, current index, play-when-ready and
 * shuffle. A fresh player is built before each test and released after it, so no queue carries
 * over between tests. The rating test works on MediaItem extras instead of the player, checking
 * the clamp and which keys are replaced.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Playing a list, shuffle all, removing queue items and ratings, on a real player. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackUtilsTest {
    private ExoPlayer player;
    /**
     * Three items with ids a, b and c; the expected counts and indexes in every test depend on
     * this order.
     */
    private final List<MediaItem> songs = Arrays.asList(song("a"), song("b"), song("c"));

    private static MediaItem song(String id) {
        // Only a media id and a file URI are set, which is all the queue tests read.
        return new MediaItem.Builder().setMediaId(id).setUri("file:///music/" + id + ".mp3").build();
    }

    @Before
    public void setUp() {
        player = new ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build();
    }

    @After
    public void tearDown() {
        // Frees the player built in setUp; each test gets its own instance.
        player.release();
    }

    @Test
    public void tappedSongReplacesTheQueueAndStartsThere() {
        PlaybackUtils.replaceQueueItems(player, songs, 1, false);
        assertEquals(3, player.getMediaItemCount());
        assertEquals(1, player.getCurrentMediaItemIndex());
        assertTrue(player.getPlayWhenReady());
        assertFalse(player.getShuffleModeEnabled());

        // An index past the end starts at the last song; an empty list leaves the queue alone.
        PlaybackUtils.replaceQueueItems(player, songs, 9, false);
        // Index 9 with three songs lands on index 2, the last song.
        assertEquals(2, player.getCurrentMediaItemIndex());
        PlaybackUtils.replaceQueueItems(player, Collections.emptyList(), 0, false);
        assertEquals(3, player.getMediaItemCount());
    }

    @Test
    public void shuffleAllPlaysEverySongWithShuffleOn() {
        PlaybackUtils.playAll(player, songs);
        assertEquals(3, player.getMediaItemCount());
        assertTrue(player.getShuffleModeEnabled());
        assertTrue(player.getPlayWhenReady());
    }

    @Test
    public void removesTheSelectedSongsFromTheQueue() {
        PlaybackUtils.playItemsAt(player, songs, 0, false);
        // " b " must match "b" once trimmed, and the blank id must match nothing, so exactly one
        // item goes.
        PlaybackUtils.removeQueueItems(player, new HashSet<>(Arrays.asList(" b ", "")));
        assertEquals(2, player.getMediaItemCount());
        assertEquals("a", player.getMediaItemAt(0).mediaId);
        assertEquals("c", player.getMediaItemAt(1).mediaId);
    }

    @Test
    public void ratingIsKeptBetweenZeroAndFive() {
        Bundle extras = new Bundle();
        extras.putLong("star", 3);
        MediaItem rated = song("a").buildUpon()
                .setMediaMetadata(new MediaMetadata.Builder().setExtras(extras).build()).build();

        // A rating of 7 comes out as 5, and the old "star" extra is absent from the new extras.
        Bundle five = PlaybackUtils.withRating(7, rated).mediaMetadata.extras;
        assertEquals(5, five.getLong("com.draberen.music.extra.RATING"));
        assertFalse(five.containsKey("star"));

        // A negative rating leaves no rating key at all rather than storing 0.
        Bundle none = PlaybackUtils.withRating(-1, rated).mediaMetadata.extras;
        assertFalse(none.containsKey("com.draberen.music.extra.RATING"));
        assertNull(PlaybackUtils.coerceIndex(0, 3));
    }
}
