/*
 * Forwards a drawable resource id, the caller's composer and its changed flags unchanged to
 * Compose's painterResource.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** painterResource for PlayingDiscComposables, called with its own composer. */
public final class UiHelpers {
    /**
     * Static access only.
     */
    private UiHelpers() {
    }

    /** painterResource(id). */
    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
