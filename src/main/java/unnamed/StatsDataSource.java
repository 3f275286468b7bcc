/*
 * DataSource wrapper that forwards every call to upstream while counting bytes read and recording
 * the URI and response headers from the last open. open sets the requested URI first. After the
 * upstream open, even if it throws, the recorded URI is replaced by the upstream one when that is
 * non-null, and the upstream headers are copied.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;

import java.util.Collections;
import java.util.Map;

public final class StatsDataSource implements DataSource {

    public final DataSource upstream;
    public long bytesTransferred;
    public Uri uri;
    public Map responseHeaders;

    public StatsDataSource(DataSource upstream) {
        if (upstream == null) {
            throw new NullPointerException();
        }
        this.upstream = upstream;
        this.uri = Uri.EMPTY;
        this.responseHeaders = Collections.emptyMap();
    }

    @Override
    public final void close() throws IOException {
        this.upstream.close();
    }

    @Override
    public final Map getResponseHeaders() {
        // Returns the upstream's current headers, not the map stored in responseHeaders.
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        Uri lastOpenedUri;
        Map headers;
        this.uri = dataSpec.uri;
        this.responseHeaders = Collections.emptyMap();
        try {
            return this.upstream.open(dataSpec);
        } finally {
            lastOpenedUri = this.upstream.getUri();
            if (lastOpenedUri != null) {
                this.uri = lastOpenedUri;
            }
            headers = this.upstream.getResponseHeaders();
            this.responseHeaders = headers;
        }
    }

    @Override
    public final Uri getUri() {
        // Also reads upstream directly; the uri field keeps the value recorded at open.
        return this.upstream.getUri();
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        if (listener == null) {
            throw new NullPointerException();
        }
        this.upstream.addTransferListener(listener);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int readCount = this.upstream.read(buffer, offset, length);
        // A return of -1 marks end of input and is not counted. bytesTransferred is never reset
        // here, so it totals every read across opens.
        if (readCount != -1) {
            this.bytesTransferred += (long) readCount;
        }
        return readCount;
    }
}
