/*
 * Closeable sink for typed values in which each write takes an int next to the value, plus
 * writeTag for a bare int and flush.
 */
package unnamed;

import java.io.Closeable;

public interface ValueWriter extends Closeable {
    void writeBytes(final int i, final byte[] bArr);

    void writeDouble(final double d, final int i);

    void writeLong(final int i, final long j);

    void writeString(final String str, final int i);

    void writeTag(final int i);

    void flush();
}
