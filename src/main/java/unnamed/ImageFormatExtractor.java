/*
 * Adapts a format code to Media3's Extractor interface by building one SingleSampleExtractor for a
 * fixed image MIME type. It passes sniff, init, read and seek straight through, so all parsing
 * behaviour comes from that delegate. Callers drive it like any Media3 extractor: sniff to test
 * the input, init with an output, then read repeatedly, seeking when asked.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;

import java.io.IOException;

/**
 * Forwards every call to one SingleSampleExtractor chosen from format at construction.
 */
public final class ImageFormatExtractor implements Extractor {
    public final int format;
    public final SingleSampleExtractor delegate;

    public ImageFormatExtractor(int format) {
        this.format = format;
        // Code 1 selects the PNG delegate; every other value, 0 included, selects the BMP one.
        switch (format) {
            case 1:
                this.delegate = new SingleSampleExtractor(35152, 2, "image/png");
                break;
            default:
                this.delegate = new SingleSampleExtractor(16973, 2, "image/bmp");
                break;
        }
    }

    /**
     * Does nothing, so the delegate's own release is never called from here.
     */
    @Override
    public void release() {
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        // Both branches make the same call, so the outcome depends only on the delegate picked in
        // the constructor; the same holds for seek, read and init below.
        switch (format) {
            case 0:
                return delegate.sniff(input);
            default:
                return delegate.sniff(input);
        }
    }

    @Override
    public void seek(long position, long timeUs) {
        switch (format) {
            case 0: {
                delegate.seek(position, timeUs);
                break;
            }
            default: {
                delegate.seek(position, timeUs);
                break;
            }
        }
    }

    @Override
    public int read(ExtractorInput input, PositionHolder output) throws IOException {
        switch (format) {
            case 0: {
                return delegate.read(input, output);
            }
            default: {
                return delegate.read(input, output);
            }
        }
    }

    @Override
    public void init(ExtractorOutput output) {
        switch (format) {
            case 0: {
                delegate.init(output);
                break;
            }
            default: {
                delegate.init(output);
                break;
            }
        }
    }
}
