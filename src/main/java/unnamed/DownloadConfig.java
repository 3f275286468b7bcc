/*
 * Holds mutable settings built from a context and a ConfigMapper: it keeps the application context
 * rather than the one passed in, starts with a 15000 ms timeout, a new StatsCounter and the
 * DEFAULT trigger, and leaves callback null and both flags false.
 */
package unnamed;

import android.content.Context;

public final class DownloadConfig {
    public VideoGraphLoader callback;
    public final Context context;
    public boolean enabled;
    public final ConfigMapper mapper;
    public boolean paused;
    public long timeoutMs;
    public final StatsCounter stats;
    public TriggerSource trigger;

    public DownloadConfig(Context context, ConfigMapper mapper) {
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        this.mapper = mapper;
        this.timeoutMs = 15000L;
        this.stats = new StatsCounter();
        this.trigger = TriggerSource.DEFAULT;
    }
}
