package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The audio-effect presets, in the order the settings page lists them (titles and summaries are
 * looked up by ordinal). key is the value stored in the playback preferences. Custom uses the
 * user's own band gains instead of a fixed curve.
 */
public enum AudioFxPreset {
    Original("original"),
    Bass("bass"),
    Clear("clear"),
    Vocal("vocal"),
    Rock("rock"),
    Custom("custom");

    public static final EnumEntries<AudioFxPreset> entries = EnumEntriesKt.enumEntries(values());

    public final String key;

    AudioFxPreset(String key) {
        this.key = key;
    }
}
