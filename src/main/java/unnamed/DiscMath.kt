package unnamed

import androidx.compose.ui.geometry.Offset
import kotlin.math.atan2

/**
 * The now-playing disc's geometry for DiscScratchContinuation. Points are packed Offsets (x in the
 * high 32 bits, y in the low 32 bits), in the gesture layer's pixels.
 */
object DiscMath {
    /**
     * The tonearm in the layer: [pivot] where it turns, [origin] the pivot inside the unturned arm,
     * [width] and [length] the arm's size.
     */
    class NeedleGeometry(val pivot: Long, val origin: Long, val width: Float, val length: Float)

    /**
     * The arm as PlayingNeedle lays it out, in the top-end corner of a layer of the packed [size]
     * (width high, height low), at [density] pixels per dp on a page drawn at [scale].
     */
    fun needleGeometry(density: Float, scale: Float, size: Long): NeedleGeometry {
        val metrics = PlayingDiscInternals.needleDimensions(scale)
        val right = (size shr 32).toInt() - metrics.rightMarginDp * density
        val left = right - metrics.widthDp * density
        val pivotX = metrics.pivotXDp * density
        val pivotY = metrics.pivotYDp * density
        return NeedleGeometry(
            Offset(left + pivotX, metrics.topMarginDp * density + pivotY).packedValue,
            Offset(pivotX, pivotY).packedValue,
            metrics.widthDp * density,
            metrics.heightDp * density,
        )
    }

    /** The angle of [point] around [center] in degrees, clockwise on screen. */
    fun angleOf(point: Long, center: Long): Float {
        val relative = Offset(point) - Offset(center)
        return Math.toDegrees(atan2(relative.y.toDouble(), relative.x.toDouble())).toFloat()
    }

    /** A turn in degrees brought into -180..180, so a turn across the wrap point stays small. */
    fun wrapAngle(degrees: Float): Float {
        var turn = degrees % 360.0f
        if (turn > 180.0f) turn -= 360.0f
        if (turn < -180.0f) turn += 360.0f
        return turn
    }

    fun distance(from: Long, to: Long): Float = (Offset(to) - Offset(from)).getDistance()

    fun isInsideDisc(radius: Float, point: Long, center: Long): Boolean = distance(center, point) <= radius

    /**
     * Where in the song the arm at [angle] points: angles 12..34.3 cover the grooves from the first
     * to the last millisecond of [duration], as PlayingDiscScreen turns progress into the arm's
     * angle; below 12 the arm is off the record (null).
     */
    fun positionForNeedleAngle(angle: Float, duration: Long): Long? {
        if (angle < 12.0f) return null
        return (((angle - 12.0f) / 22.3f).coerceIn(0.0f, 1.0f) * duration).toLong()
    }
}
