/*
 * Shape that always returns a generic Outline of its stored Path. Size, layout direction and
 * density are ignored, so the outline is the same for any bounds.
 */
package unnamed;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class SessionFactory extends RawShape {
    public final Path store;

    public SessionFactory(Path st) {
        this.store = st;
    }

    @Override
    public final Outline create(long size, LayoutDirection layout, Density density) {
        return new Outline.Generic(this.store);
    }
}
