package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tapped history entry (kind 4): searches it again (onQueryChange) and moves it to the top of
 * the history.
 */
public final class HistoryItemAction implements Function1 {
    public final Function1 onQueryChange;
    public final CoroutineScope scope;
    public final SearchHistoryStore historyStore;
    public final int kind;

    public HistoryItemAction(Function1 onQueryChange, CoroutineScope scope, SearchHistoryStore historyStore, int kind) {
        this.onQueryChange = onQueryChange;
        this.scope = scope;
        this.historyStore = historyStore;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        String query = (String) entry;
        this.onQueryChange.invoke(query);
        this.historyStore.launchAdd(this.scope, query);
        return Unit.INSTANCE;
    }
}
