package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The callbacks of the legacy now-playing queue: a tap on a queued song (its queue index), the
 * clear button of the queue header, a new rating of the playing song (its TrackInfo and the
 * rating as a Float), the favourite box of the playing song, and a song dragged to another place
 * (the from and to list positions). Views start with do-nothing callbacks until a binder sets
 * real ones.
 */
public final class QueueCallbacks {
    public final Function1 onItemClick;
    public final Function0 onClear;
    public final BinaryOperation onRate;
    public final Function0 onFavorite;
    public final BinaryOperation onMove;

    public QueueCallbacks(Function1 onItemClick, Function0 onClear, BinaryOperation onRate, Function0 onFavorite, BinaryOperation onMove) {
        this.onItemClick = onItemClick;
        this.onClear = onClear;
        this.onRate = onRate;
        this.onFavorite = onFavorite;
        this.onMove = onMove;
    }
}
