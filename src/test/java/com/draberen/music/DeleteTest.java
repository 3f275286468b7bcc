/*
 * Robolectric tests of two actions on a song that need the system's approval: deleting it and
 * setting it as the ringtone. Both start the app over sample files through Ui, play from the Songs
 * tab, and find songs by title in the player's queue with idOf. The delete test approves through
 * the intent sender that the activity launched, and checks that the file, the queue entry and the
 * favourite all go. The ringtone test first refuses the write-settings app op, allows it on the
 * way back from the settings page, and waits for the ringtone setting to become the song's content
 * URI.
 */
package com.draberen.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.AbsListView;

import androidx.media3.common.MediaItem;

import app.smartisanmusic.revived.R;

import java.io.File;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.FavoriteSongsRepository;

/** Job 11: deleting a song from the device (the system's delete request) and what follows it. */
@RunWith(RobolectricTestRunner.class)
public class DeleteTest {
    /** Taps the "More actions" button of the Songs tab's row that shows the title. */
    static void openRowMenu(Ui ui, String title) {
        // The row may not be in the list yet, so the test waits for it before tapping its more
        // button.
        assertTrue(Ui.until(() -> rowOf(ui, title) != null));
        assertTrue(rowOf(ui, title).findViewById(R.id.img_action_more).performClick());
        Ui.settle();
    }

    /** The list row that shows the title (the playback bar may show it too). */
    static View rowOf(Ui ui, String title) {
        for (View view : ui.views(title)) {
            // Climbs from the text's view to the ancestor directly under an AbsListView; a view
            // outside any list, such as the bar's, climbs to the root and is skipped.
            for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
                if (row.getParent() instanceof AbsListView) {
                    return row;
                }
            }
        }
        // null when no list row shows the title.
        return null;
    }

    static String idOf(Ui ui, String title) {
        for (int i = 0; i < ui.service.player.getMediaItemCount(); i++) {
            MediaItem item = ui.service.player.getMediaItemAt(i);
            // contentEquals compares the text of the metadata's CharSequence title; the method
            // returns null when no queued item has the title.
            if (title.contentEquals(item.mediaMetadata.title)) {
                return item.mediaId;
            }
        }
        return null;
    }

    @Test
    public void aDeletedSongLeavesTheDeviceTheQueueAndTheFavourites() throws Exception {
        Ui ui = Ui.start("Alpha - Sun", "Beta - Moon", "Alpha - Rain");
        try {
            SearchTest.openSongs(ui);
            assertTrue(Ui.until(() -> ui.click("Play all")));
            assertTrue(Ui.until(() -> idOf(ui, "Moon") != null));
            String moon = idOf(ui, "Moon");
            FavoriteSongsRepository favorites = FavoriteSongsRepository.Companion.getInstance(ui.activity);
            // Moon is made a favourite first, so that its removal from the favourites can be seen
            // after the delete.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> favorites.toggleFavorite(moon, 1L, cont));

            openRowMenu(ui, "Moon");
            assertTrue(ui.click("Delete"));
            // The app's own confirmation dialog comes before the system's request.
            assertTrue(Ui.clickInDialog("[Delete]"));
            // The system asks the user (its confirmation activity); the user approves.
            ShadowActivity.IntentSenderRequest request = shadowOf(ui.activity).getLastIntentSenderRequest();
            // send launches the intent that the sender wraps, which is then taken as the next
            // started activity.
            request.send();
            Intent confirm = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(1, ui.mediaStore.confirmDeleteRequest(confirm));
            // The result is delivered with the request's own code, so the activity can match it to
            // its delete.
            shadowOf(ui.activity).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null);

            assertTrue(Ui.until(() -> idOf(ui, "Moon") == null));
            // Three songs were queued, and two remain.
            assertEquals(2, ui.service.player.getMediaItemCount());
            assertFalse(new File(ui.folder, "Beta - Moon.wav").exists());
            Set<?> loved = (Set<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(favorites.observeFavorites(), cont));
            assertFalse(loved.contains(moon));
        } finally {
            ui.stop();
        }
    }

    /** Allows or refuses the app the write-settings permission (an app op, as on a device). */
    static void allowWriteSettings(boolean allowed) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // MODE_ERRORED is how the app op is refused.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(),
                app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    @Test
    public void setAsRingtoneAsksForTheWriteSettingsPermissionFirst() throws Exception {
        Ui ui = Ui.start("Beta - Moon");
        try {
            allowWriteSettings(false);
            // The device's settings app, whose page grants the permission.
            ResolveInfo settingsPage = new ResolveInfo();
            settingsPage.activityInfo = new ActivityInfo();
            settingsPage.activityInfo.packageName = "com.android.settings";
            settingsPage.activityInfo.name = "com.android.settings.WriteSettings";
            // An intent with this action and the app's own package URI now resolves to the page.
            shadowOf(ui.activity.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:" + ui.activity.getPackageName())), settingsPage);
            SearchTest.openSongs(ui);
            assertTrue(Ui.until(() -> ui.click("Play all")));
            assertTrue(Ui.until(() -> idOf(ui, "Moon") != null));
            // The ringtone setting is expected to hold the song's media-store content URI, built
            // from its id.
            String song = "content://media/external/audio/media/" + idOf(ui, "Moon");
            // The playback bar (the last view that shows the title) opens the now-playing page.
            List<View> shown = ui.views("Moon");
            View bar = shown.get(shown.size() - 1);
            // Climbs to the nearest clickable ancestor, the view that takes the tap.
            while (!bar.isClickable()) {
                bar = (View) bar.getParent();
            }
            assertTrue(bar.performClick());
            Ui.settle();
            assertTrue(ui.click("More actions"));
            // Lays out the opened menu before its item is searched for.
            Ui.layOutCompose();
            assertTrue(ui.click("Set as ringtone"));
            assertTrue(Ui.clickInDialog("[Set as ringtone]"));
            // Without the permission the app sends the user to the system's write-settings page.
            assertTrue(Ui.clickInDialog("[Open settings]"));
            Intent settings = shadowOf(ui.activity).getNextStartedActivityForResult().intent;
            assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
            // No ringtone is written while the permission is refused.
            assertNull(Settings.System.getString(ui.activity.getContentResolver(), Settings.System.RINGTONE));
            // The op is allowed before the result returns, as if it had been granted on the
            // settings page, and the ringtone is then expected without any further tap.
            allowWriteSettings(true);
            shadowOf(ui.activity).receiveResult(settings, Activity.RESULT_OK, null);
            boolean set = Ui.until(() -> song.equals(Settings.System.getString(ui.activity.getContentResolver(), Settings.System.RINGTONE)));
            // The message holds the expected URI, the current setting and the last toast, to show
            // what happened if the wait ran out.
            assertTrue(song + " / " + Settings.System.getString(ui.activity.getContentResolver(), Settings.System.RINGTONE) + " / " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), set);
        } finally {
            ui.stop();
        }
    }
}
