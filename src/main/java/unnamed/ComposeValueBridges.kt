@file:JvmName("ComposeValueBridges")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.activity.BackEventCompat
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

// Java can't call Compose members whose parameters or results are value classes (their JVM names
// are mangled) nor the synthetic constructors that take them. These bridges take the raw values
// instead: Long for Color and TextUnit, Float for Dp.

/** TextStyle(color, fontSize, fontWeight), the other attributes left unspecified. */
fun textStyleOf(color: Long, fontSize: Long, fontWeight: FontWeight?): TextStyle =
    TextStyle.Default.copy(color = Color(color.toULong()), fontSize = androidx.compose.ui.unit.TextUnit(fontSize), fontWeight = fontWeight)

/** TextStyle.color, packed. */
fun textStyleColor(style: TextStyle): Long = style.color.value.toLong()

/** color laid over styleColor when styleColor is given, else color itself (packed colours). */
fun segmentColor(styleColor: Long, color: Long): Long {
    val base = Color(styleColor.toULong())
    return if (base.isSpecified) Color(color.toULong()).compositeOver(base).value.toLong() else color
}

/** style with its colour replaced (TextStyle.copy(color = color)). */
fun textStyleWithColor(style: TextStyle, color: Long): TextStyle = style.copy(color = Color(color.toULong()))

/** Arrangement.spacedBy(space) for rows and columns. */
fun spacedByDp(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** The painter Image(bitmap) draws a bitmap with. */
fun bitmapPainter(bitmap: ImageBitmap): Painter = BitmapPainter(bitmap)

/** SpanStyle(color), the other attributes left unspecified. */
fun spanStyleOf(color: Long): SpanStyle = SpanStyle(color = Color(color.toULong()))

/** Density.roundToPx for a dp value. */
fun dpRoundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }

/** Density.toDp for a pixel count, as a float. */
fun pxToDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

/** BoxWithConstraintsScope.maxWidth, in dp. */
fun constraintsScopeMaxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

/** BoxWithConstraintsScope.maxHeight, in dp. */
fun constraintsScopeMaxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

/** Density.toPx for a dp value. */
fun dpToPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

/** The x coordinate of a pointer change's position. */
fun pointerPositionX(change: PointerInputChange): Float = change.position.x

// Modifiers with Dp arguments (floats here)

fun widthDp(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun heightDp(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun sizeDp(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun sizeDp(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

/** Modifier.heightIn(min = minHeight). */
fun minHeightDp(modifier: Modifier, minHeight: Float): Modifier = modifier.heightIn(min = minHeight.dp)

/** Modifier.offset(x, y). */
fun offsetDp(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

/**
 * Modifier.padding(start, top, end, bottom). As in the Kotlin call with default arguments, bit n of
 * defaults set means side n (start, top, end, bottom) was left out and is 0.
 */
fun paddingDp(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    modifier.padding(
        if (defaults and 1 != 0) 0.dp else start.dp,
        if (defaults and 2 != 0) 0.dp else top.dp,
        if (defaults and 4 != 0) 0.dp else end.dp,
        if (defaults and 8 != 0) 0.dp else bottom.dp,
    )

/** Modifier.padding(horizontal, vertical); bit 0 / bit 1 of defaults leave out horizontal / vertical. */
fun paddingSymmetricDp(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    modifier.padding(
        horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
    )

/** Modifier.padding(all). */
fun paddingDp(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** PaddingValues(horizontal, vertical) in dp. */
fun paddingValuesDp(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)

/** The top of a PaddingValues, in dp. */
fun topPaddingDp(padding: PaddingValues): Float = padding.calculateTopPadding().value

/** Modifier.clickable without indication, its presses reported to interactionSource. */
fun clickableNoRipple(modifier: Modifier, interactionSource: MutableInteractionSource?, onClick: () -> Unit): Modifier =
    modifier.clickable(interactionSource = interactionSource, indication = null, onClick = onClick)

/** Modifier.background(color) with the rectangle shape. */
fun backgroundColor(color: Long, modifier: Modifier): Modifier = modifier.background(Color(color.toULong()))

// Composables whose JVM names are mangled: called through reflection with the composer, as the
// Compose compiler would call them.

private val basicText: Method by lazy {
    Class.forName("androidx.compose.foundation.text.BasicTextKt").methods.first {
        it.name.startsWith("BasicText-") && it.parameterTypes.size == 13 && it.parameterTypes[0] == String::class.java
    }
}

/**
 * One text element: style with color and fontSize merged in (0 when not given), overflow (a
 * TextOverflow value, 0 when not given), softWrap, maxLines and minLines (0 when not given).
 * Drawn with foundation BasicText.
 */
fun textLine(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle, composer: Composer,
) {
    val merged = mergedStyle(style, color, fontSize, letterSpacing, lineHeight)
    basicText.invoke(
        null, text, modifier ?: Modifier, merged, null, if (overflow == 0) 1 else overflow, softWrap,
        if (maxLines < 1) Int.MAX_VALUE else maxLines, if (minLines < 1) 1 else minLines, null, null, composer, 0, 0,
    )
}

/** style with color (0: unspecified), fontSize, letterSpacing and lineHeight merged in. */
private fun mergedStyle(style: TextStyle, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long): TextStyle =
    style.merge(
        TextStyle.Default.copy(
            color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
            fontSize = androidx.compose.ui.unit.TextUnit(fontSize),
            letterSpacing = androidx.compose.ui.unit.TextUnit(letterSpacing),
            lineHeight = androidx.compose.ui.unit.TextUnit(lineHeight),
        )
    )

private val basicAnnotatedText: Method by lazy {
    Class.forName("androidx.compose.foundation.text.BasicTextKt").methods.first {
        it.name.startsWith("BasicText-") && it.parameterTypes.size == 15 && it.parameterTypes[0] == AnnotatedString::class.java
    }
}

/** textLine for styled text (AnnotatedString), drawn with foundation BasicText. */
fun annotatedTextLine(
    text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle, composer: Composer,
) {
    val merged = mergedStyle(style, color, fontSize, letterSpacing, lineHeight)
    basicAnnotatedText.invoke(
        null, text, modifier ?: Modifier, merged, null, if (overflow == 0) 1 else overflow, softWrap,
        if (maxLines < 1) Int.MAX_VALUE else maxLines, if (minLines < 1) 1 else minLines, emptyMap<String, Any>(), null, null,
        composer, 0, 0, 0,
    )
}

/**
 * The body of a PredictiveBackHandler for a page stack: follows the gesture into state (enabled,
 * progress), runs onBack when it completes, and resets the state however it ends.
 */
@Suppress("UNCHECKED_CAST")
fun predictiveBackBlock(state: SliderValueState, onBack: () -> Unit): suspend (Flow<BackEventCompat>) -> Unit = { events ->
    try {
        events.collect { event ->
            (state.enabledState as MutableState<Any?>).value = true
            (state.valueState as MutableState<Any?>).value = event.progress
        }
        onBack()
    } finally {
        state.reset()
    }
}
