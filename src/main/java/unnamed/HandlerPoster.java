/*
 * Scheduler whose run posts a Task3, built from 15 and this poster, onto the host's handler
 * through HandlerUtils.post.
 */
package unnamed;

import android.os.Handler;

public final class HandlerPoster implements Scheduler{
    public ScheduledItem pending;

    public boolean scheduled;

    public final Host host;

    public final Listener2 callback;

    public HandlerPoster(Host host, Listener2 listener) {
        this.host = host;
        this.callback = listener;
    }


    @Override
    public final void run() {
        Handler h = this.host.handler;

        HandlerUtils.post(h, new Task3(15, this));
    }
}
