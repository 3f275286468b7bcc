@file:JvmName("AppHolderBridges")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.os.Bundle
import androidx.compose.foundation.text.KeyboardActionRunner
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditingBuffer
import androidx.compose.ui.text.input.ImeAction
import androidx.savedstate.read
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

// Bridges for ComponentHolder and PlayerViewModelState. Java can't call library members whose
// JVM names are mangled (value-class parameters) nor members the library keeps private or
// package-private; these take raw values, or reach the named member by reflection.

/** Runs the IME action (a boxed ImeAction) through the runner; true when an action handled it. */
internal fun runKeyboardAction(runner: KeyboardActionRunner, imeAction: Any): Boolean =
    runner.runAction(imeAction as ImeAction)

/** Whether the packed TextRange runs backwards (start after end). */
fun textRangeReversed(packed: Long): Boolean = TextRange(packed).reversed

/** The larger end of the packed TextRange. */
fun textRangeMax(packed: Long): Int = TextRange(packed).max

/** The smaller end of the packed TextRange. */
fun textRangeMin(packed: Long): Int = TextRange(packed).min

/** The buffer's composition as a boxed TextRange, or null when nothing is being composed. */
fun editingBufferComposition(buffer: EditingBuffer): Any? = buffer.composition

/** The saved state nested under key in bundle (SavedStateReader.getSavedState); fails if absent. */
fun requireBundle(key: String, bundle: Bundle): Bundle = bundle.read { getSavedState(key) }




/** Creates an instance of the class called className through its (non-public) constructor. */
fun construct(className: String, parameterTypes: Array<Class<*>>, vararg args: Any?): Any {
    val constructor = Class.forName(className).getDeclaredConstructor(*parameterTypes)
    constructor.isAccessible = true
    try {
        return constructor.newInstance(*args)
    } catch (e: InvocationTargetException) {
        throw e.cause ?: e
    }
}

/** Calls the (private) static method called name of the class called className. */
fun callStatic(className: String, name: String, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
    val method = Class.forName(className).getDeclaredMethod(name, *parameterTypes)
    method.isAccessible = true
    try {
        return method.invoke(null, *args)
    } catch (e: InvocationTargetException) {
        throw e.cause ?: e
    }
}

/**
 * Calls the no-argument method called name on target, declared in its class, a superclass or an
 * interface. What the method throws is thrown as it is.
 */
@Throws(Exception::class)
fun call(target: Any, name: String): Any? {
    val method = findMethod(target.javaClass, name)
    try {
        return method.invoke(target)
    } catch (e: InvocationTargetException) {
        throw e.cause ?: e
    }
}

private fun findMethod(type: Class<*>, name: String): Method {
    var current: Class<*>? = type
    while (current != null) {
        val found = (current.declaredMethods.asSequence() + current.interfaces.asSequence().flatMap { it.methods.asSequence() })
            .firstOrNull { it.name == name && it.parameterCount == 0 }
        if (found != null) {
            found.isAccessible = true
            return found
        }
        current = current.superclass
    }
    throw NoSuchMethodException(name)
}
