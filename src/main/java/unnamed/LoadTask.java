package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Background loads of the app's artwork loader; kind selects the load. Kind 2 loads the image at
 * a URI for a ComponentHolder of kind 21 (its primary is the application context), scaled to fit
 * AlbumArt.DEFAULT_SIZE. A load that yields no image fails with an IOException, so the future a
 * media session waits on never completes with null.
 */
public final class LoadTask implements Callable {
    public final int kind;
    public final Object owner;
    public final Object target;

    public LoadTask(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.kind) {
            default: {
                Context context = (Context) ((ComponentHolder) this.owner).primary;
                Uri uri = (Uri) this.target;
                Bitmap bitmap = MusicUtils.loadArtwork(context, uri, AlbumArt.DEFAULT_SIZE);
                if (bitmap != null) {
                    return bitmap;
                }
                throw new IOException("Unable to load artwork from " + uri);
            }
        }
    }
}
