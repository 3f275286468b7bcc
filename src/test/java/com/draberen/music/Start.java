package com.draberen.music;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaController;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.SessionResult;

import com.draberen.music.host.MediaStoreStandIn;
import com.draberen.music.playback.PlaybackService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.SessionCommands;

/**
 * The program's start under Robolectric (the README's start command). The device's media store is
 * MediaStoreStandIn, serving the audio files of the folder given as -Dmusic.dir=/path (without it,
 * a temp folder with three generated one-second WAV tones). PlaybackService is created, MainActivity
 * is launched beside it, what its first screen holds is printed, and then the library the service
 * loads after a REFRESH.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        File folder = musicFolder();
        Ui ui = Ui.open(folder);
        PlaybackService service = ui.service;
        StringBuilder out = new StringBuilder("First screen of ")
                .append(ui.activity.getClass().getName())
                .append(", with ").append(service.getClass().getName()).append(" running:\n");
        describe(ui.root(), 1, out);
        File picture = new File(System.getProperty("picture", "target/first-screen.png")).getAbsoluteFile();
        writePicture(ui.root(), picture);
        out.append("Picture of the first screen: ").append(picture).append('\n');

        // The library's songs, as a user sees them after tapping the Songs tab.
        ui.click("Songs");
        out.append("\nThe Songs tab:\n").append(ui.dump());
        File songsPicture = new File(picture.getParentFile(), "songs-" + picture.getName());
        writePicture(ui.root(), songsPicture);
        out.append("Picture of the Songs tab: ").append(songsPicture).append('\n');

        // The library: a REFRESH through the app's own session command, as its controller sends it.
        AtomicInteger trackCount = new AtomicInteger(-1);
        service.trackCountListener = trackCount::set;
        MediaController controller = await(new MediaController.Builder(service, service.mediaSession.getToken()).buildAsync());
        SessionResult refreshed = await(controller.sendCustomCommand(SessionCommands.REFRESH, Bundle.EMPTY));
        out.append("\nLibrary of ").append(folder).append(" (the media store stand-in): REFRESH gave result ")
                .append(refreshed.resultCode).append(", track count ").append(trackCount.get()).append('\n');
        for (MediaItem item : (List<MediaItem>) service.reloadTracks(false)) {
            out.append("  #").append(item.mediaId).append(' ')
                    .append(item.mediaMetadata.artist).append(" - ").append(item.mediaMetadata.title)
                    .append(" (").append(item.mediaMetadata.durationMs).append(" ms, ")
                    .append(item.localConfiguration != null ? item.localConfiguration.uri : null).append(")\n");
        }
        System.out.println(out);
        controller.release();
        ui.stop();
    }

    /**
     * Lets the app's own MediaController (the screens connect to PlaybackService by its component
     * name) bind to the running service, as the system does on a device.
     */
    static void bindForControllers(Application app, PlaybackService service) {
        IBinder binder = service.onBind(new Intent(MediaLibraryService.SERVICE_INTERFACE));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlaybackService.class), binder);
    }

    /** Draws the view tree into a PNG file, as the screen shows it. */
    static void writePicture(View root, File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        // As before a frame on a device: single-line text views scroll their centred text into view.
        root.getViewTreeObserver().dispatchOnPreDraw();
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /** -Dmusic.dir, or a temp folder with three generated "Artist - Title.wav" tones. */
    private static File musicFolder() throws IOException {
        String given = System.getProperty("music.dir");
        if (given != null && !given.isEmpty()) {
            return new File(given).getAbsoluteFile();
        }
        File folder = Files.createTempDirectory("music-").toFile();
        folder.deleteOnExit();
        writeTone(new File(folder, "Tone Makers - A Four Forty.wav"), 440);
        writeTone(new File(folder, "Tone Makers - C Five Twenty-Three.wav"), 523.25);
        writeTone(new File(folder, "Sine Quartet - E Six Fifty-Nine.wav"), 659.25);
        return folder;
    }

    /** One second of a sine tone: 16-bit mono PCM at 8000 Hz in a RIFF/WAVE file. */
    static void writeTone(File file, double frequency) throws IOException {
        int rate = 8000;
        int samples = rate;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes("US-ASCII")).putInt(36 + samples * 2).put("WAVE".getBytes("US-ASCII"));
        wav.put("fmt ".getBytes("US-ASCII")).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes("US-ASCII")).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (Math.sin(2 * Math.PI * frequency * i / rate) * 12000));
        }
        Files.write(file.toPath(), wav.array());
        file.deleteOnExit();
    }

    /** Waits for the future, letting the main looper run meanwhile (the session answers on it). */
    private static <T> T await(Future<T> future) throws Exception {
        for (int i = 0; i < 2000 && !future.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return future.get(5, TimeUnit.SECONDS);
    }

    static void describe(View view, int depth, StringBuilder out) {
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        // Ids from resources by name; generated ids (views made in code) as numbers.
        if (view.getId() != View.NO_ID) {
            out.append(" #").append((view.getId() >>> 24) != 0 ? view.getResources().getResourceEntryName(view.getId()) : String.valueOf(view.getId()));
        }
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
