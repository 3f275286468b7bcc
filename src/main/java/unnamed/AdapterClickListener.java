package unnamed;

import android.view.View;

/**
 * Button clicks in the rows of the now-playing queue, chosen by kind: 0 the header's clear
 * button, 1 the favourite box of the playing song. Both go to the adapter's queue callbacks, read
 * at click time.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final PlaylistAdapter adapter;
    public final int kind;

    public AdapterClickListener(PlaylistAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // In queue mode the adapter keeps its callbacks in selectedIds.
        QueueCallbacks callbacks = (QueueCallbacks) this.adapter.selectedIds;
        switch (this.kind) {
            case 0:
                callbacks.onClear.invoke();
                return;
            default:
                callbacks.onFavorite.invoke();
                return;
        }
    }
}
