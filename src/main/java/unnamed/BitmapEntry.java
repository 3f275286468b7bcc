package unnamed;

import android.graphics.Bitmap;

/**
 * Reusable output slot owned by a pool.
 */
public final class BitmapEntry extends OutputBuffer {
    public final PlaybackImageDecoder pool;
    public Bitmap bitmap;

    public BitmapEntry(PlaybackImageDecoder pool) {
        this.pool = pool;
    }

    /**
     * Resets every field, so a reused entry carries no old bitmap or timestamp.
     */
    @Override
    public final void clear() {
        this.bitmap = null;
        this.flags = 0;
        this.timestampUs = 0L;
        this.skipped = false;
    }

    @Override
    public final void release() {
        this.pool.releaseOutput(this);
    }
}
