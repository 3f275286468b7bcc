package unnamed;

import android.widget.RatingBar;

/**
 * Hands a new rating of the playing song to the queue adapter's callbacks, read at change time.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final PlaylistAdapter adapter;
    public final TrackInfo track;

    public RatingChangeListener(PlaylistAdapter adapter, TrackInfo track) {
        this.adapter = adapter;
        this.track = track;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // In queue mode the adapter keeps its callbacks in selectedIds.
        ((QueueCallbacks) this.adapter.selectedIds).onRate.apply(this.track, Float.valueOf(rating));
    }
}
