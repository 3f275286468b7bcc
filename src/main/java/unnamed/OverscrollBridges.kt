@file:JvmName("OverscrollBridges")

package unnamed

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Density

/** The glow colour of an OverscrollConfiguration as a packed Color long (its getter is mangled). */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("DEPRECATION")
fun overscrollGlowColor(configuration: OverscrollConfiguration): Long = configuration.glowColor.value.toLong()

/**
 * A new androidx.compose.runtime.saveable.SaveableStateHolderImpl over restored states (what its
 * Saver restores); the class is package-private in the library, so it is built reflectively.
 */
fun newSaveableStateHolder(savedStates: Map<*, *>): Any {
    val constructor = Class.forName("androidx.compose.runtime.saveable.SaveableStateHolderImpl")
        .getDeclaredConstructor(Map::class.java)
    constructor.isAccessible = true
    return constructor.newInstance(savedStates)
}

/**
 * A new androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect (the platform glow/stretch
 * overscroll); its constructor is reachable from Java only through a synthetic one, so it is
 * called reflectively. glowColor is a packed Color long.
 */
fun newEdgeEffectOverscrollEffect(context: Context, density: Density, glowColor: Long, drawPadding: PaddingValues): Any {
    val constructor = Class.forName("androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect")
        .getDeclaredConstructor(Context::class.java, Density::class.java, java.lang.Long.TYPE, PaddingValues::class.java)
    constructor.isAccessible = true
    return constructor.newInstance(context, density, glowColor, drawPadding)
}
