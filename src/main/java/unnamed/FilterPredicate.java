package unnamed;

import java.util.Set;

public final class FilterPredicate implements Invokable {
    public final int kind;
    public final Set keys;

    public FilterPredicate(int kind, Set keys) {
        this.kind = kind;
        this.keys = keys;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 matches artwork requests by id; any other kind matches playlist entries by key. A
        // null object throws.
        switch (this.kind) {
            case 0:
                ArtworkRequest task = (ArtworkRequest) obj;
                task.getClass();
                return this.keys.contains(task.id);
            default:
                PlaylistEntry2 item = (PlaylistEntry2) obj;
                item.getClass();
                return this.keys.contains(item.key);
        }
    }
}
