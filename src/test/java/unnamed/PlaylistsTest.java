/*
 * Runs the playlist manager end to end against its Room database: default naming, creation with
 * duplicate-name refusal, rename, reordering, pruning songs and deletion. Kotlin suspend functions
 * are called from Java by handing them the continuation that runBlocking supplies, so each call
 * completes on the test thread before the next step. Rows are read back directly with
 * DBUtil.performSuspending and QueryTask, so the assertions check what was stored. FavoritesTest
 * reuses await from here.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.RoomDatabaseKt;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Playlists through the program's own PlaylistManager and its Room database. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistsTest {
    /** A suspend call of the program, given its continuation. */
    interface Block {
        /**
         * Returns either the suspend call's result or Kotlin's suspension marker; runBlocking
         * handles both cases.
         */
        Object run(Continuation continuation);
    }

    @SuppressWarnings("unchecked")
    static <T> T await(Block block) throws InterruptedException {
        // The lambda becomes runBlocking's suspend block, so the program's call runs inside it and
        // the test thread blocks until it resumes; the unchecked cast relies on the caller's type
        // argument.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> block.run(continuation));
    }

    static <T> T transaction(PlaylistManager manager, Function1 task) throws InterruptedException {
        // Wraps the task in a Room transaction, so all of a task's reads and writes commit
        // together.
        return await(c -> RoomDatabaseKt.withTransaction(manager.database, task, c));
    }

    static List<String> songsOf(PlaylistManager manager, String playlistId) throws InterruptedException {
        // Copies the queried entries into a new list so they can be sorted in place; the query
        // result's row order is not relied on.
        List<PlaylistEntryEntity> entries = new ArrayList<>((List<PlaylistEntryEntity>) await(c -> DBUtil.performSuspending(manager.playlistDao.database, true, false, new QueryTask(playlistId, 10), c)));
        // Ascending sortOrder gives the playlist's play order.
        entries.sort((a, b) -> Integer.compare(a.sortOrder, b.sortOrder));
        List<String> ids = new ArrayList<>();
        for (PlaylistEntryEntity entry : entries) {
            ids.add(entry.mediaId);
        }
        return ids;
    }

    @Test
    public void createsRenamesReordersPrunesAndDeletesPlaylists() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PlaylistManager manager = PlaylistManager.Companion.getInstance(app);

        // A method reference serves as a Block because generateDefaultName takes only the
        // continuation.
        String name = await(manager::generateDefaultName);
        assertEquals("Playlist 1", name);
        CreatePlaylistResult created = transaction(manager, new CreatePlaylistTask(manager, name, List.of("11", "12", "13", "14")));
        String id = ((SuccessResult) created).playlistId;
        // A name another playlist has is refused; the default name moves on.
        assertSame(DuplicateResult.INSTANCE, transaction(manager, new CreatePlaylistTask(manager, name, List.of())));
        assertEquals("Playlist 2", PlaylistsTest.<String>await(manager::generateDefaultName));

        assertSame(RenameSucceeded.INSTANCE, transaction(manager, new ArtworkFetchContinuation(manager, id, "Road", 3)));
        transaction(manager, new CreatePlaylistTask(manager, "Night", List.of()));
        assertSame(DuplicateName.INSTANCE, transaction(manager, new ArtworkFetchContinuation(manager, id, "Night", 3)));

        // With 11,12,13,14 and ids [14,12], 14 and 12 swap places.
        assertEquals(Boolean.TRUE, PlaylistsTest.<Boolean>transaction(manager, new PlaylistReorderSync(manager, id, List.of("14", "12"))));
        // Only positions 1 and 3 change; 11 and 13 keep their places.
        assertEquals(List.of("11", "14", "13", "12"), songsOf(manager, id));

        // Removing songs prunes them from every playlist and renumbers the rest.
        assertEquals(1, (int) PlaylistsTest.<Integer>await(c -> manager.deletePlaylistsInTransaction(Set.of("13"), c)));
        assertEquals(List.of("11", "14", "12"), songsOf(manager, id));
        List<Integer> orders = new ArrayList<>();
        for (PlaylistEntryEntity entry : (List<PlaylistEntryEntity>) await(c -> DBUtil.performSuspending(manager.playlistDao.database, true, false, new QueryTask(id, 10), c))) {
            assertEquals(id, entry.playlistId);
            orders.add(entry.sortOrder);
        }
        // The expected numbering 0, 1, 2 has no gap where 13 used to be.
        orders.sort(null);
        assertEquals(List.of(0, 1, 2), orders);

        await(c -> manager.deletePlaylists(Set.of(id), c));
        // Only the playlist created as "Night" should remain.
        List<PlaylistSummary> left = await(c -> FlowKt.first(manager.playlistsFlow, c));
        assertEquals(1, left.size());
        assertEquals("Night", left.get(0).name);
        // Deleting the playlist must also remove its entry rows.
        assertTrue(songsOf(manager, id).isEmpty());
    }
}
