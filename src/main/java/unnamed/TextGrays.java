/*
 * Two opaque gray color ints, a dark one and a light one.
 */
package unnamed;

import android.graphics.Color;

public abstract class TextGrays {
    public static final int darkGray = Color.rgb(53, 53, 57);
    public static final int lightGray = Color.rgb(164, 167, 172);
}
