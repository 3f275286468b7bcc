/*
 * Builds a folder of tone WAV files named "Artist - Title.wav" and points a content provider
 * registered under the MediaStore authority at it. It also grants the audio-read permission. Both
 * steps come before the PlaybackService is created, so the service reads the folder's songs. The
 * first test compares the artist and title pairs that Ui.library returns. The second runs
 * MediaTask off the main thread and reads the Room library index through indexRows. It then checks
 * that rerunning over unchanged files keeps each row's indexedAt and that a new file adds a row.
 */
package com.draberen.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.MediaStore;

import androidx.media3.common.MediaItem;

import androidx.room.util.DBUtil;

import com.draberen.music.data.library.LibraryIndexEntry;
import com.draberen.music.host.MediaStoreStandIn;
import com.draberen.music.playback.PlaybackService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.LibraryIndexRefresher;
import unnamed.MediaTask;
import unnamed.SwitchFunction;

/** The service loads the device's songs from the media store, repairing garbled tags. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    @Test
    public void loadsTheSongsOfTheMediaStoreWithRepairedTags() throws Exception {
        File folder = Files.createTempDirectory("library-").toFile();
        // Decodes the UTF-8 bytes as ISO-8859-1, so "é" (0xC3 0xA9) turns into two characters,
        // "Ã©". The expected "Café Band" below proves the service undoes this.
        String garbled = new String("Café Band".getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
        Start.writeTone(new File(folder, garbled + " - Morning.wav"), 440);
        Start.writeTone(new File(folder, "Sine Quartet - Evening.wav"), 660);
        // The provider must know the folder before the service is built at the create() call
        // below, which queries it.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY).setFolder(folder);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);

        ServiceController<PlaybackService> controller = Robolectric.buildService(PlaybackService.class).create();
        List<String> songs = new ArrayList<>();
        for (Object track : Ui.library(controller.get())) {
            MediaItem item = (MediaItem) track;
            songs.add(item.mediaMetadata.artist + " / " + item.mediaMetadata.title);
        }
        // The titles are already copied out, so the service is torn down before asserting and a
        // failure does not leave it running.
        controller.destroy();

        // Sorted because the test does not rely on the order the provider returns rows.
        Collections.sort(songs);
        assertEquals(List.of("Café Band / Morning", "Sine Quartet / Evening"), songs);
    }

    @Test
    public void refreshWritesTheFoldersSongsToTheLibraryIndex() throws Exception {
        File folder = Files.createTempDirectory("library-index-").toFile();
        Start.writeTone(new File(folder, "Sine Quartet - Evening.wav"), 660);
        Start.writeTone(new File(folder, "Tone Trio - Noon.wav"), 550);
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY).setFolder(folder);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);

        ServiceController<PlaybackService> controller = Robolectric.buildService(PlaybackService.class).create();
        PlaybackService service = controller.get();
        try {
            // What the REFRESH command runs, off the main thread as on the library executor: the reload,
            // then StartupRefreshTask on the service's scope.
            Ui.offMainThread(new MediaTask(1, service));
            // Waits, because the refresh writes the index asynchronously. assertTrue fails if
            // Ui.until reports the condition never held.
            assertTrue(Ui.until(() -> indexRows(service).size() == 2));
            List<String> rows = new ArrayList<>();
            for (LibraryIndexEntry entry : indexRows(service)) {
                // Each row reads "artist / title @ volume:relative path + display name".
                rows.add(entry.artist + " / " + entry.title + " @ " + entry.volumeName + ":" + entry.relativePath + entry.displayName);
            }
            Collections.sort(rows);
            // The file name comes back from the stable key, which is lowercase.
            String where = " @ external_primary:" + folder.getName() + "/";
            assertEquals(List.of("Sine Quartet / Evening" + where + "sine quartet - evening.wav",
                    "Tone Trio / Noon" + where + "tone trio - noon.wav"), rows);

            // The same songs again leave the index as it was written; a new song rewrites it.
            long indexedAt = indexRows(service).get(0).indexedAt;
            // The pause makes a rewrite stamp a different indexedAt, so the equality check after
            // the second refresh actually shows nothing was rewritten.
            Thread.sleep(20);
            Ui.offMainThread(new MediaTask(1, service));
            // There is no row count to wait for when nothing should change, so the test just lets
            // pending work finish.
            Ui.settle();
            assertEquals(indexedAt, indexRows(service).get(0).indexedAt);
            Start.writeTone(new File(folder, "Alto Duo - Dusk.wav"), 440);
            Ui.offMainThread(new MediaTask(1, service));
            // The third file makes the refresh add one row.
            assertTrue(Ui.until(() -> indexRows(service).size() == 3));
        } finally {
            // Runs even when an assertion fails, so the service is always destroyed.
            controller.destroy();
        }
    }

    /** The valid rows of the library_index database. */
    @SuppressWarnings("unchecked")
    private static List<LibraryIndexEntry> indexRows(PlaybackService service) {
        try {
            // runBlocking bridges this plain Java helper to Room's suspending call on the database
            // that LibraryIndexRefresher.getDatabase returns. The untyped result is cast to the
            // entry list.
            return (List<LibraryIndexEntry>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> DBUtil.performSuspending(LibraryIndexRefresher.getDatabase(service), true, false, new SwitchFunction(18), c));
        } catch (InterruptedException e) {
            // Rethrown unchecked, so callers, including the lambdas passed to Ui.until, need no
            // throws clause.
            throw new AssertionError(e);
        }
    }
}
