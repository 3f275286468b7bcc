package unnamed;

import android.view.View;

/**
 * The play (kind 0) and shuffle (kind 1) buttons of a PlayAllSongListView header: each runs the
 * container's action for it, read at click time.
 */
public final class PlayButtonClickListener implements View.OnClickListener {
    public final PlayAllSongListView container;
    public final int kind;

    public PlayButtonClickListener(PlayAllSongListView container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.container.playAction.invoke();
                return;
            default:
                this.container.shuffleAction.invoke();
                return;
        }
    }
}
