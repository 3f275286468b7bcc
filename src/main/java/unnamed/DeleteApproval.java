package unnamed;

import android.content.IntentSender;

import java.util.List;
import java.util.Set;

/**
 * A delete of songs from the device that waits for the user's approval: intentSender shows the
 * system's confirmation; items (PendingDelete) are what it covers, deleted the keys already gone,
 * and strategy tells whether approval deletes the whole batch or grants a single item to retry.
 */
public final class DeleteApproval {
    public final IntentSender intentSender;
    public final List items;
    public final Set deleted;
    public final DeleteStrategy strategy;

    public DeleteApproval(IntentSender intentSender, List items, Set deleted, DeleteStrategy strategy) {
        intentSender.getClass();
        items.getClass();
        deleted.getClass();
        strategy.getClass();
        this.intentSender = intentSender;
        this.items = items;
        this.deleted = deleted;
        this.strategy = strategy;
    }

    @Override
    public final String toString() {
        return "DeleteApproval(intentSender=" + this.intentSender + ", items=" + this.items + ", deleted=" + this.deleted + ", strategy=" + this.strategy + ")";
    }
}
