/*
 * Exposes Compose modifier extensions and the Image composable as top-level functions, which the
 * JvmName turns into static methods of PlayingDiscBridges for Java callers. The untyped block
 * parameters receive a GraphicsLayerScope in layerOf and an IntSize in sizeChangedOf. It also
 * builds Room's ForeignKeyWithSequence by reflection.
 */
@file:JvmName("PlayingDiscBridges")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.zIndex

/** Modifier.zIndex(zIndex). */
fun zIndexOf(modifier: Modifier, zIndex: Float): Modifier = modifier.zIndex(zIndex)

/** Modifier.clip(shape). */
fun clipTo(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

/** Modifier.graphicsLayer { block(this) }. */
fun layerOf(modifier: Modifier, block: Function1<Any?, Any?>): Modifier =
    modifier.graphicsLayer { block.invoke(this as GraphicsLayerScope) }

/** Modifier.onSizeChanged { block(it) }. */
fun sizeChangedOf(modifier: Modifier, block: Function1<Any?, Any?>): Modifier =
    modifier.onSizeChanged { size: IntSize -> block.invoke(size) }

/**
 * Room's package-private ForeignKeyWithSequence(id, sequence, from, to), made by reflection;
 * it is Comparable (by id, then sequence).
 */
fun ForeignKeySequence(id: Int, sequence: Int, from: String, to: String): Any {
    // The primitive int types must match the constructor exactly; passing the boxed Integer class
    // here would find no such constructor and throw NoSuchMethodException.
    val constructor = Class.forName("androidx.room.util.ForeignKeyWithSequence").getDeclaredConstructor(
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java
    )
    // Needed because the class is package-private; without it newInstance throws
    // IllegalAccessException.
    constructor.isAccessible = true
    // id and sequence arrive boxed, and newInstance unboxes them for the int parameters.
    return constructor.newInstance(id, sequence, from, to)
}

/** Image(bitmap, contentDescription = null, modifier). */
@Composable
fun bitmapImage(bitmap: ImageBitmap, modifier: Modifier) {
    Image(bitmap, null, modifier)
}
