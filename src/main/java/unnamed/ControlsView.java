package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The legacy playback controls, shown while playback is active and hidden otherwise (see
 * ViewVisibilityAction).
 */
public class ControlsView extends FrameLayout {
    public ControlsView(Context context) {
        super(context);
    }

    public final void show() {
        setVisibility(VISIBLE);
    }

    public final void hide() {
        setVisibility(GONE);
    }
}
