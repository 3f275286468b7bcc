@file:JvmName("ComposeTextBridges")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.view.View
import androidx.compose.foundation.PlatformMagnifier
import androidx.compose.foundation.PlatformMagnifierFactory
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.input.pointer.HoverIconModifierNode
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DpTouchBoundsExpansion
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.coerceIn
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.modulate
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit

// Java can't box or unbox Compose text value classes, nor call members whose JVM names are
// mangled (getFontSize-XSAIIZE, copy-v2rsoow, ...) or the synthetic constructors that take them.
// These bridges take and return the raw values instead: Long for TextRange (start in the high 32
// bits, end in the low 32), Color, TextUnit and Constraints; Float for Dp; Int for the Int-backed
// style values. A value-class type that Java keeps boxed (FontStyle, FontSynthesis, BaselineShift,
// TextRange) goes through as Any. The Constraints / Offset bridges are in ComposeUiBridges.kt.

// TextRange

fun boxTextRange(packed: Long): Any = TextRange(packed)

fun unboxTextRange(range: Any): Long = (range as TextRange).packed

// TextRange's own packed value is private; this packs the same way (start high, end low).
private val TextRange.packed: Long
    get() = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

fun textRangeStart(packed: Long): Int = TextRange(packed).start

fun textRangeEnd(packed: Long): Int = TextRange(packed).end

fun textRangeCollapsed(packed: Long): Boolean = TextRange(packed).collapsed

fun textRangeToString(packed: Long): String = TextRange(packed).toString()

/** TextRange.coerceIn: both ends clamped to [minimumValue, maximumValue]. */
fun coerceTextRange(packed: Long, minimumValue: Int, maximumValue: Int): Long =
    TextRange(packed).coerceIn(minimumValue, maximumValue).packed

// TextFieldValue (the served androidx.compose.ui.text.input one)

/** TextFieldValue(text, selection) with no composition. */
fun textFieldValue(text: String, selection: Long): TextFieldValue =
    androidx.compose.ui.text.input.TextFieldValue(text, TextRange(selection))

fun textFieldValueSelection(value: TextFieldValue): Long = value.selection.packed

/** The composition as a boxed TextRange, or null. */
fun textFieldValueComposition(value: TextFieldValue): Any? = value.composition

// ImeOptions / ImeAction as their int codes: keyboard type 0 unspecified, 1 text, 2 ascii,
// 3 number, 4 phone, 5 uri, 6 email, 7 password, 8 number password, 9 decimal; IME action -1
// unspecified, 0 none, 1 default, 2 go, 3 search, 4 send, 5 previous, 6 next, 7 done.

fun imeOptionsKeyboardType(options: ImeOptions): Int =
    when (options.keyboardType) {
        KeyboardType.Text -> 1
        KeyboardType.Ascii -> 2
        KeyboardType.Number -> 3
        KeyboardType.Phone -> 4
        KeyboardType.Uri -> 5
        KeyboardType.Email -> 6
        KeyboardType.Password -> 7
        KeyboardType.NumberPassword -> 8
        KeyboardType.Decimal -> 9
        else -> 0
    }

fun imeOptionsImeAction(options: ImeOptions): Int = imeActions.indexOf(options.imeAction) - 1

fun boxImeAction(imeAction: Int): Any = imeActions.getOrElse(imeAction + 1) { ImeAction.Default }

private val imeActions =
    listOf(
        ImeAction.Unspecified,
        ImeAction.None,
        ImeAction.Default,
        ImeAction.Go,
        ImeAction.Search,
        ImeAction.Send,
        ImeAction.Previous,
        ImeAction.Next,
        ImeAction.Done,
    )

// Colors and foreground styles

/** TextForegroundStyle.color as a packed Color. */
internal fun foregroundColor(style: TextForegroundStyle): Long = style.color.value.toLong()

/** TextForegroundStyle.from(color): a ColorStyle, or Unspecified for the unspecified color. */
internal fun foregroundStyleOf(color: Long): TextForegroundStyle = TextForegroundStyle.from(Color(color.toULong()))

/** SolidColor.value as a packed Color. */
fun solidColorValue(brush: SolidColor): Long = brush.value.value.toLong()

/** Color.modulate(alpha): the color with its alpha multiplied, unchanged for a NaN or >= 1 alpha. */
fun modulateColor(color: Long, alpha: Float): Long = Color(color.toULong()).modulate(alpha).value.toLong()

// SpanStyle: the getters whose JVM names are mangled, and the constructor over a
// TextForegroundStyle (internal and synthetic for Java).

fun spanStyleFontSize(style: SpanStyle): Long = style.fontSize.packedValue

fun spanStyleFontStyle(style: SpanStyle): Any? = style.fontStyle

fun spanStyleFontSynthesis(style: SpanStyle): Any? = style.fontSynthesis

fun spanStyleLetterSpacing(style: SpanStyle): Long = style.letterSpacing.packedValue

fun spanStyleBaselineShift(style: SpanStyle): Any? = style.baselineShift

fun spanStyleBackground(style: SpanStyle): Long = style.background.value.toLong()

/**
 * SpanStyle(textForegroundStyle, ...), TextUnits and Colors packed; fontStyle, fontSynthesis and
 * baselineShift are the boxed values (or null). No platform style: the callers have none.
 */
internal fun spanStyle(
    textForegroundStyle: TextForegroundStyle,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: Any?,
    fontSynthesis: Any?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: Any?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?,
    background: Long,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    drawStyle: DrawStyle?,
): SpanStyle =
    SpanStyle(
        textForegroundStyle = textForegroundStyle,
        fontSize = textUnit(fontSize),
        fontWeight = fontWeight,
        fontStyle = fontStyle as FontStyle?,
        fontSynthesis = fontSynthesis as FontSynthesis?,
        fontFamily = fontFamily,
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = textUnit(letterSpacing),
        baselineShift = baselineShift as BaselineShift?,
        textGeometricTransform = textGeometricTransform,
        localeList = localeList,
        background = Color(background.toULong()),
        textDecoration = textDecoration,
        shadow = shadow,
        platformStyle = null,
        drawStyle = drawStyle,
    )

// TextStyle

/**
 * TextStyle.copy with the slots its callers set (Color and TextUnits packed). A slot whose bit is
 * set in mask keeps the style's own value; the bits are those of TextStyle.copy$default: 0x1 color,
 * 0x2 fontSize, 0x4 fontWeight, 0x20 fontFamily, 0x80 letterSpacing, 0x20000 lineHeight, 0x80000
 * platformStyle (none is passed, so a clear bit means null), 0x100000 lineHeightStyle.
 */
fun textStyleCopy(
    style: TextStyle,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    lineHeight: Long,
    lineHeightStyle: LineHeightStyle?,
    mask: Int,
): TextStyle =
    style.copy(
        color = if (mask and 0x1 != 0) style.color else Color(color.toULong()),
        fontSize = if (mask and 0x2 != 0) style.fontSize else textUnit(fontSize),
        fontWeight = if (mask and 0x4 != 0) style.fontWeight else fontWeight,
        fontFamily = if (mask and 0x20 != 0) style.fontFamily else fontFamily,
        letterSpacing = if (mask and 0x80 != 0) style.letterSpacing else textUnit(letterSpacing),
        lineHeight = if (mask and 0x20000 != 0) style.lineHeight else textUnit(lineHeight),
        platformStyle = if (mask and 0x80000 != 0) style.platformStyle else null,
        lineHeightStyle = if (mask and 0x100000 != 0) style.lineHeightStyle else lineHeightStyle,
    )

private fun textUnit(packed: Long): TextUnit = androidx.compose.ui.unit.TextUnit(packed)

/** LineHeightStyle.Alignment.Center as its top ratio. */
fun lineHeightAlignmentCenter(): Float = LineHeightStyle.Alignment.Center.topRatio

/**
 * LineHeightStyle(alignment, trim, mode) from the raw values: alignment is the top ratio, trim
 * 1 FirstLineTop, 16 LastLineBottom, 17 Both, otherwise None; mode 1 Minimum, otherwise Fixed.
 */
fun lineHeightStyle(alignment: Float, trim: Int, mode: Int): LineHeightStyle =
    LineHeightStyle(
        LineHeightStyle.Alignment(alignment),
        when (trim) {
            1 -> LineHeightStyle.Trim.FirstLineTop
            16 -> LineHeightStyle.Trim.LastLineBottom
            17 -> LineHeightStyle.Trim.Both
            else -> LineHeightStyle.Trim.None
        },
        if (mode == 1) LineHeightStyle.Mode.Minimum else LineHeightStyle.Mode.Fixed,
    )

// Graphics

/** Stroke.join as its int code (0 miter, 1 round, 2 bevel). */
fun strokeJoin(stroke: Stroke): Int =
    when (stroke.join) {
        StrokeJoin.Round -> 1
        StrokeJoin.Bevel -> 2
        else -> 0
    }

/** Stroke.cap as its int code (0 butt, 1 round, 2 square). */
fun strokeCap(stroke: Stroke): Int =
    when (stroke.cap) {
        StrokeCap.Round -> 1
        StrokeCap.Square -> 2
        else -> 0
    }

// Units and layout

fun boxDp(value: Float): Any = Dp(value)

fun boxIntSize(packed: Long): Any = androidx.compose.ui.unit.IntSize(packed)

fun boxIntOffset(packed: Long): Any = androidx.compose.ui.unit.IntOffset(packed)

/** The packed value of a boxed Constraints. */
fun constraintsValue(constraints: Any): Long = (constraints as Constraints).value

// Text layout

/** TextLayoutResult.size as a packed IntSize (width in the high 32 bits). */
fun textLayoutSize(result: TextLayoutResult): Long = result.size.packedValue

/** MultiParagraph.fillBoundingBoxes(range, array, 0): four floats per character of the range. */
fun fillBoundingBoxes(paragraph: MultiParagraph, range: Long, array: FloatArray): FloatArray =
    paragraph.fillBoundingBoxes(TextRange(range), array, 0)

// Matrix (a value class over its 16 floats: Java keeps the FloatArray)

/** A new identity Matrix's values. */
fun matrixValues(): FloatArray = Matrix().values

fun matrixReset(values: FloatArray) = Matrix(values).reset()

fun matrixTranslate(values: FloatArray, x: Float, y: Float) = Matrix(values).translate(x, y)

/** android.graphics.Matrix.setFrom(Matrix). */
fun setAndroidMatrix(matrix: android.graphics.Matrix, values: FloatArray) = matrix.setFrom(Matrix(values))

/** LayoutCoordinates.transformToScreen(Matrix). */
fun transformToScreen(coordinates: LayoutCoordinates, values: FloatArray) = coordinates.transformToScreen(Matrix(values))

// Adapters: implement a Compose type whose abstract members are mangled, and hand Java an
// abstract method with raw values instead.

/** A TextForegroundStyle whose color Java gives as a packed long (getColor()). */
internal abstract class RawTextForegroundStyle : TextForegroundStyle {
    final override val color: Color
        get() = Color(getColor().toULong())

    abstract fun getColor(): Long
}

/**
 * A HoverIconModifierNode whose isRelevantPointerType takes the pointer type as its int code
 * (0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser). overrideDescendants is false, as in every
 * subclass the tree has.
 */
internal abstract class RawHoverIconModifierNode(icon: PointerIcon, touchBoundsExpansion: DpTouchBoundsExpansion?) :
    HoverIconModifierNode(icon, false, touchBoundsExpansion) {
    final override fun isRelevantPointerType(pointerType: PointerType): Boolean =
        isRelevantPointerType(
            when (pointerType) {
                PointerType.Touch -> 1
                PointerType.Mouse -> 2
                PointerType.Stylus -> 3
                PointerType.Eraser -> 4
                else -> 0
            }
        )

    abstract fun isRelevantPointerType(pointerType: Int): Boolean
}

/**
 * A PlatformMagnifierFactory whose create gets only the view and the density (the sizes, zoom and
 * text-default flag are not used), and whose canUpdateZoom is isSupported().
 */
internal abstract class RawPlatformMagnifierFactory : PlatformMagnifierFactory {
    final override val canUpdateZoom: Boolean
        get() = isSupported()

    final override fun create(
        view: View,
        useTextDefault: Boolean,
        size: DpSize,
        cornerRadius: Dp,
        elevation: Dp,
        clippingEnabled: Boolean,
        density: Density,
        initialZoom: Float,
    ): PlatformMagnifier = createMagnifier(view, density)

    abstract fun isSupported(): Boolean

    abstract fun createMagnifier(view: View, density: Density): PlatformMagnifier
}
