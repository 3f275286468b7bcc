package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import java.util.Objects;

/**
 * Keeps the route tracker current as audio devices come and go.
 */
public final class AudioDeviceWatcher extends AudioDeviceCallback {
    public final AudioRouteTracker tracker;

    public AudioDeviceWatcher(AudioRouteTracker tracker) {
        super();
        this.tracker = tracker;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] xs) {
        this.tracker.refresh();
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] xs) {
        AudioRouteTracker tracker = this.tracker;

        // The active device is cleared before refresh, so refresh runs without a removed device
        // still marked active.
        AudioDeviceInfo activeDevice = (AudioDeviceInfo) tracker.activeDevice;
        String tag = MathUtil.TAG;

        // Forget the active device if it was among the removed ones
        for (AudioDeviceInfo info : xs) {
            if (Objects.equals(info, activeDevice)) {
                tracker.activeDevice = null;
                break;
            }
        }
        tracker.refresh();

    }

}
