package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Mode 0 registers the noisy-audio receiver; any other mode unregisters it. Unregistering a
 * receiver that is not registered throws IllegalArgumentException.
 */
public final class ReceiverRegistrationTask implements Runnable {
    public final int mode;
    public final ReceiverBinding owner;

    public ReceiverRegistrationTask(ReceiverBinding owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ReceiverBinding owner = this.owner;
        switch (mode) {
            case 0:
                ((Context) owner.context).registerReceiver((BroadcastReceiver) owner.receiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
                return;
            default:
                ((Context) owner.context).unregisterReceiver((BroadcastReceiver) owner.receiver);
                return;
        }
    }
}
