@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("AppCompose2Bridges")

package unnamed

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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

// Bridges for the app's Compose screens (group AppCompose2): Compose functions whose JVM names are
// mangled (value classes) or that are inline, taken and returned as raw values (Float for Dp, Long
// for Color, Offset, IntOffset, IntSize, Size and TextUnit).

// Offset (packed long)

fun offsetEqual(first: Long, second: Long): Boolean = Offset(first) == Offset(second)

fun offsetToString(offset: Long): String = Offset(offset).toString()

// IntSize (boxed for Java as Any)

/** The packed value of a boxed IntSize. */
fun intSizePacked(size: Any): Long = (size as IntSize).packedValue

// Dp (Float)

fun dpCompare(first: Float, second: Float): Int = Dp(first).compareTo(Dp(second))

// Layout modifiers with Dp arguments

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

fun boxMaxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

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
    Updater<Any?>(composer).set(value, setter as (Any?, Any?) -> Unit)
}

/** Sets the node's composite key hash as Layout does: when inserting or when the hash changed. */
fun setCompositeKeyHash(composer: Composer, hash: Int) {
    val block = ComposeUiNode.SetCompositeKeyHash
    if (composer.inserting || composer.rememberedValue() != hash) {
        composer.updateRememberedValue(hash)
        composer.apply(hash, block)
    }
}

// Density

fun roundToPx(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }

// Text

/** style with its text alignment set to TextAlign.Center. */
fun textStyleCentered(style: TextStyle): TextStyle = style.copy(textAlign = TextAlign.Center)

// Clicks

/** Modifier.clickable with the given interaction source and no indication. */
fun clickableNoIndication(modifier: Modifier, interactionSource: MutableInteractionSource, onClick: () -> Unit): Modifier =
    modifier.clickable(interactionSource, null, onClick = onClick)

fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

fun paddingTop(padding: PaddingValues): Float = padding.calculateTopPadding().value

fun paddingBottom(padding: PaddingValues): Float = padding.calculateBottomPadding().value
