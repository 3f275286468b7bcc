/*
 * Mutable record of one audio output's state, bound to a Format fixed at construction. The first
 * constructor starts with default attributes, level 0, and -1 for both the session and output ids.
 * The copy constructor copies all eight fields by reference, so the copy shares the same
 * attributes, device and format objects.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import androidx.media3.common.Format;

public final class AudioDeviceState {
    public AudioAttributesCompat attributes;
    public AudioDeviceInfo device;
    public boolean enabled;
    public int level;
    public int outputId;
    public boolean routed;
    public int sessionId;
    public final Format source;

    public AudioDeviceState(Format audioSource) {
        this.source = audioSource;
        this.attributes = AudioAttributesCompat.DEFAULT;
        this.level = 0;
        this.sessionId = -1;
        this.outputId = -1;
    }

    public AudioDeviceState(AudioDeviceState audioDeviceState) {
        this.source = audioDeviceState.source;
        this.attributes = audioDeviceState.attributes;
        this.device = audioDeviceState.device;
        this.enabled = audioDeviceState.enabled;
        this.level = audioDeviceState.level;
        this.sessionId = audioDeviceState.sessionId;
        this.routed = audioDeviceState.routed;
        this.outputId = audioDeviceState.outputId;
    }
}
