/*
 * Collects the channel masks an audio device reports. Profiles with IEC 61937 encapsulation are
 * skipped, as are those whose format fails kr3.z. The masks go into a sorted set and are converted
 * with ty0.l for the return value.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioProfile;

import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

public abstract class AudioChannelMasks {
    public static final ux2 MASK_SET = ty0.p(12);

    public static ty0 channelMasksOf(AudioDeviceInfo audioDevice) {
        List<AudioProfile> audioProfiles = audioDevice.getAudioProfiles();
        // The TreeSet keeps each mask once and orders them by the reversed comparator built from
        // ug.
        TreeSet<Integer> formats = new TreeSet<>(Comparator.comparing(new ug()).reversed());
        for (AudioProfile audioProfile : audioProfiles) {
            if (audioProfile.getEncapsulationType() != AudioProfile.AUDIO_ENCAPSULATION_TYPE_IEC61937
                    && kr3.z(audioProfile.getFormat())) {
                int[] channelMasks = audioProfile.getChannelMasks();
                for (int channelMask : channelMasks) {
                    formats.add(channelMask);
                }
            }
        }
        return ty0.l(formats);
    }
}
