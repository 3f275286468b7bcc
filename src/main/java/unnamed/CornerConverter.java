package unnamed;

import android.widget.Button;

/**
 * Static helpers of the legacy views.
 */
public final class CornerConverter {
    private CornerConverter() {
    }

    /**
     * Turns a plain Button of a title bar into an icon button: its background drawable is the
     * icon, so the text, the minimum size, the padding and the raised press animation of the
     * default button style are removed.
     */
    public static void applyStyle(Button button) {
        button.setText(null);
        button.setAllCaps(false);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        button.setMinHeight(0);
        button.setMinimumHeight(0);
        button.setPadding(0, 0, 0, 0);
        button.setStateListAnimator(null);
    }
}
