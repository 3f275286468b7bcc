/*
 * Listener where only onFinish must be implemented; the metadata and progress callbacks default to
 * no-ops and priority defaults to 0.
 */
package unnamed;

import androidx.media3.common.Metadata;

public interface MediaEventListener {
    void onFinish();

    default void onMetadata(final Metadata metadata) {
    }

    default int getPriority() {
        return 0;
    }

    default void onProgress(final int progress, final long timePosition) {
    }
}
