package unnamed;

import android.content.Context;

import com.draberen.music.playback.PlaybackService;

import java.util.HashMap;

public final class ServiceComponentFactory implements ComponentFactory {
    public final int mode;
    public final PlaybackService service;

    public ServiceComponentFactory(PlaybackService playbackService, int mode) {
        this.mode = mode;
        this.service = playbackService;
    }

    /**
     * Modes 0 to 2 build a new object on every call. Any other mode returns the process-wide
     * PlaybackStatsTracker.
     */
    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return new RequestQueue(this.service, 6);
            case 1:
                return new SessionManager(this.service, new SessionOptions());
            case 2:
                return new ServiceRegistry(this.service);
            default:
                RegularImmutableList regularImmutableList = PlaybackStatsTracker.lock;
                PlaybackStatsTracker instance;
                // The tracker is created once under the class lock. Later calls return that same
                // instance and never use this service's context.
                synchronized (PlaybackStatsTracker.class) {
                    if (PlaybackStatsTracker.instance == null) {
                        // This value is Long.MIN_VALUE + 1. Seven keys share it, while key 0
                        // starts at 1000000; the map capacity of 8 fits all eight entries.
                        Long unset = -9223372036854775807L;
                        Context applicationContext = this.service.getApplicationContext();
                        HashMap initial = new HashMap<>(8);
                        initial.put(0, 1000000L);
                        initial.put(2, unset);
                        initial.put(3, unset);
                        initial.put(4, unset);
                        initial.put(5, unset);
                        initial.put(10, unset);
                        initial.put(9, unset);
                        initial.put(7, unset);
                        PlaybackStatsTracker.instance = new PlaybackStatsTracker(applicationContext, initial);
                    }
                    instance = PlaybackStatsTracker.instance;
                }
                return instance;
        }
    }
}
