package unnamed;

import android.view.View;

/**
 * What an AnimatedView fades in next (AnimatedView.holder): the view, or null for none.
 */
public final class FadeHolder {
    public View view;
}
