package unnamed;

import android.net.Uri;

import androidx.media3.common.MediaMetadata;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The last load a caching ComponentHolder (kind 4) remembers: the artwork bytes or URI it was
 * asked for, and the future it returned. A load for metadata remembers both of the metadata's
 * artwork fields.
 */
public final class CachedLoad {
    public final byte[] data;
    public final Uri uri;
    public final ListenableFuture result;

    public CachedLoad(byte[] data, ListenableFuture result) {
        this.data = data;
        this.uri = null;
        this.result = result;
    }

    public CachedLoad(Uri uri, ListenableFuture result) {
        this.data = null;
        this.uri = uri;
        this.result = result;
    }

    public CachedLoad(MediaMetadata metadata, ListenableFuture result) {
        this.data = metadata.artworkData;
        this.uri = metadata.artworkUri;
        this.result = result;
    }
}
