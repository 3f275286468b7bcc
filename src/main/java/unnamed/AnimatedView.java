package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Legacy overlay view of the library pages that fades and moves a child view while a page
 * switches between its list and tile layouts (driven by FadeRunnable and ResetAction). Created
 * empty by its AndroidView factory (DispatchFunction kind 19); the animation state those runnables
 * use belongs to them and is added with them.
 */
public class AnimatedView extends FrameLayout {
    public AnimatedView(Context context) {
        super(context);
    }
}
