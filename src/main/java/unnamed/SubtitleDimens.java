/*
 * Shared subtitle and card styling: three text styles, a shape, a default colour and dimension
 * constants. easeOutCubic turns an elapsed value into an eased progress between 0 and 1, and other
 * code uses it for fade-in timing. All styles are built once in the static initializer.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.ranges.RangesKt;

public abstract class SubtitleDimens {
    public static final EaseCurve cardShape;
    public static final TextStyle titleTextStyle;
    public static final TextStyle bodyTextStyle;
    public static final TextStyle labelTextStyle;
    public static final long defaultColor;
    public static final float iconSizeSmall = 16f;
    public static final float iconSizeLarge = 18f;
    public static final float gapSmall = 13.666667f;
    public static final float gapMedium = 22.333334f;
    public static final float contentPadding = 16f;
    public static final float buttonHeight = 41f;
    public static final float disabledAlpha = 0.7f;
    public static final float cardHeight = 51.299988f;
    public static final float cornerRadius = 5f;
    public static final float posterWidth = 186f;
    public static final float textInset = 19f;
    public static final float captionSize = 14f;
    public static final float dotSize = 6f;
    public static final float fieldHeight = 41f;
    public static final float sliderWidth = 60f;
    public static final float chipHeight = 26.5f;
    public static final float thumbSize = 31f;
    public static final float minTouch = 48f;

    static {
        // The theme's standard token is not in the tree: unspecified lets the text's own colour apply.
        defaultColor = ColorKt.UnspecifiedColor;
        // Packed ARGB colour values passed to Compose's Color; each one feeds exactly one of the
        // text styles below.
        long titleColor = ColorKt.Color(4285229935L);
        long bodyColor = ColorKt.Color(2285056819L);
        long labelColor = ColorKt.Color(4285756018L);
        titleTextStyle = ComposeValueBridges.textStyleOf(titleColor, TextUnitKt.getSp(18), FontWeight.Companion.getMedium());

        bodyTextStyle = ComposeValueBridges.textStyleOf(bodyColor, TextUnitKt.getSp(11), null);

        labelTextStyle = ComposeValueBridges.textStyleOf(labelColor, TextUnitKt.getSp(12), FontWeight.Companion.getMedium());

        cardShape = new EaseCurve(9);
    }

    /**
     * Eases value over the window [start, start + duration] and clamps outside it. For value 275,
     * start 155 and duration 240, progress is 0.5, remaining is 0.5, and the result is 1 - 0.125 =
     * 0.875.
     */
    public static final float easeOutCubic(float value, int start, int duration) {
        // A zero or negative duration would divide by zero below, so it counts as already
        // finished.
        if (duration <= 0) {
            return 1.0f;
        }
        // Clamping makes any value at or before start give 0 and any value at or after start +
        // duration give 1.
        float progress = RangesKt.coerceIn((value - start) / duration, 0.0f, 1.0f);
        float remaining = 1.0f - progress;
        return 1.0f - (remaining * remaining * remaining);
    }
}
