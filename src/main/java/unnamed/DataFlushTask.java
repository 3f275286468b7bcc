/*
 * Hands the owner's items list to the sink function when it is non-empty and returns Unit. Both
 * kind branches run the same code, so the kind value does not change the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DataFlushTask implements Function0 {
    public final int kind;
    public final MediaItem owner;
    public final Function1 sink;

    public DataFlushTask(MediaItem pageHolder, Function1 listener, int i) {
        this.kind = i;
        this.owner = pageHolder;
        this.sink = listener;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 invokable = this.sink;
        MediaItem mediaItem = this.owner;
        switch (i) {
            case 0: {
                // An empty list skips the call, so the sink never receives an empty list.
                if (!mediaItem.items.isEmpty()) {
                    invokable.invoke(mediaItem.items);
                }
                return unit;
            }
            default: {
                if (!mediaItem.items.isEmpty()) {
                    invokable.invoke(mediaItem.items);
                }
                return unit;
            }
        }
    }
}
