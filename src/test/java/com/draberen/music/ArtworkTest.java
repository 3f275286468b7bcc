package com.draberen.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.smartisanmusic.revived.R;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.BitmapLoader;

import com.draberen.music.playback.PlaybackService;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.ThumbnailCacheTest;

/** Job 17: the album art reaches the media notification and the album list. */
@RunWith(RobolectricTestRunner.class)
public class ArtworkTest {
    /** The album of the program's one song gets art in the media store. */
    private static void serveAlbumArt(Ui ui) throws Exception {
        long album;
        try (Cursor row = ui.activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.ALBUM_ID}, null, null, null)) {
            assertTrue(row.moveToFirst());
            album = row.getLong(0);
        }
        byte[] picture = ThumbnailCacheTest.png();
        Uri albumArt = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), album);
        shadowOf(ui.activity.getContentResolver()).registerInputStreamSupplier(albumArt, () -> new ByteArrayInputStream(picture));
    }

    /** Whether the view or one below it is a list's artwork view that shows a loaded picture. */
    private static boolean showsLoadedArtwork(View view) {
        if (view instanceof ImageView && view.getTag(R.id.legacy_album_artwork_request) != null
                && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsLoadedArtwork(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theNotificationShowsTheAlbumArt() throws Exception {
        Ui ui = Ui.start("Alpha - Sun");
        try {
            serveAlbumArt(ui);
            SearchTest.openSongs(ui);
            assertTrue(Ui.until(() -> ui.click("Play all")));
            NotificationManager notifications = ui.activity.getSystemService(NotificationManager.class);
            assertTrue(Ui.until(() -> shadowOf(notifications).getAllNotifications().stream().anyMatch(n -> n.getLargeIcon() != null)));
        } finally {
            ui.stop();
        }
    }

    @Test
    public void artworkThatWasMissingIsNotAskedForAgainForFiveMinutes() throws Exception {
        ServiceController<PlaybackService> controller = Robolectric.buildService(PlaybackService.class).create();
        try {
            BitmapLoader loader = controller.get().mediaSession.getBitmapLoader();
            AtomicReference<byte[]> served = new AtomicReference<>();
            AtomicInteger opens = new AtomicInteger();
            Uri late = Uri.parse("content://art.test/late");
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(late, () -> {
                opens.incrementAndGet();
                if (served.get() == null) {
                    throw new IllegalStateException("no picture yet");
                }
                return new ByteArrayInputStream(served.get());
            });
            Uri other = Uri.parse("content://art.test/other");
            byte[] picture = ThumbnailCacheTest.png();
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(other, () -> new ByteArrayInputStream(picture));
            MediaMetadata lateSong = new MediaMetadata.Builder().setArtworkUri(late).build();
            MediaMetadata otherSong = new MediaMetadata.Builder().setArtworkUri(other).build();

            assertFails(loader, lateSong);
            served.set(picture);
            int opensOfFailure = opens.get();
            // Another song in between, so the loader's one-entry cache no longer holds the failure.
            assertNotNull(loader.loadBitmapFromMetadata(otherSong).get());
            assertFails(loader, lateSong);
            assertEquals(opensOfFailure, opens.get());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
            assertNotNull(loader.loadBitmapFromMetadata(otherSong).get());
            Bitmap art = loader.loadBitmapFromMetadata(lateSong).get();
            assertNotNull(art);
        } finally {
            controller.destroy();
        }
    }

    private static void assertFails(BitmapLoader loader, MediaMetadata metadata) throws InterruptedException {
        try {
            loader.loadBitmapFromMetadata(metadata).get();
            fail("loaded artwork that is not there");
        } catch (ExecutionException expected) {
            // No artwork: the load fails.
        }
    }

    @Test
    public void theAlbumListShowsTheAlbumArt() throws Exception {
        Ui ui = Ui.start("Alpha - Sun");
        try {
            serveAlbumArt(ui);
            assertTrue(Ui.until(() -> ui.click("Albums")));
            assertTrue(Ui.until(() -> showsLoadedArtwork(ui.root())));
        } finally {
            ui.stop();
        }
    }
}
