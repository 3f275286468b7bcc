package com.draberen.music.playback;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Plays the queue and serves the media session. The player and the library session live from
 * onCreate to onDestroy; outside that they are null. Its other members join as the layers that
 * own their types come into the build.
 */
public final class PlaybackService extends MediaLibraryService {
    public static final int NOTIFICATION_ID = 1;

    /** Work the service starts; cancelled when the service is destroyed. */
    public final CoroutineScope serviceScope = CoroutineScopeKt.MainScope();

    public ExoPlayer player;
    public MediaLibrarySession mediaSession;

    @Override
    public void onCreate() {
        super.onCreate();
        // Pauses when the audio output becomes noisy (headphones unplugged).
        player = new ExoPlayer.Builder(this).setHandleAudioBecomingNoisy(true).build();
        mediaSession = new MediaLibrarySession.Builder(this, player, new MediaLibrarySession.Callback() {
        }).build();
    }

    @Override
    public MediaLibrarySession onGetSession(MediaSession.ControllerInfo controllerInfo) {
        return mediaSession;
    }

    /** Whether the app may read the device's audio files (the library scan needs it). */
    public final boolean hasAudioPermission() {
        String permission = Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_AUDIO
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onDestroy() {
        if (mediaSession != null) {
            mediaSession.release();
            mediaSession = null;
        }
        if (player != null) {
            player.release();
            player = null;
        }
        CoroutineScopeKt.cancel(serviceScope, null);
        super.onDestroy();
    }
}
