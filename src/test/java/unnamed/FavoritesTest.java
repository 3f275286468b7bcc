/*
 * Exercises the favourites repository on Robolectric's application. It loves three songs with
 * distinct timestamps, checks that a blank id is refused and that the listing is newest first,
 * unloves one song by toggling it, and bulk-deletes the rest. Each suspend call runs to completion
 * through PlaylistsTest.await, so every assertion reads the flows after the previous step has
 * finished.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.draberen.music.data.favorite.FavoriteSongEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Loved songs through the program's FavoriteSongsRepository. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    /**
     * Takes the first emission of the change flow and maps each entity to its media id, keeping
     * the flow's order so callers can assert on ordering.
     */
    static List<String> loved(FavoriteSongsRepository favorites) throws InterruptedException {
        List<String> ids = new ArrayList<>();
        for (FavoriteSongEntity entity : PlaylistsTest.<List<FavoriteSongEntity>>await(c -> FlowKt.first(favorites.observeFavoriteChanges(), c))) {
            ids.add(entity.mediaId);
        }
        return ids;
    }

    @Test
    public void lovesUnlovesListsNewestFirstAndRemovesInBulk() throws Exception {
        FavoriteSongsRepository favorites = FavoriteSongsRepository.Companion.getInstance(RuntimeEnvironment.getApplication());
        // The id " 7 " is padded on purpose; the listing below expects it back as "7".
        assertTrue(PlaylistsTest.<Boolean>await(c -> favorites.toggleFavorite(" 7 ", 1000L, c)));
        assertTrue(PlaylistsTest.<Boolean>await(c -> favorites.toggleFavorite("8", 3000L, c)));
        assertTrue(PlaylistsTest.<Boolean>await(c -> favorites.toggleFavorite("9", 2000L, c)));
        // A blank id is never loved.
        assertFalse(PlaylistsTest.<Boolean>await(c -> favorites.toggleFavorite("  ", 4000L, c)));
        // The expected order follows the timestamps descending: 3000 for "8", then 2000 for "9",
        // then 1000 for "7".
        assertEquals(List.of("8", "9", "7"), loved(favorites));

        // Toggling a loved song unloves it.
        assertFalse(PlaylistsTest.<Boolean>await(c -> favorites.toggleFavorite("9", 5000L, c)));
        assertEquals(Set.of("7", "8"), PlaylistsTest.<Set<String>>await(c -> FlowKt.first(favorites.observeFavorites(), c)));

        PlaylistsTest.await(c -> favorites.deleteByMediaIds(Set.of("7", "8"), c));
        assertTrue(loved(favorites).isEmpty());
    }
}
