package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the media scanner's answers for one chunk of paths. Each answer counts once: a uri means
 * the file is now indexed, a null uri that it failed. Once the waiting side has given up on the
 * chunk (active cleared), late answers are ignored, since the paths still pending were already
 * counted as failed.
 */
public final class ScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final AtomicBoolean active;
    public final AtomicInteger completedCount;
    public final AtomicInteger failedCount;
    public final AtomicInteger scannedCount;
    public final CountDownLatch latch;

    public ScanCallback(AtomicBoolean active, AtomicInteger completedCount, AtomicInteger failedCount, AtomicInteger scannedCount, CountDownLatch latch) {
        this.active = active;
        this.completedCount = completedCount;
        this.failedCount = failedCount;
        this.scannedCount = scannedCount;
        this.latch = latch;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        if (!this.active.get()) {
            return;
        }
        this.completedCount.incrementAndGet();
        if (uri != null) {
            this.scannedCount.incrementAndGet();
        } else {
            this.failedCount.incrementAndGet();
        }
        this.latch.countDown();
    }
}
