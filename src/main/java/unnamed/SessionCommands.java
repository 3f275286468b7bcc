package unnamed;

import android.os.Bundle;

import androidx.media3.session.SessionCommand;

/**
 * The app's custom session commands, sent by the UI's MediaController to PlaybackService.
 */
public abstract class SessionCommands {
    /**
     * Replaces the queue. Extras: replace_queue_media_items (MediaItem bundles),
     * replace_queue_start_index, replace_queue_shuffle_mode.
     */
    public static final SessionCommand REPLACE_QUEUE = new SessionCommand("com.draberen.music.command.REPLACE_QUEUE", Bundle.EMPTY);

    /**
     * Reloads the library the service plays from.
     */
    public static final SessionCommand REFRESH = new SessionCommand("com.draberen.music.command.REFRESH", Bundle.EMPTY);

    /**
     * Rescans the device's audio files into the library index.
     */
    public static final SessionCommand syncLibrary = new SessionCommand("com.draberen.music.command.SYNC_LIBRARY", Bundle.EMPTY);

    /**
     * Starts the sleep timer. Extra: sleep_timer_duration_ms.
     */
    public static final SessionCommand startCommand = new SessionCommand("com.draberen.music.command.START_SLEEP_TIMER", Bundle.EMPTY);

    /**
     * Cancels the sleep timer.
     */
    public static final SessionCommand cancelCommand = new SessionCommand("com.draberen.music.command.CANCEL_SLEEP_TIMER", Bundle.EMPTY);
}
