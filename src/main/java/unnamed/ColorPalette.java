package unnamed;

import android.graphics.Color;

/**
 * Text colours of the legacy list rows, as opaque packed ARGB ints.
 */
public abstract class ColorPalette {
    // Album names and artists in the album rows.
    public static final int textColor = Color.rgb(53, 53, 57);
    // First line of a list row.
    public static final int primaryText = Color.rgb(53, 53, 57);
    // Second line of a list row, such as a track count.
    public static final int secondaryText = Color.rgb(142, 142, 147);
}
