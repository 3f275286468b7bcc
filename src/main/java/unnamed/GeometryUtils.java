package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewParent;

/**
 * Helpers of the legacy album list and grid: row text colours, and view positions measured
 * against an ancestor for the list/grid switch animation.
 */
public final class GeometryUtils {
    // Name of the album or row that holds the playing song.
    public static final int selectedColor = Color.rgb(230, 64, 64);
    public static final int highlightColor = Color.rgb(230, 64, 64);
    // Name of any other row.
    public static final int normalColor = Color.rgb(53, 53, 57);

    private GeometryUtils() {
    }

    /**
     * X of view in the coordinates of ancestor: the views' x positions (translation included)
     * summed up the parent chain, stopping below ancestor. A view outside ancestor is measured
     * against the root.
     */
    public static float relativeX(View view, View ancestor) {
        float x = 0.0f;
        View current = view;
        while (current != null && current != ancestor) {
            x += current.getX();
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return x;
    }

    /**
     * Y counterpart of relativeX.
     */
    public static float relativeY(View view, View ancestor) {
        float y = 0.0f;
        View current = view;
        while (current != null && current != ancestor) {
            y += current.getY();
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return y;
    }
}
