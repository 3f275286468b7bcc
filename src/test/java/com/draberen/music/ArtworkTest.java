package com.draberen.music;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.smartisanmusic.revived.R;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
