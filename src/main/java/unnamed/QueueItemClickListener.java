package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a row of the now-playing queue (kind 2, owner: the LegacyNowPlayingView): a queued
 * song's queue index goes to the view's onItemClick callback, read at click time. Header rows do
 * nothing.
 */
public final class QueueItemClickListener implements AdapterView.OnItemClickListener {
    public final Object owner;
    public final int kind;

    public QueueItemClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        LegacyNowPlayingView nowPlayingView = (LegacyNowPlayingView) this.owner;
        Object row = parent.getItemAtPosition(position);
        if (row instanceof QueueTrack) {
            nowPlayingView.gestureDetector.onItemClick.invoke(Integer.valueOf(((QueueTrack) row).index));
        }
    }
}
