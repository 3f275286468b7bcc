package unnamed;

import android.net.Uri;

/**
 * One chunk load for scratch playback: decode uri from startUs to endUs (microseconds).
 */
public final class TrackRequest {
    public final Uri uri;
    public final String uriString;
    public final long startUs;
    public final long endUs;

    public TrackRequest(Uri uri, String uriString, long startUs, long endUs) {
        this.uri = uri;
        this.uriString = uriString;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public final String toString() {
        return "TrackRequest(uri=" + uriString + ", startUs=" + startUs + ", endUs=" + endUs + ")";
    }
}
