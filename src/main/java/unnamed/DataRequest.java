/*
 * Holds the details of one data-source request: the DataSpec, its URI, the response headers, a
 * position and a length. A shorter constructor fills in the URI from the spec itself.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class DataRequest {
    public static final AtomicLong nextId = new AtomicLong();

    public final DataSpec dataSpec;
    public final long position;
    public final long length;
    public final Uri uri;
    public final Map responseHeaders;

    public DataRequest(DataSpec dataSpec, Uri uri, Map responseHeaders, long position, long length) {
        this.dataSpec = dataSpec;
        this.uri = uri;
        this.responseHeaders = responseHeaders;
        this.position = position;
        this.length = length;
    }

    /**
     * Takes the URI from the spec, uses an empty header map and sets length to 0.
     */
    public DataRequest(DataSpec requestedDataSpec, long elapsedRealtimeMs) {
        this(requestedDataSpec, requestedDataSpec.uri, Collections.EMPTY_MAP, elapsedRealtimeMs, 0L);
    }

}
