package unnamed;

import android.content.Context;

import androidx.media3.common.MediaItem;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend blocks of the app, told apart by kind. Kind 6 is the playback service's artwork
 * preload: the thumbnails of each item (TextLayoutHelper.updateMediaItems' current and next
 * queue items) are loaded into the memory cache, one item after another.
 */
public final class UpdateBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final TextLayoutHelper owner;
    public final int kind;
    public int index;
    public int label;

    public UpdateBlock(List items, TextLayoutHelper owner, Continuation completion, int kind) {
        super(2, completion);
        this.items = items;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new UpdateBlock(this.items, this.owner, completion, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((UpdateBlock) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.index = 0;
                break;
            case 1:
                // Resumed after an item's preload: the next item follows.
                ResultKt.throwOnFailure(obj);
                this.index++;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The owner's state holds the service's application context.
        Context context = (Context) this.owner.state;
        while (this.index < this.items.size()) {
            MediaItem item = (MediaItem) this.items.get(this.index);
            this.label = 1;
            if (ThumbnailCache.INSTANCE.preloadThumbnails(context, item, this) == suspended) {
                return suspended;
            }
            this.index++;
        }
        return Unit.INSTANCE;
    }
}
