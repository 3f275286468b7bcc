/*
 * Listens for audio routing changes. While its owner's routingCallback field is set, it hands each
 * change to the background executor as a RoutingChange task with code 6, the owner and the
 * routing.
 */
package unnamed;

import android.media.AudioRouting;

public final class AudioRoutingCallback implements AudioRouting.OnRoutingChangedListener {
    public final AudioOwner owner;

    public AudioRoutingCallback(AudioOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onRoutingChanged(AudioRouting routing) {
        AudioOwner owner = this.owner;
        if (((AudioRoutingCallback) owner.routingCallback) == null) {
            return;
        }
        MusicUtils.getBackgroundExecutor().execute(new RoutingChange(6, owner, routing));
    }
}
