/*
 * Decoder output buffer that carries a decoded Bitmap and belongs to a PlaybackImageDecoder.
 * clear() resets the bitmap, flags, timestamp and skip flag, and release() hands the buffer back
 * through the decoder's releaseOutput.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.decoder.DecoderOutputBuffer;

public final class BitmapEntry extends DecoderOutputBuffer {
    public final PlaybackImageDecoder pool;
    public Bitmap bitmap;

    public BitmapEntry(PlaybackImageDecoder pool) {
        this.pool = pool;
    }

    @Override
    public final void clear() {
        this.bitmap = null;
        this.setFlags(0);
        this.timeUs = 0L;
        this.shouldBeSkipped = false;
    }

    @Override
    public final void release() {
        this.pool.releaseOutput(this);
    }
}
