package com.draberen.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.content.Intent;
import android.net.Uri;

import com.draberen.music.playback.PlaybackService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void mainActivityStartsBesideThePlaybackService() {
        ServiceController<PlaybackService> serviceController = Robolectric.buildService(PlaybackService.class).create();
        PlaybackService service = serviceController.get();
        Start.bindForControllers(RuntimeEnvironment.getApplication(), service);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(controller.get().isFinishing());
        assertTrue(controller.get().getWindow().getDecorView().isAttachedToWindow());
        // The library screen is composed, measured and placed: its title bar (an AndroidView in
        // the composition) shows the current tab's title.
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = firstText(controller.get().getWindow().getDecorView());
        assertTrue(title.getText().length() > 0);
        assertTrue(title.getWidth() > 0 && title.isShown());

        // The library scan waits for the audio permission.
        assertFalse(service.hasAudioPermission());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        assertTrue(service.hasAudioPermission());
        // The session's id is process-wide: the next test's service needs this one gone.
        controller.pause().stop().destroy();
        serviceController.destroy();
        Ui.settle();
    }

    @Test
    public void anAudioFileSentByAnotherAppIsPlayed() throws Exception {
        File wav = File.createTempFile("sent-", ".wav");
        Start.writeTone(wav, 440);
        Uri uri = Uri.fromFile(wav);
        ServiceController<PlaybackService> serviceController = Robolectric.buildService(PlaybackService.class).create();
        PlaybackService service = serviceController.get();
        Start.bindForControllers(RuntimeEnvironment.getApplication(), service);
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "audio/wav")).setup();
        try {
            // Once playing, the now-playing disc asks for a frame in every frame, so idle() never
            // ends: Ui.until runs the looper by its clock.
            assertTrue(Ui.until(() -> service.player.getMediaItemCount() == 1));
            assertEquals(uri.toString(), service.player.getMediaItemAt(0).mediaId);
        } finally {
            // A composition left running here (the disc asking for frames) stalls Compose in the
            // tests that follow in this process: the activity goes and its last frames run.
            activity.pause().stop().destroy();
            serviceController.destroy();
            Ui.settle();
        }
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = firstText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
