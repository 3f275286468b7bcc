@file:JvmName("AppDataBridges")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.text.defaultKeyMapping
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.node.HitTestResult
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.getAndroidTypefaceStyle
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// Bridges of the data-layer files (DispatchTask, LazyResultSource, TextHelper).

// Private and package-private library members, reached by reflection. The merged lambda classes
// and the tree's copies of library code read them; the member named here is the real one.

/** The instance field [name] declared on the target's class or one of its superclasses. */
fun readHiddenField(target: Any, name: String): Any? = hiddenField(target.javaClass, name).get(target)

/** Sets the instance field [name] declared on the target's class or one of its superclasses. */
fun writeHiddenField(target: Any, name: String, value: Any?) {
    hiddenField(target.javaClass, name).set(target, value)
}

private fun hiddenField(type: Class<*>, name: String): java.lang.reflect.Field {
    var owner: Class<*>? = type
    while (owner != null) {
        try {
            return owner.getDeclaredField(name).also { it.isAccessible = true }
        } catch (e: NoSuchFieldException) {
            owner = owner.superclass
        }
    }
    throw NoSuchFieldException(name)
}

private fun newHidden(className: String, parameterTypes: Array<Class<*>>, vararg args: Any?): Any =
    Class.forName(className).getDeclaredConstructor(*parameterTypes).also { it.isAccessible = true }.newInstance(*args)

// Room's PassthroughConnectionPool keeps its connection wrapper (PassthroughConnection), the
// coroutine-context element that carries it (PassthroughConnectionPool.ConnectionElement) and the
// block run with that element (PassthroughConnectionPool$useConnection$2) package-private.

private const val PASSTHROUGH_CONNECTION = "androidx.room.coroutines.PassthroughConnection"
private const val CONNECTION_ELEMENT = "androidx.room.coroutines.PassthroughConnectionPool\$ConnectionElement"
private const val USE_CONNECTION_BLOCK = "androidx.room.coroutines.PassthroughConnectionPool\$useConnection\$2"

/** ConnectionElement.Key, the context key of the element that carries the connection wrapper. */
fun connectionElementKey(): CoroutineContext.Key<*> =
    readHiddenStaticField(CONNECTION_ELEMENT, "Key") as CoroutineContext.Key<*>

/** The static field [name] declared by the library class [className]. */
fun readHiddenStaticField(className: String, name: String): Any? =
    Class.forName(className).getDeclaredField(name).also { it.isAccessible = true }.get(null)

/** ConnectionElement.getConnectionWrapper(): the PassthroughConnection the element carries. */
fun connectionWrapperOf(element: Any): Any? =
    Class.forName(CONNECTION_ELEMENT).getDeclaredMethod("getConnectionWrapper").also { it.isAccessible = true }.invoke(element)

/** new PassthroughConnection(transactionWrapper, connection). */
fun newPassthroughConnection(transactionWrapper: Function2<*, *, *>, connection: SQLiteConnection): Any =
    newHidden(PASSTHROUGH_CONNECTION, arrayOf(Function2::class.java, SQLiteConnection::class.java), transactionWrapper, connection)

/** new ConnectionElement(connectionWrapper), a coroutine-context element. */
fun newConnectionElement(connectionWrapper: Any): CoroutineContext.Element =
    newHidden(CONNECTION_ELEMENT, arrayOf(Class.forName(PASSTHROUGH_CONNECTION)), connectionWrapper) as CoroutineContext.Element

/** The suspend block useConnection runs inside withContext: it calls block(connectionWrapper). */
@Suppress("UNCHECKED_CAST")
fun newUseConnectionBlock(block: Function2<*, *, *>, connectionWrapper: Any): Function2<Any?, Any?, Any?> =
    newHidden(
        USE_CONNECTION_BLOCK,
        arrayOf(Function2::class.java, Class.forName(PASSTHROUGH_CONNECTION), Continuation::class.java),
        block, connectionWrapper, null,
    ) as Function2<Any?, Any?, Any?>

// Compose members whose JVM names are mangled (value-class parameters): Int for FontStyle and
// PointerType, Long for Offset. LayoutNode and HitTestResult are taken as Any (node must be a
// LayoutNode, result a HitTestResult); KeyCommand (Kotlin-internal) is returned as Any.

/** The android.graphics.Typeface style (NORMAL, BOLD, ITALIC, BOLD_ITALIC) of a weight and style. */
fun typefaceStyleOf(weight: FontWeight, style: Int): Int = getAndroidTypefaceStyle(weight, FontStyle(style))

/** LayoutNode.hitTestSemantics: the semantics nodes under the position go into result. */
fun hitTestSemanticsOf(node: Any, position: Long, result: Any, pointerType: Int, isInLayer: Boolean) =
    (node as LayoutNode).hitTestSemantics(Offset(position), result as HitTestResult, PointerType(pointerType), isInLayer)

/** The text fields' default key mapping: a KeyCommand, or null when the key maps to nothing. */
fun defaultKeyCommandOf(event: android.view.KeyEvent): Any? = defaultKeyMapping.map(KeyEvent(event))
