/*
 * Lets Java code call Compose and Material 3 with plain numbers: value classes cross as a Float of
 * dp or a packed Long, and inline, mangled or library-internal members get ordinary JVM names.
 * Most functions rebuild the Compose value, make one library call and unpack the result.
 * lightColorScheme and darkColorScheme pass 44 packed roles and two bit masks to rolesOf, which
 * merges them with the matching default scheme into 48 colours for schemeOf to build from.
 * updaterSet and setCompositeKeyHash read and write the composer's slots, so they belong inside a
 * composition where a layout node's group expects them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("ComposeScreenBridges")

package unnamed

import android.content.Context
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorResourceHelper
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.material3.TonalPalette
import androidx.compose.material3.tokens.TypeScaleTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

// Bridges for the app's Compose screens: Compose functions whose JVM names are
// mangled (value classes) or that are inline, taken and returned as raw values (Float for Dp, Long
// for Color, Offset, IntOffset, IntSize, Size and TextUnit).

// Offset (packed long)

fun offsetEqual(first: Long, second: Long): Boolean = Offset(first) == Offset(second)

/**
 * The text comes from Offset's own toString, so it follows that library's format, including the
 * form it uses for an unspecified offset.
 */
fun offsetToString(offset: Long): String = Offset(offset).toString()

// IntSize (boxed for Java as Any)

/** The packed value of a boxed IntSize. */
fun intSizePacked(size: Any): Long = (size as IntSize).packedValue

// Dp (Float)

fun dpCompare(first: Float, second: Float): Int = Dp(first).compareTo(Dp(second))

// Layout modifiers with Dp arguments

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

/**
 * The Float is a dp value, so height(m, 48f) sets 48 dp, not 48 pixels.
 */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

/**
 * Sets width and height to the same value: size(m, 24f) gives a 24 dp by 24 dp box.
 */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

/**
 * Arguments run start, top, end, bottom; start and end follow the layout direction, so in a
 * right-to-left layout start pads the right edge.
 */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

/**
 * Returns maxWidth as a Float of dp; when the incoming width constraint is unbounded, as inside a
 * horizontally scrolling parent, maxWidth is Dp.Infinity and the result is
 * Float.POSITIVE_INFINITY.
 */
fun boxMaxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

/**
 * The height counterpart of boxMaxWidth; a vertically scrolling parent yields infinity here, so
 * arithmetic on the result can give infinity or NaN.
 */
fun boxMaxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

// Animation

/** scaleIn with the default transform origin (the centre). */
fun scaleInCentered(animationSpec: FiniteAnimationSpec<Float>, initialScale: Float): EnterTransition =
    scaleIn(animationSpec, initialScale)

/** scaleOut with the default transform origin (the centre). */
fun scaleOutCentered(animationSpec: FiniteAnimationSpec<Float>, targetScale: Float): ExitTransition =
    scaleOut(animationSpec, targetScale)

// Layout node updates (the inline body of ReusableComposeNode / Layout)

/** Updater.set: applies setter to the node when inserting or when value differs from the last one. */
@Suppress("UNCHECKED_CAST")
fun updaterSet(composer: Composer, value: Any?, setter: Function2<*, *, Unit>) {
    // Updater.set compares value with the one stored in the node's slot. The unchecked cast means
    // the setter receives node and value without type checks, so a setter written for another node
    // or value type fails with a ClassCastException when the change is applied, not at this call.
    Updater<Any?>(composer).set(value, setter as (Any?, Any?) -> Unit)
}

/** Sets the node's composite key hash as Layout does: when inserting or when the hash changed. */
fun setCompositeKeyHash(composer: Composer, hash: Int) {
    // SetCompositeKeyHash is the node setter ComposeUiNode exposes for this hash.
    val block = ComposeUiNode.SetCompositeKeyHash
    // rememberedValue reads the next slot of the current group, so this call has to sit at the
    // same place in the node's group on every composition; the boxed hash is compared with !=, so
    // an equal hash skips both the write and the node update.
    if (composer.inserting || composer.rememberedValue() != hash) {
        // The new hash is stored before the change is queued so the next composition compares
        // against it; with 7 stored and 7 passed again, nothing happens.
        composer.updateRememberedValue(hash)
        // Queues block with hash for the current node; the node sees the hash only when the
        // composer applies its changes, not during this call.
        composer.apply(hash, block)
    }
}

// Density

fun roundToPx(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }

// Text

/** style with its text alignment set to TextAlign.Center. */
fun textStyleCentered(style: TextStyle): TextStyle = style.copy(textAlign = TextAlign.Center)

/** Material 3 Text with the given maximum of lines and style, every other parameter at its default. */
@Composable
fun text(text: String, modifier: Modifier, maxLines: Int, style: TextStyle) {
    // maxLines and style go by name because Text has other parameters between modifier and them;
    // text beyond maxLines is handled by Text's default overflow.
    Text(text, modifier, maxLines = maxLines, style = style)
}

// Clicks

/** Modifier.clickable with the given interaction source and no indication. */
fun clickableNoIndication(modifier: Modifier, interactionSource: MutableInteractionSource, onClick: () -> Unit): Modifier =
    modifier.clickable(interactionSource, null, onClick = onClick)

/**
 * Pads all four sides by the same dp value: paddingAll(m, 8f) equals padding(m, 8f, 8f, 8f, 8f).
 */
fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

/**
 * Top and bottom padding need no layout direction, unlike start and end, so PaddingValues alone is
 * enough and the dp value comes back as a Float.
 */
fun paddingTop(padding: PaddingValues): Float = padding.calculateTopPadding().value

/**
 * The bottom counterpart of paddingTop: PaddingValues(bottom = 56.dp) gives 56f.
 */
fun paddingBottom(padding: PaddingValues): Float = padding.calculateBottomPadding().value

// Material 3 colour schemes

/** The 48 roles of lightColorScheme / darkColorScheme, in their parameter order. */
private fun roles(s: ColorScheme): List<Color> = listOf(
    s.primary,
    s.onPrimary,
    s.primaryContainer,
    s.onPrimaryContainer,
    s.inversePrimary,
    s.secondary,
    s.onSecondary,
    s.secondaryContainer,
    s.onSecondaryContainer,
    s.tertiary,
    s.onTertiary,
    s.tertiaryContainer,
    s.onTertiaryContainer,
    s.background,
    s.onBackground,
    s.surface,
    s.onSurface,
    s.surfaceVariant,
    s.onSurfaceVariant,
    s.surfaceTint,
    s.inverseSurface,
    s.inverseOnSurface,
    s.error,
    s.onError,
    s.errorContainer,
    s.onErrorContainer,
    s.outline,
    s.outlineVariant,
    s.scrim,
    s.surfaceBright,
    s.surfaceContainer,
    s.surfaceContainerHigh,
    s.surfaceContainerHighest,
    s.surfaceContainerLow,
    s.surfaceContainerLowest,
    s.surfaceDim,
    s.primaryFixed,
    s.primaryFixedDim,
    s.onPrimaryFixed,
    s.onPrimaryFixedVariant,
    s.secondaryFixed,
    s.secondaryFixedDim,
    s.onSecondaryFixed,
    s.onSecondaryFixedVariant,
    s.tertiaryFixed,
    s.tertiaryFixedDim,
    s.onTertiaryFixed,
    s.onTertiaryFixedVariant,
)

/**
 * The roles of a scheme as the decompiled calls give them: 44 packed colours (the 48 roles in order
 * without the four error roles, which they never set) and the two default masks of the 48
 * parameters (bit n of mask0, or bit n - 32 of mask1, set: role n keeps its default from defaults;
 * surfaceTint defaults to the primary colour).
 */
private fun rolesOf(colors: LongArray, mask0: Int, mask1: Int, defaults: ColorScheme): List<Color> {
    // Inserts four placeholders at index 22 so the 44 given colours line up with the 48 roles:
    // outline, given at index 22, moves to 26, its place in roles. A placeholder is read only for
    // an error role whose mask bit is clear.
    val given = colors.toMutableList().apply { addAll(22, listOf(0L, 0L, 0L, 0L)) }
    // The default colour of every role, taken from the light or dark scheme the caller passed.
    val defaultRoles = roles(defaults)
    // Filled strictly in role order, which lets the surfaceTint case read picked[0] after primary
    // has been chosen.
    val picked = ArrayList<Color>(48)
    for (n in 0 until 48) {
        // Roles 0 to 31 test mask0 and roles 32 to 47 test mask1: surfaceTint (n = 19) tests mask0
        // bit 0x80000 and secondaryFixed (n = 40) tests mask1 bit 0x100. The infix and binds
        // tighter than !=, so the mask is applied before the comparison, and n = 31 still works
        // with 1 shl 31 as the sign bit.
        val isDefault = if (n < 32) mask0 and (1 shl n) != 0 else mask1 and (1 shl (n - 32)) != 0
        picked += when {
            // A given colour is rebuilt from its packed bits unchanged, the inverse of
            // value.toLong() in colorResource and the tone readers.
            !isDefault -> Color(given[n].toULong())
            // A defaulted surfaceTint copies whatever primary ended up as, given or default, not
            // the default scheme's own surfaceTint: with primary given and bit 19 set, the tint
            // equals the given primary.
            n == 19 -> picked[0]
            else -> defaultRoles[n]
        }
    }
    // Always 48 entries, in the order schemeOf reads them.
    return picked
}

/** lightColorScheme as the decompiled calls pass it (see rolesOf). */
fun lightColorScheme(
    primary: Long,
    onPrimary: Long,
    primaryContainer: Long,
    onPrimaryContainer: Long,
    inversePrimary: Long,
    secondary: Long,
    onSecondary: Long,
    secondaryContainer: Long,
    onSecondaryContainer: Long,
    tertiary: Long,
    onTertiary: Long,
    tertiaryContainer: Long,
    onTertiaryContainer: Long,
    background: Long,
    onBackground: Long,
    surface: Long,
    onSurface: Long,
    surfaceVariant: Long,
    onSurfaceVariant: Long,
    surfaceTint: Long,
    inverseSurface: Long,
    inverseOnSurface: Long,
    outline: Long,
    outlineVariant: Long,
    scrim: Long,
    surfaceBright: Long,
    surfaceContainer: Long,
    surfaceContainerHigh: Long,
    surfaceContainerHighest: Long,
    surfaceContainerLow: Long,
    surfaceContainerLowest: Long,
    surfaceDim: Long,
    primaryFixed: Long,
    primaryFixedDim: Long,
    onPrimaryFixed: Long,
    onPrimaryFixedVariant: Long,
    secondaryFixed: Long,
    secondaryFixedDim: Long,
    onSecondaryFixed: Long,
    onSecondaryFixedVariant: Long,
    tertiaryFixed: Long,
    tertiaryFixedDim: Long,
    onTertiaryFixed: Long,
    onTertiaryFixedVariant: Long,
    mask0: Int,
    mask1: Int,
): ColorScheme {
    // The 44 colours go into the array in roles order without the error roles, and the defaults
    // come from Material 3's lightColorScheme called with no arguments.
    return schemeOf(rolesOf(longArrayOf(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant), mask0, mask1, androidx.compose.material3.lightColorScheme()))
}

/** darkColorScheme as the decompiled calls pass it (see rolesOf). */
fun darkColorScheme(
    primary: Long,
    onPrimary: Long,
    primaryContainer: Long,
    onPrimaryContainer: Long,
    inversePrimary: Long,
    secondary: Long,
    onSecondary: Long,
    secondaryContainer: Long,
    onSecondaryContainer: Long,
    tertiary: Long,
    onTertiary: Long,
    tertiaryContainer: Long,
    onTertiaryContainer: Long,
    background: Long,
    onBackground: Long,
    surface: Long,
    onSurface: Long,
    surfaceVariant: Long,
    onSurfaceVariant: Long,
    surfaceTint: Long,
    inverseSurface: Long,
    inverseOnSurface: Long,
    outline: Long,
    outlineVariant: Long,
    scrim: Long,
    surfaceBright: Long,
    surfaceContainer: Long,
    surfaceContainerHigh: Long,
    surfaceContainerHighest: Long,
    surfaceContainerLow: Long,
    surfaceContainerLowest: Long,
    surfaceDim: Long,
    primaryFixed: Long,
    primaryFixedDim: Long,
    onPrimaryFixed: Long,
    onPrimaryFixedVariant: Long,
    secondaryFixed: Long,
    secondaryFixedDim: Long,
    onSecondaryFixed: Long,
    onSecondaryFixedVariant: Long,
    tertiaryFixed: Long,
    tertiaryFixedDim: Long,
    onTertiaryFixed: Long,
    onTertiaryFixedVariant: Long,
    mask0: Int,
    mask1: Int,
): ColorScheme {
    // Matches lightColorScheme except that defaulted roles come from darkColorScheme(), so both
    // argument lists have to keep the same order.
    return schemeOf(rolesOf(longArrayOf(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant), mask0, mask1, androidx.compose.material3.darkColorScheme()))
}

/**
 * The scheme of the 48 roles in order. lightColorScheme and darkColorScheme differ only in their
 * defaults, which rolesOf has already filled in, so one builder serves both.
 */
private fun schemeOf(r: List<Color>): ColorScheme {
    // Each role is read from its index, so r must follow the order of roles; a shift by one would
    // hand each colour to its neighbour's role without any error.
    return androidx.compose.material3.lightColorScheme(
        primary = r[0],
        onPrimary = r[1],
        primaryContainer = r[2],
        onPrimaryContainer = r[3],
        inversePrimary = r[4],
        secondary = r[5],
        onSecondary = r[6],
        secondaryContainer = r[7],
        onSecondaryContainer = r[8],
        tertiary = r[9],
        onTertiary = r[10],
        tertiaryContainer = r[11],
        onTertiaryContainer = r[12],
        background = r[13],
        onBackground = r[14],
        surface = r[15],
        onSurface = r[16],
        surfaceVariant = r[17],
        onSurfaceVariant = r[18],
        surfaceTint = r[19],
        inverseSurface = r[20],
        inverseOnSurface = r[21],
        error = r[22],
        onError = r[23],
        errorContainer = r[24],
        onErrorContainer = r[25],
        outline = r[26],
        outlineVariant = r[27],
        scrim = r[28],
        surfaceBright = r[29],
        surfaceContainer = r[30],
        surfaceContainerHigh = r[31],
        surfaceContainerHighest = r[32],
        surfaceContainerLow = r[33],
        surfaceContainerLowest = r[34],
        surfaceDim = r[35],
        primaryFixed = r[36],
        primaryFixedDim = r[37],
        onPrimaryFixed = r[38],
        onPrimaryFixedVariant = r[39],
        secondaryFixed = r[40],
        secondaryFixedDim = r[41],
        onSecondaryFixed = r[42],
        onSecondaryFixedVariant = r[43],
        tertiaryFixed = r[44],
        tertiaryFixedDim = r[45],
        onTertiaryFixed = r[46],
        onTertiaryFixedVariant = r[47],
    )
}

/** A colour resource of the system's dynamic palette, packed (ColorResourceHelper.getColor). */
fun colorResource(id: Int, context: Context): Long = ColorResourceHelper.getColor(context, id).value.toLong()

// The tones of a dynamic TonalPalette, packed
internal fun primary10(palette: TonalPalette): Long = palette.primary10.value.toLong()
/**
 * Each tone reader reinterprets the Color's ULong bits as a Long, so an opaque sRGB colour comes
 * out negative; Color(value.toULong()), as in rolesOf, restores the same colour.
 */
internal fun primary20(palette: TonalPalette): Long = palette.primary20.value.toLong()
internal fun primary30(palette: TonalPalette): Long = palette.primary30.value.toLong()
internal fun primary40(palette: TonalPalette): Long = palette.primary40.value.toLong()
internal fun primary80(palette: TonalPalette): Long = palette.primary80.value.toLong()
internal fun primary90(palette: TonalPalette): Long = palette.primary90.value.toLong()
internal fun primary100(palette: TonalPalette): Long = palette.primary100.value.toLong()
internal fun secondary10(palette: TonalPalette): Long = palette.secondary10.value.toLong()
internal fun secondary20(palette: TonalPalette): Long = palette.secondary20.value.toLong()
internal fun secondary30(palette: TonalPalette): Long = palette.secondary30.value.toLong()
internal fun secondary40(palette: TonalPalette): Long = palette.secondary40.value.toLong()
internal fun secondary80(palette: TonalPalette): Long = palette.secondary80.value.toLong()
internal fun secondary90(palette: TonalPalette): Long = palette.secondary90.value.toLong()
internal fun secondary100(palette: TonalPalette): Long = palette.secondary100.value.toLong()
internal fun tertiary10(palette: TonalPalette): Long = palette.tertiary10.value.toLong()
internal fun tertiary20(palette: TonalPalette): Long = palette.tertiary20.value.toLong()
internal fun tertiary30(palette: TonalPalette): Long = palette.tertiary30.value.toLong()
internal fun tertiary40(palette: TonalPalette): Long = palette.tertiary40.value.toLong()
internal fun tertiary80(palette: TonalPalette): Long = palette.tertiary80.value.toLong()
internal fun tertiary90(palette: TonalPalette): Long = palette.tertiary90.value.toLong()
internal fun tertiary100(palette: TonalPalette): Long = palette.tertiary100.value.toLong()
/**
 * The neutralVariant readers cover the in-between tones 4, 6, 12, 17, 22, 24, 87, 92, 94, 96 and
 * 98 as well as the usual steps, each unpacked the same way.
 */
internal fun neutralVariant0(palette: TonalPalette): Long = palette.neutralVariant0.value.toLong()
internal fun neutralVariant4(palette: TonalPalette): Long = palette.neutralVariant4.value.toLong()
internal fun neutralVariant6(palette: TonalPalette): Long = palette.neutralVariant6.value.toLong()
internal fun neutralVariant10(palette: TonalPalette): Long = palette.neutralVariant10.value.toLong()
internal fun neutralVariant12(palette: TonalPalette): Long = palette.neutralVariant12.value.toLong()
internal fun neutralVariant17(palette: TonalPalette): Long = palette.neutralVariant17.value.toLong()
internal fun neutralVariant20(palette: TonalPalette): Long = palette.neutralVariant20.value.toLong()
internal fun neutralVariant22(palette: TonalPalette): Long = palette.neutralVariant22.value.toLong()
internal fun neutralVariant24(palette: TonalPalette): Long = palette.neutralVariant24.value.toLong()
internal fun neutralVariant30(palette: TonalPalette): Long = palette.neutralVariant30.value.toLong()
internal fun neutralVariant50(palette: TonalPalette): Long = palette.neutralVariant50.value.toLong()
internal fun neutralVariant60(palette: TonalPalette): Long = palette.neutralVariant60.value.toLong()
internal fun neutralVariant80(palette: TonalPalette): Long = palette.neutralVariant80.value.toLong()
internal fun neutralVariant87(palette: TonalPalette): Long = palette.neutralVariant87.value.toLong()
internal fun neutralVariant90(palette: TonalPalette): Long = palette.neutralVariant90.value.toLong()
internal fun neutralVariant92(palette: TonalPalette): Long = palette.neutralVariant92.value.toLong()
internal fun neutralVariant94(palette: TonalPalette): Long = palette.neutralVariant94.value.toLong()
internal fun neutralVariant95(palette: TonalPalette): Long = palette.neutralVariant95.value.toLong()
internal fun neutralVariant96(palette: TonalPalette): Long = palette.neutralVariant96.value.toLong()
internal fun neutralVariant98(palette: TonalPalette): Long = palette.neutralVariant98.value.toLong()
internal fun neutralVariant100(palette: TonalPalette): Long = palette.neutralVariant100.value.toLong()

// Material 3 type scale (TypeScaleTokens): the text units of each role, packed
fun bodyLargeSize(): Long = TypeScaleTokens.BodyLargeSize.packedValue
/**
 * Each token reader returns the TextUnit's packed Long, which holds both the number and its unit
 * type, so the Long cannot be used as a plain size without unpacking.
 */
fun bodyLargeLineHeight(): Long = TypeScaleTokens.BodyLargeLineHeight.packedValue
fun bodyLargeTracking(): Long = TypeScaleTokens.BodyLargeTracking.packedValue
fun bodyMediumSize(): Long = TypeScaleTokens.BodyMediumSize.packedValue
fun bodyMediumLineHeight(): Long = TypeScaleTokens.BodyMediumLineHeight.packedValue
fun bodyMediumTracking(): Long = TypeScaleTokens.BodyMediumTracking.packedValue
fun bodySmallSize(): Long = TypeScaleTokens.BodySmallSize.packedValue
fun bodySmallLineHeight(): Long = TypeScaleTokens.BodySmallLineHeight.packedValue
fun bodySmallTracking(): Long = TypeScaleTokens.BodySmallTracking.packedValue
/**
 * Every role has three readers, Size, LineHeight and Tracking, in that order, and the roles run
 * body, display, headline, label and title.
 */
fun displayLargeSize(): Long = TypeScaleTokens.DisplayLargeSize.packedValue
fun displayLargeLineHeight(): Long = TypeScaleTokens.DisplayLargeLineHeight.packedValue
fun displayLargeTracking(): Long = TypeScaleTokens.DisplayLargeTracking.packedValue
fun displayMediumSize(): Long = TypeScaleTokens.DisplayMediumSize.packedValue
fun displayMediumLineHeight(): Long = TypeScaleTokens.DisplayMediumLineHeight.packedValue
fun displayMediumTracking(): Long = TypeScaleTokens.DisplayMediumTracking.packedValue
fun displaySmallSize(): Long = TypeScaleTokens.DisplaySmallSize.packedValue
fun displaySmallLineHeight(): Long = TypeScaleTokens.DisplaySmallLineHeight.packedValue
fun displaySmallTracking(): Long = TypeScaleTokens.DisplaySmallTracking.packedValue
fun headlineLargeSize(): Long = TypeScaleTokens.HeadlineLargeSize.packedValue
fun headlineLargeLineHeight(): Long = TypeScaleTokens.HeadlineLargeLineHeight.packedValue
fun headlineLargeTracking(): Long = TypeScaleTokens.HeadlineLargeTracking.packedValue
fun headlineMediumSize(): Long = TypeScaleTokens.HeadlineMediumSize.packedValue
fun headlineMediumLineHeight(): Long = TypeScaleTokens.HeadlineMediumLineHeight.packedValue
fun headlineMediumTracking(): Long = TypeScaleTokens.HeadlineMediumTracking.packedValue
fun headlineSmallSize(): Long = TypeScaleTokens.HeadlineSmallSize.packedValue
fun headlineSmallLineHeight(): Long = TypeScaleTokens.HeadlineSmallLineHeight.packedValue
fun headlineSmallTracking(): Long = TypeScaleTokens.HeadlineSmallTracking.packedValue
fun labelLargeSize(): Long = TypeScaleTokens.LabelLargeSize.packedValue
fun labelLargeLineHeight(): Long = TypeScaleTokens.LabelLargeLineHeight.packedValue
fun labelLargeTracking(): Long = TypeScaleTokens.LabelLargeTracking.packedValue
fun labelMediumSize(): Long = TypeScaleTokens.LabelMediumSize.packedValue
fun labelMediumLineHeight(): Long = TypeScaleTokens.LabelMediumLineHeight.packedValue
fun labelMediumTracking(): Long = TypeScaleTokens.LabelMediumTracking.packedValue
fun labelSmallSize(): Long = TypeScaleTokens.LabelSmallSize.packedValue
fun labelSmallLineHeight(): Long = TypeScaleTokens.LabelSmallLineHeight.packedValue
fun labelSmallTracking(): Long = TypeScaleTokens.LabelSmallTracking.packedValue
fun titleLargeSize(): Long = TypeScaleTokens.TitleLargeSize.packedValue
fun titleLargeLineHeight(): Long = TypeScaleTokens.TitleLargeLineHeight.packedValue
fun titleLargeTracking(): Long = TypeScaleTokens.TitleLargeTracking.packedValue
fun titleMediumSize(): Long = TypeScaleTokens.TitleMediumSize.packedValue
fun titleMediumLineHeight(): Long = TypeScaleTokens.TitleMediumLineHeight.packedValue
fun titleMediumTracking(): Long = TypeScaleTokens.TitleMediumTracking.packedValue
fun titleSmallSize(): Long = TypeScaleTokens.TitleSmallSize.packedValue
fun titleSmallLineHeight(): Long = TypeScaleTokens.TitleSmallLineHeight.packedValue
fun titleSmallTracking(): Long = TypeScaleTokens.TitleSmallTracking.packedValue
/**
 * The emphasized roles repeat the same three readers per role, read from the Emphasized tokens.
 */
fun bodyLargeEmphasizedSize(): Long = TypeScaleTokens.BodyLargeEmphasizedSize.packedValue
fun bodyLargeEmphasizedLineHeight(): Long = TypeScaleTokens.BodyLargeEmphasizedLineHeight.packedValue
fun bodyLargeEmphasizedTracking(): Long = TypeScaleTokens.BodyLargeEmphasizedTracking.packedValue
fun bodyMediumEmphasizedSize(): Long = TypeScaleTokens.BodyMediumEmphasizedSize.packedValue
fun bodyMediumEmphasizedLineHeight(): Long = TypeScaleTokens.BodyMediumEmphasizedLineHeight.packedValue
fun bodyMediumEmphasizedTracking(): Long = TypeScaleTokens.BodyMediumEmphasizedTracking.packedValue
fun bodySmallEmphasizedSize(): Long = TypeScaleTokens.BodySmallEmphasizedSize.packedValue
fun bodySmallEmphasizedLineHeight(): Long = TypeScaleTokens.BodySmallEmphasizedLineHeight.packedValue
fun bodySmallEmphasizedTracking(): Long = TypeScaleTokens.BodySmallEmphasizedTracking.packedValue
fun displayLargeEmphasizedSize(): Long = TypeScaleTokens.DisplayLargeEmphasizedSize.packedValue
fun displayLargeEmphasizedLineHeight(): Long = TypeScaleTokens.DisplayLargeEmphasizedLineHeight.packedValue
fun displayLargeEmphasizedTracking(): Long = TypeScaleTokens.DisplayLargeEmphasizedTracking.packedValue
fun displayMediumEmphasizedSize(): Long = TypeScaleTokens.DisplayMediumEmphasizedSize.packedValue
fun displayMediumEmphasizedLineHeight(): Long = TypeScaleTokens.DisplayMediumEmphasizedLineHeight.packedValue
fun displayMediumEmphasizedTracking(): Long = TypeScaleTokens.DisplayMediumEmphasizedTracking.packedValue
fun displaySmallEmphasizedSize(): Long = TypeScaleTokens.DisplaySmallEmphasizedSize.packedValue
fun displaySmallEmphasizedLineHeight(): Long = TypeScaleTokens.DisplaySmallEmphasizedLineHeight.packedValue
fun displaySmallEmphasizedTracking(): Long = TypeScaleTokens.DisplaySmallEmphasizedTracking.packedValue
fun headlineLargeEmphasizedSize(): Long = TypeScaleTokens.HeadlineLargeEmphasizedSize.packedValue
fun headlineLargeEmphasizedLineHeight(): Long = TypeScaleTokens.HeadlineLargeEmphasizedLineHeight.packedValue
fun headlineLargeEmphasizedTracking(): Long = TypeScaleTokens.HeadlineLargeEmphasizedTracking.packedValue
fun headlineMediumEmphasizedSize(): Long = TypeScaleTokens.HeadlineMediumEmphasizedSize.packedValue
fun headlineMediumEmphasizedLineHeight(): Long = TypeScaleTokens.HeadlineMediumEmphasizedLineHeight.packedValue
fun headlineMediumEmphasizedTracking(): Long = TypeScaleTokens.HeadlineMediumEmphasizedTracking.packedValue
fun headlineSmallEmphasizedSize(): Long = TypeScaleTokens.HeadlineSmallEmphasizedSize.packedValue
fun headlineSmallEmphasizedLineHeight(): Long = TypeScaleTokens.HeadlineSmallEmphasizedLineHeight.packedValue
fun headlineSmallEmphasizedTracking(): Long = TypeScaleTokens.HeadlineSmallEmphasizedTracking.packedValue
fun labelLargeEmphasizedSize(): Long = TypeScaleTokens.LabelLargeEmphasizedSize.packedValue
fun labelLargeEmphasizedLineHeight(): Long = TypeScaleTokens.LabelLargeEmphasizedLineHeight.packedValue
fun labelLargeEmphasizedTracking(): Long = TypeScaleTokens.LabelLargeEmphasizedTracking.packedValue
fun labelMediumEmphasizedSize(): Long = TypeScaleTokens.LabelMediumEmphasizedSize.packedValue
fun labelMediumEmphasizedLineHeight(): Long = TypeScaleTokens.LabelMediumEmphasizedLineHeight.packedValue
fun labelMediumEmphasizedTracking(): Long = TypeScaleTokens.LabelMediumEmphasizedTracking.packedValue
fun labelSmallEmphasizedSize(): Long = TypeScaleTokens.LabelSmallEmphasizedSize.packedValue
fun labelSmallEmphasizedLineHeight(): Long = TypeScaleTokens.LabelSmallEmphasizedLineHeight.packedValue
fun labelSmallEmphasizedTracking(): Long = TypeScaleTokens.LabelSmallEmphasizedTracking.packedValue
fun titleLargeEmphasizedSize(): Long = TypeScaleTokens.TitleLargeEmphasizedSize.packedValue
fun titleLargeEmphasizedLineHeight(): Long = TypeScaleTokens.TitleLargeEmphasizedLineHeight.packedValue
fun titleLargeEmphasizedTracking(): Long = TypeScaleTokens.TitleLargeEmphasizedTracking.packedValue
fun titleMediumEmphasizedSize(): Long = TypeScaleTokens.TitleMediumEmphasizedSize.packedValue
fun titleMediumEmphasizedLineHeight(): Long = TypeScaleTokens.TitleMediumEmphasizedLineHeight.packedValue
fun titleMediumEmphasizedTracking(): Long = TypeScaleTokens.TitleMediumEmphasizedTracking.packedValue
fun titleSmallEmphasizedSize(): Long = TypeScaleTokens.TitleSmallEmphasizedSize.packedValue
fun titleSmallEmphasizedLineHeight(): Long = TypeScaleTokens.TitleSmallEmphasizedLineHeight.packedValue
/**
 * The last reader; the emphasized roles follow the same order as the regular ones.
 */
fun titleSmallEmphasizedTracking(): Long = TypeScaleTokens.TitleSmallEmphasizedTracking.packedValue
