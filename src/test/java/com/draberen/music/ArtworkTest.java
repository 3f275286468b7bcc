/*
 * Robolectric tests, with native graphics so that drawing yields real pixels, that put a
 * solid-coloured cover image beside one song and check that it appears where artwork is shown.
 * Covers are found by colour: the window is drawn into a bitmap and the rows holding exactly the
 * COVER value are collected, so the bar's rows and the now-playing page's rows can be told apart.
 * The notification test reads its large icon's centre pixel. The last test drives the session's
 * bitmap loader directly, with two content URIs whose opens are counted, to check that a failed
 * artwork load is remembered for five minutes.
 */
package com.draberen.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.BitmapLoader;

import com.draberen.music.playback.PlaybackService;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.time.Duration;
import java.util.BitSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ThumbnailCacheTest;

/**
 * Job 17: a cover picture beside the songs (the media store stand-in's thumbnail, made as the
 * platform makes it) reaches the playback bar, the now-playing page and the media notification.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArtworkTest {
    /** The cover's colour, which no placeholder of the program has. */
    private static final int COVER = 0xFF1E90A8;

    /** A 40 px cover.png of the cover's colour in the song's folder. */
    private static void putCover(File folder) throws Exception {
        // TYPE_INT_RGB has no alpha, so the written PNG is opaque and its drawn pixels carry full
        // alpha, as COVER does.
        BufferedImage picture = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 40; y++) {
                picture.setRGB(x, y, COVER);
            }
        }
        ImageIO.write(picture, "png", new File(folder, "cover.png"));
    }

    /** The rows of the window that show a pixel of the cover's colour. */
    private static BitSet coverRows(Ui ui) {
        View root = ui.root();
        // The bitmap takes the root's laid-out size, so the root must already be laid out; a zero
        // width or height would make createBitmap throw.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        BitSet rows = new BitSet();
        for (int y = 0; y < screen.getHeight(); y++) {
            for (int x = 0; x < screen.getWidth(); x++) {
                // Exact equality: a blended edge pixel doesn't count, but any untouched inner
                // pixel of the cover does.
                if (screen.getPixel(x, y) == COVER) {
                    rows.set(y);
                }
            }
        }
        return rows;
    }

    /** Starts the program over one song with a cover beside it and plays it from the Songs tab. */
    private static Ui playWithCover() throws Exception {
        Ui ui = Ui.start("Alpha - Sun");
        putCover(ui.folder);
        SearchTest.openSongs(ui);
        // Waits until the click succeeds, since the button may not be shown at once.
        assertTrue(Ui.until(() -> ui.click("Play all")));
        return ui;
    }

    @Test
    public void theCoverShowsInThePlaybackBarAndOnTheNowPlayingPage() throws Exception {
        Ui ui = playWithCover();
        try {
            // Waits for the cover to reach the bar, then keeps its rows as the baseline for the
            // page.
            assertTrue(Ui.until(() -> !coverRows(ui).isEmpty()));
            BitSet inTheBar = coverRows(ui);
            // The bar (under the Playlists tab, whose list doesn't show the song) opens the page,
            // which covers the bar and shows the cover on its disc.
            ui.click("Playlists");
            ui.click("Sun");
            assertTrue(Ui.until(() -> {
                BitSet rows = coverRows(ui);
                // Taking away the bar's rows leaves only rows where the cover is drawn somewhere
                // else; the wait ends once one such row appears.
                rows.andNot(inTheBar);
                return !rows.isEmpty();
            }));
        } finally {
            ui.stop();
        }
    }

    @Test
    public void theNotificationShowsTheCover() throws Exception {
        Ui ui = playWithCover();
        try {
            NotificationManager notifications = ui.activity.getSystemService(NotificationManager.class);
            // Several notifications may be posted; the wait ends once any of them has a large
            // icon, and the first such one is inspected.
            assertTrue(Ui.until(() -> shadowOf(notifications).getAllNotifications().stream().anyMatch(n -> n.getLargeIcon() != null)));
            Notification shown = shadowOf(notifications).getAllNotifications().stream().filter(n -> n.getLargeIcon() != null).findFirst().get();
            Bitmap icon = ((BitmapDrawable) shown.getLargeIcon().loadDrawable(ui.activity)).getBitmap();
            // Only the centre pixel is checked, so scaling or rounded corners of the icon don't
            // matter.
            assertEquals(COVER, icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2));
        } finally {
            ui.stop();
        }
    }

    @Test
    public void artworkThatWasMissingIsNotAskedForAgainForFiveMinutes() throws Exception {
        ServiceController<PlaybackService> controller = Robolectric.buildService(PlaybackService.class).create();
        try {
            // The loader belongs to the media session that the created service holds, so this test
            // needs no activity and no songs.
            BitmapLoader loader = controller.get().mediaSession.getBitmapLoader();
            AtomicReference<byte[]> served = new AtomicReference<>();
            AtomicInteger opens = new AtomicInteger();
            Uri late = Uri.parse("content://art.test/late");
            // The late URI throws on open while served is null and counts every open, so a fresh
            // load can be told apart from a remembered failure.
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
            // From here on the URI could load, so a second failure within the five minutes must
            // come from the loader's memory of the first.
            served.set(picture);
            int opensOfFailure = opens.get();
            // Another song in between, so the loader's one-entry cache no longer holds the failure.
            assertNotNull(loader.loadBitmapFromMetadata(otherSong).get());
            assertFails(loader, lateSong);
            // The count is unchanged: the second request for the late URI never opened the stream.
            assertEquals(opensOfFailure, opens.get());
            // Moving the main looper's clock on five minutes ends the wait; the other song is then
            // loaded again to push out any cached result before the late one is asked for.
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
            // Reached only if get returned artwork instead of throwing.
            fail("loaded artwork that is not there");
        } catch (ExecutionException expected) {
            // No artwork: the load fails.
        }
    }
}
