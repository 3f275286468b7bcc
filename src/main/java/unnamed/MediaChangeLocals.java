package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local that hands a MediaChangeSource to the screens below its provider. */
public final class MediaChangeLocals {
    /** The source of media-library changes; null where none is provided. */
    public static final ProvidableCompositionLocal current = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private MediaChangeLocals() {
    }
}
