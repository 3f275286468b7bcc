/*
 * Suspend state for ThumbnailCache.loadThumbnail. The fields keep its locals across suspension.
 * invokeSuspend stores the result, sets the sign bit of label, and calls loadThumbnail again with
 * null arguments and this continuation, so it resumes from the saved state.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadThumbnailContinuation extends ContinuationImpl {
    public ArtworkKey request;
    public ThumbnailKey options;
    public Bitmap bitmap;
    public boolean flag;
    public Object result;
    public int label;
    public final ThumbnailCache owner;

    public LoadThumbnailContinuation(ThumbnailCache owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.loadThumbnail(null, null, null, false, this);
    }
}
