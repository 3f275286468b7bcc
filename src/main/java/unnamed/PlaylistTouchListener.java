package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on the list of an opened playlist (kind 2): its drag-to-reorder controller takes them
 * first, and what it does not take goes to its drag-to-select handler.
 */
public final class PlaylistTouchListener implements View.OnTouchListener {
    public final PlaylistView owner;
    public final int kind;

    public PlaylistTouchListener(PlaylistView owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        PlaylistView playlistView = this.owner;
        return playlistView.touchController.onTouchEvent(event) || playlistView.scrollDetector.onTouchEvent(event);
    }
}
