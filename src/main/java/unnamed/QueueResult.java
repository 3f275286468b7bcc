package unnamed;

import java.util.ArrayList;

/**
 * A queue to hand to the player and the index of the item to start from.
 */
public final class QueueResult {
    public final ArrayList queue;
    public final int index;

    public QueueResult(ArrayList queue, int index) {
        this.queue = queue;
        this.index = index;
    }
}
