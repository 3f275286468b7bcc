package unnamed;

import android.widget.GridView;

/**
 * Posted in the list-to-tile switch of the legacy album page (kind 3), once the grid is shown at
 * the list's position: starts the grid's fade-in layout animation, unless a later switch took over
 * (generation).
 */
public final class TileSwitchRunnable implements Runnable {
    public final int generation;
    public final AlbumAnimationTarget target;
    public final GridView gridView;
    public final int kind;

    public TileSwitchRunnable(int generation, AlbumAnimationTarget target, GridView gridView, int kind) {
        this.generation = generation;
        this.target = target;
        this.gridView = gridView;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.target.generation == this.generation) {
            this.gridView.scheduleLayoutAnimation();
        }
    }
}
