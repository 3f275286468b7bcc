@file:JvmName("PackedValueBridges")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.text.defaultKeyMapping
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.node.HitTestResult
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.intersect
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.getAndroidTypefaceStyle
import androidx.compose.ui.unit.IntSize

// Java can't call Compose members whose parameters or results are value classes (their JVM names
// are mangled). These bridges take the raw packed values instead: Long for IntSize and Offset; Int for FontStyle and PointerType.

// IntSize (packed long)

fun intSizeSpring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Long): SpringSpec<IntSize> =
    spring(dampingRatio, stiffness, IntSize(visibilityThreshold))

// FontStyle (int)

fun androidTypefaceStyle(weight: FontWeight, style: Int): Int = getAndroidTypefaceStyle(weight, FontStyle(style))

// Semantics hit test (Offset as a packed long, PointerType as an int). LayoutNode and
// HitTestResult are Kotlin-internal types, so they are taken as Any: node must be a LayoutNode and
// result a HitTestResult.

fun hitTestSemantics(node: Any, position: Long, result: Any, pointerType: Int, isInLayer: Boolean) =
    (node as LayoutNode).hitTestSemantics(Offset(position), result as HitTestResult, PointerType(pointerType), isInLayer)

// Compose's default key mapping of text fields. KeyCommand is a Kotlin-internal type, so the
// result is returned as Any: a KeyCommand, or null when the key maps to nothing.

fun defaultKeyCommand(event: android.view.KeyEvent): Any? = defaultKeyMapping.map(KeyEvent(event))

// Rect containment of another rect's centre (Offset result of center is a value class)

fun rectContainsCenterOf(outer: Rect, inner: Rect): Boolean = outer.contains(inner.center)

// Snapshot state objects: whether the object was read in the given ReaderKind (an int mask).
// state must be a StateObjectImpl.

fun stateObjectReadIn(state: Any, readerKind: Int): Boolean = (state as StateObjectImpl).isReadIn(ReaderKind(readerKind))

// AnnotatedString annotations local to [start, end) (what MultiParagraphIntrinsics gives each
// paragraph; the library's own helper is private): the annotations the predicate accepts that
// intersect the range, moved to range-relative offsets. null when the range is empty or the text
// has no annotations.

fun localAnnotations(
    text: AnnotatedString,
    start: Int,
    end: Int,
    predicate: Function1<Any?, Boolean>,
): List<AnnotatedString.Range<out AnnotatedString.Annotation>>? {
    if (start == end) return null
    val annotations = text.annotations ?: return null
    if (start == 0 && end >= text.text.length) return annotations.filter { predicate(it.item) }
    return annotations.filter { predicate(it.item) && intersect(start, end, it.start, it.end) }.map {
        AnnotatedString.Range(it.item, it.start.coerceIn(start, end) - start, it.end.coerceIn(start, end) - start, it.tag)
    }
}

// ParagraphStyle with an unspecified text direction takes the base style's direction (TextDirection
// is a value class).

fun withTextDirectionOf(style: ParagraphStyle, base: ParagraphStyle): ParagraphStyle =
    if (style.textDirection != TextDirection.Unspecified) style else style.copy(textDirection = base.textDirection)
