package unnamed;

public final class OffloadFormatBuilder {
    public boolean primaryFormatSupported;
    public boolean secondaryOffloadEnabled;
    public boolean spatialEnabled;
    public int delay = 0;

    public final PlaybackOptions build() {
        // Building succeeds if the primary format is supported or neither secondary flag is set.
        // Otherwise it throws IllegalStateException.
        if (this.primaryFormatSupported || (!this.secondaryOffloadEnabled && !this.spatialEnabled)) {
            return new PlaybackOptions(this);
        }
        throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupportedForOffload is false");
    }
}
