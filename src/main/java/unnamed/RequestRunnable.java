/*
 * Reports a player's state to the host's state listener when run; kind 0 also reports the current
 * timeline.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

public final class RequestRunnable implements Runnable {
    public final MediaSessionHost host;
    public final Player request;
    public final int kind;

    public RequestRunnable(MediaSessionHost host, Player request, int kind) {
        this.kind = kind;
        this.host = host;
        this.request = request;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Player player = this.request;
        MediaSessionHost host = this.host;
        switch (kind) {
            case 0:
                host.stateListener.onStateChanged(host.buildState(player));
                // The real timeline is sent only when the available commands contain 17. Otherwise
                // Timeline.EMPTY is sent, so the timeline listener is called either way.
                host.timelineListener.onTimelineChanged(player.getAvailableCommands().contains(17) ? player.getCurrentTimeline() : Timeline.EMPTY);
                return;
            default:
                host.stateListener.onStateChanged(host.buildState(player));
                return;
        }
    }
}
