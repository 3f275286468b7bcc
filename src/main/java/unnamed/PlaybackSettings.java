/*
 * Immutable value that holds the playback and audio-effect switches, the chosen AudioFxPreset and
 * a list of custom gain points, with value equality over all six fields. The no-argument
 * constructor gives the defaults: scratch on, the other switches off, preset Original and an empty
 * gain list.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackSettings {
    public final boolean scratchEnabled;
    public final boolean hidePlayerAxisEnabled;
    public final boolean popcornSoundEnabled;
    public final boolean audioFxEnabled;
    public final AudioFxPreset audioFxPreset;
    public final List audioFxCustomGainDbPoints;

    public PlaybackSettings(boolean scratchEnabled, boolean hidePlayerAxisEnabled,
                            boolean popcornSoundEnabled, boolean audioFxEnabled,
                            AudioFxPreset audioFxPreset, List audioFxCustomGainDbPoints) {
        // A null gain list fails at once with NullPointerException; the preset is not checked.
        audioFxCustomGainDbPoints.getClass();
        this.scratchEnabled = scratchEnabled;
        this.hidePlayerAxisEnabled = hidePlayerAxisEnabled;
        this.popcornSoundEnabled = popcornSoundEnabled;
        this.audioFxEnabled = audioFxEnabled;
        this.audioFxPreset = audioFxPreset;
        this.audioFxCustomGainDbPoints = audioFxCustomGainDbPoints;
    }

    public PlaybackSettings() {
        this(true, false, false, false, AudioFxPreset.Original, EmptyList.INSTANCE);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaybackSettings)) return false;
        PlaybackSettings that = (PlaybackSettings) other;
        if (this.scratchEnabled != that.scratchEnabled) return false;
        if (this.hidePlayerAxisEnabled != that.hidePlayerAxisEnabled) return false;
        if (this.popcornSoundEnabled != that.popcornSoundEnabled) return false;
        if (this.audioFxEnabled != that.audioFxEnabled) return false;
        // The preset is compared by reference, the gain lists by content through
        // Intrinsics.areEqual.
        if (this.audioFxPreset != that.audioFxPreset) return false;
        return Intrinsics.areEqual(this.audioFxCustomGainDbPoints, that.audioFxCustomGainDbPoints);
    }

    @Override
    public final int hashCode() {
        // Multiply-by-31 chain over the fields, the same fields equals compares, so equal settings
        // hash the same.
        int hash = Boolean.hashCode(this.scratchEnabled) * 31;
        hash = (hash + Boolean.hashCode(this.hidePlayerAxisEnabled)) * 31;
        hash = (hash + Boolean.hashCode(this.popcornSoundEnabled)) * 31;
        hash = (hash + Boolean.hashCode(this.audioFxEnabled)) * 31;
        // A null preset throws NullPointerException here.
        return this.audioFxCustomGainDbPoints.hashCode() + ((this.audioFxPreset.hashCode() + hash) * 31);
    }

    @Override
    public final String toString() {
        return "PlaybackSettings(scratchEnabled=" + this.scratchEnabled +
                ", hidePlayerAxisEnabled=" + this.hidePlayerAxisEnabled +
                ", popcornSoundEnabled=" + this.popcornSoundEnabled +
                ", audioFxEnabled=" + this.audioFxEnabled +
                ", audioFxPreset=" + this.audioFxPreset +
                ", audioFxCustomGainDbPoints=" + this.audioFxCustomGainDbPoints + ")";
    }
}
