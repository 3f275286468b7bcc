package unnamed;

/**
 * One frame of an AlbumCoverView fade, reposted until the fade ends; a step whose generation is no
 * longer the view's current one (the fade was cancelled or restarted) does nothing. Direction 1
 * fades the cover in, direction 0 fades it out and then hides the view.
 */
public final class FadeStep implements Runnable {
    // The share of the whole fade one frame advances: about 200 ms at 60 frames a second.
    public static final float STEP = 0.08f;

    public final int generation;
    public final AlbumCoverView view;
    public final int direction;

    public FadeStep(int generation, AlbumCoverView view, int direction) {
        this.generation = generation;
        this.view = view;
        this.direction = direction;
    }

    @Override
    public final void run() {
        AlbumCoverView view = this.view;
        if (view.fadeGeneration != this.generation) {
            return;
        }
        // fadeProgress is the cover's opacity: a fade in raises it to 1, a fade out lowers it from
        // where it is to 0 and then hides the view.
        float progress;
        if (this.direction == 1) {
            progress = Math.min(1.0f, view.fadeProgress + STEP);
        } else {
            progress = Math.max(0.0f, view.fadeProgress - STEP);
        }
        view.fadeProgress = progress;
        view.imageView.setAlpha(progress);
        if (this.direction == 1 ? progress >= 1.0f : progress <= 0.0f) {
            if (this.direction == 0) {
                view.hideImmediately();
            }
            return;
        }
        view.postOnAnimation(this);
    }
}
