package unnamed;

/**
 * Callbacks for one download. Every call carries the window size and the identifier.
 */
public interface DownloadListener {
    void onStarted(int downloadWindowSize, b22 downloadIdentifier);

    void onResult(int downloadWindowSize, b22 downloadIdentifier, uo0 responseHandler);

    void onProgress(int downloadWindowSize, b22 downloadIdentifier, int totalFileSize);

    void onFinished(int downloadWindowSize, b22 downloadIdentifier);

    void onFailed(int downloadWindowSize, b22 downloadIdentifier, Exception exception);
}
