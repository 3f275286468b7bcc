/*
 * Merges a set of optional text attributes onto a parent SpanStyle and holds default text
 * constants. mergeTextStyle first checks whether every given value is unset or matches the parent
 * and then returns the parent unchanged; otherwise it resolves the foreground from the brush or
 * color, reconciles it with the parent's foreground, fills each unset argument from the parent,
 * and builds a new style through ComposeTextBridges.spanStyle. Several parameter names do not
 * match their types: fontFamily holds a FontWeight, fontWeight a FontStyle, fontStyle a
 * FontSynthesis and fontSynthesis a FontFamily.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextForegroundStyle;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextStyleUtils {

    /**
     * Builds a style from parentStyle, letting each given value override the parent's. Null, 16L,
     * or zero bits under 0xff00000000L mean "not given", and the parent's value is kept. Returns
     * parentStyle itself when nothing would change, and throws NoWhenBranchMatchedException when
     * paragraphStyle is of an unhandled type.
     */
    public static final SpanStyle mergeTextStyle(
            SpanStyle parentStyle, long color, Brush paragraphStyle,
            float alpha, long fontSize, FontWeight fontFamily,
            FontStyle fontWeight, FontSynthesis fontStyle, FontFamily fontSynthesis,
            String fontFeatureSettings, long letterSpacing, BaselineShift textDecoration,
            TextGeometricTransform textGeometricTransform, LocaleList localeList, long background,
            TextDecoration textAlign, Shadow shadow, DrawStyle composeRuntime) {

        // Keeps only bits 32 to 39 of fontSize; a value whose set bits are all in the low 32 bits
        // gives 0 here, so the parent's size is used.
        long fontSizeType = fontSize & 0xff00000000L;

        // Every given value is unset or already equal to the parent's: nothing to merge
        if ((fontSizeType == 0L || fontSize == ComposeTextBridges.spanStyleFontSize(parentStyle))
                && (paragraphStyle != null || color == 16L || color == ComposeTextBridges.foregroundColor(parentStyle.getTextForegroundStyle$ui_text()))
                && (fontWeight == null || fontWeight.equals(ComposeTextBridges.spanStyleFontStyle(parentStyle)))
                && (fontFamily == null || fontFamily.equals(parentStyle.getFontWeight()))
                && (fontSynthesis == null || fontSynthesis == parentStyle.getFontFamily())
                && ((letterSpacing & 0xff00000000L) == 0L || letterSpacing == ComposeTextBridges.spanStyleLetterSpacing(parentStyle))
                && (textAlign == null || textAlign.equals(parentStyle.getTextDecoration()))
                && Intrinsics.areEqual(paragraphStyle, parentStyle.getTextForegroundStyle$ui_text().getBrush())
                && (paragraphStyle == null || alpha == parentStyle.getTextForegroundStyle$ui_text().getAlpha())
                && (fontStyle == null || fontStyle.equals(ComposeTextBridges.spanStyleFontSynthesis(parentStyle)))
                && (fontFeatureSettings == null || fontFeatureSettings.equals(parentStyle.getFontFeatureSettings()))
                && (textDecoration == null || textDecoration.equals(ComposeTextBridges.spanStyleBaselineShift(parentStyle)))
                && (textGeometricTransform == null || textGeometricTransform.equals(parentStyle.getTextGeometricTransform()))
                && (localeList == null || localeList.equals(parentStyle.getLocaleList()))
                && (background == 16L || background == ComposeTextBridges.spanStyleBackground(parentStyle))
                && (shadow == null || shadow.equals(parentStyle.getShadow()))
                && (composeRuntime == null || composeRuntime.equals(parentStyle.getDrawStyle()))) {
            // Returns the same instance rather than an equal copy.
            return parentStyle;
        }

        TextForegroundStyle spanStyle;
        // A non-null brush takes priority, and color is then ignored both here and in the
        // unchanged check above.
        if (paragraphStyle != null) {
            if (!(paragraphStyle instanceof SolidColor)) {
                if (!(paragraphStyle instanceof ShaderBrush)) {
                    // Neither a SolidColor nor a ShaderBrush: report it and build no style.
                    throw new NoWhenBranchMatchedException();
                }
                // alpha is stored as given, so a NaN alpha reaches the reconcile step below, where
                // a parent brush supplies its alpha instead.
                spanStyle = new BrushStyle((ShaderBrush) paragraphStyle, alpha);
            } else {
                long colorArgb = ComposeTextBridges.solidColorValue((SolidColor) paragraphStyle);
                // A solid brush becomes a plain color style after its color is modulated by alpha;
                // a result equal to 16L counts as unset.
                long blendedColor = ComposeTextBridges.modulateColor(colorArgb, alpha);

                if (blendedColor != 16L) {
                    spanStyle = ComposeTextBridges.foregroundStyleOf(blendedColor);
                } else {
                    spanStyle = TextForegroundStyle.Unspecified.INSTANCE;
                }
            }
        } else if (color != 16L) {
            spanStyle = ComposeTextBridges.foregroundStyleOf(color);
        } else {
            spanStyle = TextForegroundStyle.Unspecified.INSTANCE;
        }

        TextForegroundStyle parentBrush = parentStyle.getTextForegroundStyle$ui_text();
        boolean isBrushStyle = spanStyle instanceof BrushStyle;
        // Reconciles with the parent's foreground: two brushes keep the new brush, a new brush
        // over a parent color keeps the new brush, a parent brush wins over any non-brush new
        // style, and between two non-brush styles the new one is kept unless it is Unspecified.
        if (isBrushStyle && parentBrush instanceof BrushStyle) {
            BrushStyle styleBrush = (BrushStyle) spanStyle;
            float alphaVal = styleBrush.alpha;
            // A NaN alpha on the new brush falls back to the parent brush's alpha; for NaN over a
            // parent alpha of 0.5 the result uses 0.5.
            spanStyle = new BrushStyle(styleBrush.value, Float.isNaN(alphaVal) ? ((BrushStyle) parentBrush).alpha : alphaVal);
        } else if ((!isBrushStyle || parentBrush instanceof BrushStyle)
                && (!isBrushStyle && parentBrush instanceof BrushStyle || spanStyle.equals(TextForegroundStyle.Unspecified.INSTANCE))) {
            spanStyle = parentBrush;
        }

        // From here each argument left null or unset is replaced by the parent's value for the
        // same attribute, mirroring the tests in the unchanged check.
        if (fontSynthesis == null) {
            fontSynthesis = parentStyle.getFontFamily();
        }

        // Reuses the mask computed at the top, so the same unset test applies as in the shortcut.
        if (fontSizeType == 0L) {
            fontSize = ComposeTextBridges.spanStyleFontSize(parentStyle);
        }

        if (fontFamily == null) {
            fontFamily = parentStyle.getFontWeight();
        }

        if (fontWeight == null) {
            fontWeight = (FontStyle) ComposeTextBridges.spanStyleFontStyle(parentStyle);
        }

        if (fontStyle == null) {
            fontStyle = (FontSynthesis) ComposeTextBridges.spanStyleFontSynthesis(parentStyle);
        }

        if (fontFeatureSettings == null) {
            fontFeatureSettings = parentStyle.getFontFeatureSettings();
        }

        // letterSpacing uses the same bits 32 to 39 test as fontSize.
        if ((letterSpacing & 0xff00000000L) == 0L) {
            letterSpacing = ComposeTextBridges.spanStyleLetterSpacing(parentStyle);
        }

        if (textDecoration == null) {
            textDecoration = (BaselineShift) ComposeTextBridges.spanStyleBaselineShift(parentStyle);
        }

        if (textGeometricTransform == null) {
            textGeometricTransform = parentStyle.getTextGeometricTransform();
        }

        if (localeList == null) {
            localeList = parentStyle.getLocaleList();
        }

        // For background, as for color, 16L is the unset value.
        if (background == 16L) {
            background = ComposeTextBridges.spanStyleBackground(parentStyle);
        }

        if (textAlign == null) {
            textAlign = parentStyle.getTextDecoration();
        }

        if (shadow == null) {
            shadow = parentStyle.getShadow();
        }

        if (composeRuntime == null) {
             composeRuntime = parentStyle.getDrawStyle();
        }

        // letterSpacing goes in the slot after fontFeatureSettings; the local name fontStyleArg
        // does not change that.
        long fontStyleArg = letterSpacing;
        // Arguments follow spanStyle's order: foreground, size, FontWeight, FontStyle,
        // FontSynthesis, FontFamily, feature settings, letter spacing, baseline shift, geometric
        // transform, locales, background, decoration, shadow and draw style.
        return ComposeTextBridges.spanStyle(
                spanStyle,
                fontSize,
                fontFamily,
                fontWeight,
                fontStyle,
                fontSynthesis,
                fontFeatureSettings,
                fontStyleArg,
                textDecoration,
                textGeometricTransform,
                localeList,
                background,
                textAlign,
                shadow,
                composeRuntime
        );
    }

    static {
        // Static blocks run in textual order, so DefaultBrush is set from Color.Black here. A
        // value of 16L yields the empty brush.
        long j = ColorKt.Color(0xFF000000L);
        // This is the only assignment to the final DefaultBrush; assigning it above its
        // declaration is legal because the left side is a plain simple name.
        DefaultBrush = j != 16L ? ComposeTextBridges.foregroundStyleOf(j) : TextForegroundStyle.Unspecified.INSTANCE;
    }

    /**
     * 14 sp, held as the long form of a TextUnit.
     */
    public static final long DefaultFontSize = TextUnitKt.getSp(14);
    public static final long ZeroSpacing = TextUnitKt.getSp(0);
    public static final long DefaultTextColor = ColorKt.UnspecifiedColor;
    public static final TextForegroundStyle DefaultBrush;
}
