package unnamed;

/**
 * Forwards every call to one ImageDelegate chosen from format at construction.
 */
public final class ImageFormatExtractor implements MediaExtractor {
    public final int format;
    public final ImageDelegate delegate;

    public ImageFormatExtractor(int format) {
        this.format = format;
        // Format 1 selects the PNG delegate. Every other value, including 0, selects the BMP
        // delegate.
        switch (format) {
            case 1:
                this.delegate = new ImageDelegate(35152, 2, "image/png");
                break;
            default:
                this.delegate = new ImageDelegate(16973, 2, "image/bmp");
                break;
        }
    }

    @Override
    public void release() {
    }

    @Override
    public boolean sniff(MediaInput input) {
        // Both branches make the same call, and the same holds in every method below.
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
    public int read(MediaInput input, ReadPosition output) {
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
    public void init(MediaOutput output) {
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
