package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * Row background of a grouped list: the shadow drawable fills the bounds and the row's own
 * background sits on it, inset by the shadow's left and top padding on each side, so the shadow
 * shows around its edge.
 */
public final class ShadowedBackground extends LayerDrawable {
    public ShadowedBackground(Drawable shadow, Drawable background, int insetHorizontal, int insetVertical) {
        super(new Drawable[]{shadow, background});
        setLayerInset(1, insetHorizontal, insetVertical, insetHorizontal, insetVertical);
    }
}
