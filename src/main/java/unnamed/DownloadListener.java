/*
 * Callbacks for the stages of a load identified by a window index and a MediaPeriodId: start,
 * progress, result with its MediaLoadData, finish, and failure with its exception.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

public interface DownloadListener {
    void onStarted(int downloadWindowSize, MediaSource.MediaPeriodId downloadIdentifier);

    void onResult(int downloadWindowSize, MediaSource.MediaPeriodId downloadIdentifier, MediaLoadData responseHandler);

    void onProgress(int downloadWindowSize, MediaSource.MediaPeriodId downloadIdentifier, int totalFileSize);

    void onFinished(int downloadWindowSize, MediaSource.MediaPeriodId downloadIdentifier);

    void onFailed(int downloadWindowSize, MediaSource.MediaPeriodId downloadIdentifier, Exception exception);
}
