package unnamed;

public final class AudioRendererConfig {

    public final FormatInfo format;

    public final SampleReader reader;

    public final SampleWriter writer;

    public int counter;

    public final TrueHdState trueHdState;

    public AudioSource extraInfo;

    public AudioRendererConfig(FormatInfo formatInfo, SampleReader loadErrorHandlingPolicy, SampleWriter listenerMediaSourceEvent) {
        // TrueHdState exists only for the audio/true-hd MIME type and stays null for every other
        // format.
        boolean isTrueHd = "audio/true-hd".equals(formatInfo.mediaFormat.mimeType);


        format = formatInfo;
        reader = loadErrorHandlingPolicy;
        writer =  listenerMediaSourceEvent;

        trueHdState = isTrueHd ? new TrueHdState() : null;


    }
}
