package com.draberen.music;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ThumbnailCacheTest;

/** Job 17: the playing song's album art reaches the media notification. */
@RunWith(RobolectricTestRunner.class)
public class ArtworkTest {
    @Test
    public void theNotificationShowsTheAlbumArt() throws Exception {
        Ui ui = Ui.start("Alpha - Sun");
        try {
            // The song's album has art in the media store.
            long album;
            try (Cursor row = ui.activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Audio.Media.ALBUM_ID}, null, null, null)) {
                assertTrue(row.moveToFirst());
                album = row.getLong(0);
            }
            byte[] picture = ThumbnailCacheTest.png();
            Uri albumArt = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), album);
            shadowOf(ui.activity.getContentResolver()).registerInputStreamSupplier(albumArt, () -> new ByteArrayInputStream(picture));
            SearchTest.openSongs(ui);
            assertTrue(Ui.until(() -> ui.click("Play all")));
            NotificationManager notifications = ui.activity.getSystemService(NotificationManager.class);
            assertTrue(Ui.until(() -> shadowOf(notifications).getAllNotifications().stream().anyMatch(n -> n.getLargeIcon() != null)));
        } finally {
            ui.stop();
        }
    }
}
