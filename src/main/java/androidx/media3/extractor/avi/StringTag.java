package androidx.media3.extractor.avi;

/** An AVI stream name chunk (strn); in Media3's avi package to implement the package-private AviChunk. */
public final class StringTag implements AviChunk {
    public final String label;

    public StringTag(final String str) {
        this.label = str;
    }

    @Override
    public final int getType() {
        // The id is constant for every StringTag, whatever its label.
        return 1852994675;
    }
}
