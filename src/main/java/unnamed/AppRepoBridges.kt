@file:JvmName("AppRepoBridges")

package unnamed

/** The packed value of a boxed TextUnit (TextUnit's unbox is mangled). */
@JvmName("textUnitPacked")
fun textUnitPacked(unit: Any): androidx.compose.ui.unit.TextUnit = unit as androidx.compose.ui.unit.TextUnit

/** A boxed BaselineShift of [multiplier] (its constructor is private, its box mangled). */
fun baselineShiftOf(multiplier: Float): Any = androidx.compose.ui.text.style.BaselineShift(multiplier)

/** The packed value of Color.Unspecified. */
@JvmName("unspecifiedColor")
fun unspecifiedColor(): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified

/** A Shadow from a packed color, a packed offset and a blur radius. */
fun shadowOf(color: Long, offset: Long, blurRadius: Float): androidx.compose.ui.graphics.Shadow =
    androidx.compose.ui.graphics.Shadow(
        androidx.compose.ui.graphics.Color(color.toULong()),
        androidx.compose.ui.geometry.Offset(offset),
        blurRadius
    )
