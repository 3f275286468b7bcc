package com.draberen.music.playback;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;

/**
 * Plays the queue and serves the media session. Its members join as the player and media session
 * layer comes into the build.
 */
public final class PlaybackService extends Service {
    public static final int NOTIFICATION_ID = 1;

    /** Whether the app may read the device's audio files (the library scan needs it). */
    public final boolean hasAudioPermission() {
        String permission = Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_AUDIO
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
