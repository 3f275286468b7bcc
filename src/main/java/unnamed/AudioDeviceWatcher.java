package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;

import java.util.Objects;

/**
 * Keeps the route tracker current as audio devices come and go.
 */
public final class AudioDeviceWatcher extends AudioDeviceCallback {
    public final AudioCapabilitiesReceiver tracker;

    public AudioDeviceWatcher(AudioCapabilitiesReceiver tracker) {
        super();
        this.tracker = tracker;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] xs) {
        refresh(this.tracker);
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] xs) {
        AudioCapabilitiesReceiver tracker = this.tracker;

        // The active device is cleared before refresh, so refresh runs without a removed device
        // still marked active.
        // The served receiver keeps its routed device wrapped (AudioDeviceInfoApi23.audioDeviceInfo).
        Object routedDevice = AppDataBridges.readHiddenField(tracker, "routedDevice");
        AudioDeviceInfo activeDevice = routedDevice == null
                ? null : (AudioDeviceInfo) AppDataBridges.readHiddenField(routedDevice, "audioDeviceInfo");

        // Forget the active device if it was among the removed ones
        for (AudioDeviceInfo info : xs) {
            if (Objects.equals(info, activeDevice)) {
                AppDataBridges.writeHiddenField(tracker, "routedDevice", null);
                break;
            }
        }
        refresh(tracker);

    }

    // Recomputes the capabilities for the current attributes and routed device and reports them
    // (setAudioAttributes does that refresh with the attributes it is given).
    private static void refresh(AudioCapabilitiesReceiver tracker) {
        tracker.setAudioAttributes((AudioAttributes) AppDataBridges.readHiddenField(tracker, "audioAttributes"));
    }

}
