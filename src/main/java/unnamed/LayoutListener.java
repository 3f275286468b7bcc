package unnamed;

import android.view.ViewTreeObserver;
import android.widget.ListView;

import kotlin.jvm.functions.Function0;

/**
 * Waits for the list's next layout in the tile-to-list switch (kind 0), then removes itself and
 * starts the grid-to-list animation, unless a later switch took over (generation).
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ListView listView;
    public final int generation;
    public final AlbumAnimationTarget target;
    public final Function0 animation;
    public final int kind;

    public LayoutListener(ListView listView, int generation, AlbumAnimationTarget target, Function0 animation, int kind) {
        this.listView = listView;
        this.generation = generation;
        this.target = target;
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        this.listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (this.target.generation == this.generation) {
            this.animation.invoke();
        }
    }
}
