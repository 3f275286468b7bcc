package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Tells its listeners that the media library changed (songs added, edited or deleted), so a
 * screen showing the library can reload it.
 */
public final class MediaChangeSource {
    private final CopyOnWriteArrayList<Function0> listeners = new CopyOnWriteArrayList<>();

    public final void addListener(Function0 listener) {
        listeners.add(listener);
    }

    public final void removeListener(Function0 listener) {
        listeners.remove(listener);
    }

    /** Runs every listener once. */
    public final void notifyChanged() {
        for (Function0 listener : listeners) {
            listener.invoke();
        }
    }
}
