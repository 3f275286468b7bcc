package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The item functions of the stored queue and order (MusicCoroutine). Kind 5 keeps a queue entry
 * (PlaybackQueueSnapshotItem) whose media id is not blank; kind 7 gives a stored order id as the
 * text joined into the order string.
 */
public final class ItemFunction implements Function1 {
    public final int kind;

    public ItemFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 5:
                return !StringsKt.isBlank(((PlaybackQueueSnapshotItem) item).mediaId);
            default:
                return String.valueOf(item);
        }
    }
}
