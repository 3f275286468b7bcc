/*
 * Runnable that registers or unregisters the owner's broadcast receiver for the
 * audio-becoming-noisy broadcast, pulling the owner's context and receiver out through
 * AppDataBridges.readHiddenField on each run.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverRegistrationTask implements Runnable {
    public final int mode;
    // androidx.media3.exoplayer.AudioBecomingNoisyManager (package-private): its private
    // context and receiver are read reflectively.
    public final Object owner;

    public ReceiverRegistrationTask(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object owner = this.owner;
        // Mode 0 registers; every other mode unregisters, which fails with
        // IllegalArgumentException if that receiver is not currently registered on the context.
        switch (mode) {
            case 0:
                ((Context) AppDataBridges.readHiddenField(owner, "context")).registerReceiver((BroadcastReceiver) AppDataBridges.readHiddenField(owner, "receiver"), new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
                return;
            default:
                ((Context) AppDataBridges.readHiddenField(owner, "context")).unregisterReceiver((BroadcastReceiver) AppDataBridges.readHiddenField(owner, "receiver"));
                return;
        }
    }
}
