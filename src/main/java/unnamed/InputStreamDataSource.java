/*
 * Adapts a seekable input stream to MediaDataSource so that media code can read at any offset.
 * readAt tracks the current position, seeks through TextNodeBridges.seek when the requested offset
 * differs, and caps each read at what the inner stream reports as available.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamDataSource extends MediaDataSource {
    /**
     * The offset where the next read starts, or -1 after a failure. When it is -1, a differing
     * offset seeks without the bounds check.
     */
    public long position;
    // An ExifInterface.SeekableByteOrderedDataInputStream (package-private in the library).
    public final InputStream stream;

    public InputStreamDataSource(InputStream stream) {
        super();
        this.stream = stream;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        // -1 reports the size as unknown.
        return -1L;
    }

    @Override
    public final int readAt(long offset, byte[] buffer, int bufferOffset, int size) {

        InputStream stream = this.stream;
        InputStream input = (InputStream) AppDataBridges.readHiddenField(stream, "mDataInputStream");
        if (size == 0) {
            return 0;
        }
        try {
            if (offset < 0) {
                return -1;
            }
            long current = this.position;
            if (current != offset) {
                // For example, at position 100 with 50 bytes available, an offset of 150 or more
                // returns -1 without seeking, while an offset of 120 seeks.
                if (current >= 0 && offset >= current + input.available()) {
                    return -1;
                }
                TextNodeBridges.seek(stream, offset);
                this.position = offset;
            }
            // A request for 4096 bytes with 1000 available reads at most 1000.
            int read = stream.read(buffer, bufferOffset, size > input.available() ? input.available() : size);
            if (read >= 0) {
                this.position += read;
                return read;
            }
        } catch (IOException iOException) {
        }

        // An IOException or a negative read count lands here. The early -1 for a negative offset
        // leaves position unchanged.
        this.position = -1L;
        return -1;
    }
}
