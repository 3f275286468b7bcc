package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Colours of the Compose screens, as packed Color values.
 */
public abstract class Palette {
    /**
     * Page background behind lists and settings: the light grey of the legacy list screens.
     */
    public static final long background = ColorKt.Color(0xFFF7F7F7L);
}
