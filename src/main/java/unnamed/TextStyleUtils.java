package unnamed;

public abstract class TextStyleUtils {

    /**
     * Builds a style from parentStyle, letting each given value override the parent's. Null, 16L,
     * or zero bits under 0xff00000000L mean "not given", and the parent's value is kept. Returns
     * parentStyle itself when nothing would change, and null when paragraphStyle is of an
     * unhandled type.
     */
    public static final TextStyle mergeTextStyle(
            TextStyle parentStyle, long color, ParagraphStyle paragraphStyle,
            float alpha, long fontSize, FontFamily fontFamily,
            FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis,
            String fontFeatureSettings, long letterSpacing, TextDecoration textDecoration,
            TextGeometricTransform textGeometricTransform, LocaleList localeList, long background,
            TextAlignment textAlign, Shadow shadow, ComposeRuntime composeRuntime) {

        // Zero here means no font size was given. The same mask test is applied to letterSpacing.
        long fontSizeType = fontSize & 0xff00000000L;

        // Every given value is unset or already equal to the parent's: nothing to merge
        if ((fontSizeType == 0L || TextUnitOps.equal(fontSize, parentStyle.fontSize))
                && (paragraphStyle != null || color == 16L || Colors.areEqual(color, parentStyle.brush.getColor()))
                && (fontWeight == null || fontWeight.equals(parentStyle.fontWeight))
                && (fontFamily == null || fontFamily.equals(parentStyle.fontFamily))
                && (fontSynthesis == null || fontSynthesis == parentStyle.fontSynthesis)
                && ((letterSpacing & 0xff00000000L) == 0L || TextUnitOps.equal(letterSpacing, parentStyle.letterSpacing))
                && (textAlign == null || textAlign.equals(parentStyle.textAlign))
                && Equality.equal(paragraphStyle, parentStyle.brush.getBrush())
                && (paragraphStyle == null || alpha == parentStyle.brush.getAlpha())
                && (fontStyle == null || fontStyle.equals(parentStyle.fontStyle))
                && (fontFeatureSettings == null || fontFeatureSettings.equals(parentStyle.fontFeatures))
                && (textDecoration == null || textDecoration.equals(parentStyle.textDecoration))
                && (textGeometricTransform == null || textGeometricTransform.equals(parentStyle.geometricTransform))
                && (localeList == null || localeList.equals(parentStyle.localeList))
                && (background == 16L || Colors.areEqual(background, parentStyle.background))
                && (shadow == null || shadow.equals(parentStyle.shadow))
                && (composeRuntime == null || composeRuntime.equals(parentStyle.runtime))) {
            return parentStyle;
        }

        BrushSpec spanStyle;
        // When paragraphStyle is given, it decides the brush and color is ignored. This matches
        // the early-return test, which skips the color check in that case.
        if (paragraphStyle != null) {
            if (!(paragraphStyle instanceof ColorSpan)) {
                if (!(paragraphStyle instanceof ShaderSource)) {
                    // Neither a ColorSpan nor a ShaderSource: report and give up with null rather
                    // than build a style.
                    ErrorReporter2.report();
                    return null;
                }
                spanStyle = new BrushStyle((ShaderSource) paragraphStyle, alpha);
            } else {
                long colorArgb = ((ColorSpan) paragraphStyle).color;
                // alpha is applied to the span colour here; no separate alpha is kept for a solid
                // colour.
                long blendedColor = Refresher.blend(alpha, colorArgb);

                // A blend result of 16L counts as no colour, so the empty brush is used instead of
                // a solid brush.
                if (blendedColor != 16L) {
                    spanStyle = new SolidColorBrush(blendedColor);
                } else {
                    spanStyle = EmptyBrush.EMPTY;
                }
            }
        } else if (color != 16L) {
            spanStyle = new SolidColorBrush(color);
        } else {
            spanStyle = EmptyBrush.EMPTY;
        }

        BrushSpec parentBrush = parentStyle.brush;
        boolean isBrushStyle = spanStyle instanceof BrushStyle;
        // If both brushes are BrushStyle, the span keeps its own shader. A span brush that is not
        // a BrushStyle is replaced by the parent brush when the parent brush is a BrushStyle or
        // the span is empty. A BrushStyle span over a non-BrushStyle parent is kept as is.
        if (isBrushStyle && parentBrush instanceof BrushStyle) {
            BrushStyle styleBrush = (BrushStyle) spanStyle;
            float alphaVal = styleBrush.alpha;
            // A NaN alpha means unset, so the parent's alpha is inherited.
            spanStyle = new BrushStyle(styleBrush.value, Float.isNaN(alphaVal) ? ((BrushStyle) parentBrush).alpha : alphaVal);
        } else if ((!isBrushStyle || parentBrush instanceof BrushStyle)
                && (!isBrushStyle && parentBrush instanceof BrushStyle || spanStyle.equals(EmptyBrush.EMPTY))) {
            spanStyle = parentBrush;
        }

        // Each remaining field falls back to the parent's value using the same "not given" tests
        // as the early return.
        if (fontSynthesis == null) {
            fontSynthesis = parentStyle.fontSynthesis;
        }

        if (fontSizeType == 0L) {
            fontSize = parentStyle.fontSize;
        }

        if (fontFamily == null) {
            fontFamily = parentStyle.fontFamily;
        }

        if (fontWeight == null) {
            fontWeight = parentStyle.fontWeight;
        }

        if (fontStyle == null) {
            fontStyle = parentStyle.fontStyle;
        }

        if (fontFeatureSettings == null) {
            fontFeatureSettings = parentStyle.fontFeatures;
        }

        if ((letterSpacing & 0xff00000000L) == 0L) {
            letterSpacing = parentStyle.letterSpacing;
        }

        if (textDecoration == null) {
            textDecoration = parentStyle.textDecoration;
        }

        if (textGeometricTransform == null) {
            textGeometricTransform = parentStyle.geometricTransform;
        }

        if (localeList == null) {
            localeList = parentStyle.localeList;
        }

        if (background == 16L) {
            background = parentStyle.background;
        }

        if (textAlign == null) {
            textAlign = parentStyle.textAlign;
        }

        if (shadow == null) {
            shadow = parentStyle.shadow;
        }

        if (composeRuntime == null) {
             composeRuntime = parentStyle.runtime;
        }

        long fontStyleArg = letterSpacing;
        return new TextStyle(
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
        // Static blocks run in textual order, so DefaultBrush is set from Colors.PRIMARY here. A
        // value of 16L yields the empty brush.
        long j = Colors.PRIMARY;
        DefaultBrush = j != 16L ? new SolidColorBrush(j) : EmptyBrush.EMPTY;
    }

    public static final long DefaultFontSize = TextUnits.sp(14);
    public static final long ZeroSpacing = TextUnits.sp(0);
    public static final long DefaultTextColor = Colors.UNSPECIFIED;
    public static final BrushSpec DefaultBrush;
}
