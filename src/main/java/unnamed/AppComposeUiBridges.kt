@file:JvmName("AppComposeUiBridges")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.text.TextRangeLayoutMeasureScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.room.PooledConnection
import androidx.room.TriggerBasedInvalidationTracker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Bridges of the Compose runtime and UI copies (BoxMeasurePolicy, LayoutInvoker, MeasureBlock,
// SwitchingMeasurePolicy, CachedSample, SnapshotStateList, DelegatingList, EnumDispatchCoroutine).

// Placement with the default layer block, which Java can't pass (Placeable.PlacementScope keeps it
// behind a synthetic default-argument method).

/** placeable.placeRelativeWithLayer(x, y) in the scope, with the default layer block. */
fun placeRelativeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
    with(scope) { placeable.placeRelativeWithLayer(x, y) }

// Private and package-private library members, reached by reflection; the member named here is
// the real one.

private fun hiddenMethod(className: String, name: String, vararg parameterTypes: Class<*>): java.lang.reflect.Method =
    Class.forName(className).getDeclaredMethod(name, *parameterTypes).apply { isAccessible = true }

private fun hiddenConstructor(className: String, vararg parameterTypes: Class<*>): java.lang.reflect.Constructor<*> =
    Class.forName(className).getDeclaredConstructor(*parameterTypes).apply { isAccessible = true }

private fun invokeHidden(method: java.lang.reflect.Method, vararg args: Any?): Any? =
    try {
        method.invoke(null, *args)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }

private fun newHidden(constructor: java.lang.reflect.Constructor<*>, vararg args: Any?): Any =
    try {
        constructor.newInstance(*args)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }

// Box (BoxKt.kt): the child's parent data node and the private placeInBox.

private val boxChildDataNodeClass: Class<*> by lazy {
    Class.forName("androidx.compose.foundation.layout.BoxChildDataNode")
}

private val boxChildMatchParentSize: java.lang.reflect.Method by lazy {
    hiddenMethod("androidx.compose.foundation.layout.BoxChildDataNode", "getMatchParentSize")
}

private val placeInBoxMethod: java.lang.reflect.Method by lazy {
    hiddenMethod(
        "androidx.compose.foundation.layout.BoxKt",
        "placeInBox",
        Placeable.PlacementScope::class.java,
        Placeable::class.java,
        Measurable::class.java,
        LayoutDirection::class.java,
        Int::class.javaPrimitiveType!!,
        Int::class.javaPrimitiveType!!,
        Alignment::class.java,
    )
}

/** The parent data if it is Box's BoxChildDataNode (package-private), else null. */
fun boxChildData(parentData: Any?): Any? = parentData?.takeIf { boxChildDataNodeClass.isInstance(it) }

/** BoxChildDataNode.matchParentSize of a node that boxChildData returned. */
fun boxChildMatchParentSize(childData: Any): Boolean = invokeBoxChild(childData) as Boolean

private fun invokeBoxChild(childData: Any): Any? =
    try {
        boxChildMatchParentSize.invoke(childData)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }

/** BoxKt.placeInBox (private): places the child by its own alignment, else the box's. */
fun placeInBox(
    scope: Placeable.PlacementScope,
    placeable: Placeable,
    measurable: Measurable,
    layoutDirection: LayoutDirection,
    boxWidth: Int,
    boxHeight: Int,
    alignment: Alignment,
) {
    invokeHidden(placeInBoxMethod, scope, placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment)
}

// BasicText's text measure policy: the children whose parent data is the tree's SelfProvider (its
// copy of TextRangeLayoutModifier) are measured as BasicTextKt.measureWithTextRangeMeasureConstraints
// (private, and it reads the library's own modifier) measures them.

/**
 * When shouldMeasureLinks() is true, measures each child at the exact size its range measure
 * policy gives and pairs the placeable with the policy's place function; otherwise null.
 */
fun measureWithTextRangeMeasureConstraints(
    measurables: List<Measurable>,
    shouldMeasureLinks: Function0<Boolean>,
): List<kotlin.Pair<Placeable, Function0<IntOffset>>>? {
    if (!shouldMeasureLinks()) return null
    val scope = TextRangeLayoutMeasureScope()
    return measurables.mapNotNull { measurable ->
        val rangeMeasurePolicy = (measurable.parentData as SelfProvider).delegate
        val rangeMeasureResult = with(rangeMeasurePolicy) { scope.measure() }
        val placeable = measurable.measure(
            Constraints.fixed(rangeMeasureResult.width, rangeMeasureResult.height)
        )
        kotlin.Pair(placeable, rangeMeasureResult.place)
    }
}

// SnapshotStateList (SnapshotStateList.kt): its private lock object `sync`.

private val stateListSync: Any by lazy {
    Class.forName("androidx.compose.runtime.snapshots.SnapshotStateListKt")
        .getDeclaredField("sync")
        .apply { isAccessible = true }
        .get(null)!!
}

/** SnapshotStateListKt.sync, the lock a state list's records are read and swapped under. */
fun snapshotStateListSync(): Any = stateListSync

// MutableVector.asMutableList and MutableObjectList.asMutableList (their private list views and
// index checks), for the tree's merged list view DelegatingList.

private val vectorSubListConstructor by lazy {
    hiddenConstructor(
        "androidx.compose.runtime.collection.MutableVector\$SubList",
        List::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
    )
}

private val vectorListIteratorConstructor by lazy {
    hiddenConstructor(
        "androidx.compose.runtime.collection.MutableVector\$VectorListIterator",
        List::class.java, Int::class.javaPrimitiveType!!,
    )
}

private val objectListSubListConstructor by lazy {
    hiddenConstructor(
        "androidx.collection.MutableObjectList\$SubList",
        List::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
    )
}

private val objectListIteratorConstructor by lazy {
    hiddenConstructor(
        "androidx.collection.MutableObjectList\$MutableObjectListIterator",
        List::class.java, Int::class.javaPrimitiveType!!,
    )
}

private val objectListCheckIndex by lazy {
    hiddenMethod("androidx.collection.ObjectListKt", "checkIndex", List::class.java, Int::class.javaPrimitiveType!!)
}

private val objectListCheckSubIndex by lazy {
    hiddenMethod(
        "androidx.collection.ObjectListKt", "checkSubIndex",
        List::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
    )
}

/** MutableVector.SubList (private): the [fromIndex, toIndex) view of a vector's list. */
@Suppress("UNCHECKED_CAST")
fun vectorSubList(list: MutableList<*>, fromIndex: Int, toIndex: Int): MutableList<Any?> =
    newHidden(vectorSubListConstructor, list, fromIndex, toIndex) as MutableList<Any?>

/** MutableVector.VectorListIterator (private), starting at index. */
@Suppress("UNCHECKED_CAST")
fun vectorListIterator(list: MutableList<*>, index: Int): MutableListIterator<Any?> =
    newHidden(vectorListIteratorConstructor, list, index) as MutableListIterator<Any?>

/** MutableObjectList.SubList (private): the [fromIndex, toIndex) view of an object list's list. */
@Suppress("UNCHECKED_CAST")
fun objectListSubList(list: MutableList<*>, fromIndex: Int, toIndex: Int): MutableList<Any?> =
    newHidden(objectListSubListConstructor, list, fromIndex, toIndex) as MutableList<Any?>

/** MutableObjectList.MutableObjectListIterator (private), starting at index. */
@Suppress("UNCHECKED_CAST")
fun objectListIterator(list: MutableList<*>, index: Int): MutableListIterator<Any?> =
    newHidden(objectListIteratorConstructor, list, index) as MutableListIterator<Any?>

/** ObjectListKt.checkIndex (private): throws unless 0 <= index < list.size. */
fun objectListCheckIndex(list: List<*>, index: Int) {
    invokeHidden(objectListCheckIndex, list, index)
}

/** ObjectListKt.checkSubIndex (private): throws unless 0 <= fromIndex <= toIndex <= list.size. */
fun objectListCheckSubIndex(list: List<*>, fromIndex: Int, toIndex: Int) {
    invokeHidden(objectListCheckSubIndex, list, fromIndex, toIndex)
}

// Room's trigger-based invalidation tracker (InvalidationTracker.kt): its private suspend
// startTrackingTable / stopTrackingTable, for the tree's copy of its sync loop
// (EnumDispatchCoroutine).

private val startTrackingTableMethod by lazy {
    hiddenMethod(
        "androidx.room.TriggerBasedInvalidationTracker", "startTrackingTable",
        PooledConnection::class.java, Int::class.javaPrimitiveType!!, Continuation::class.java,
    )
}

private val stopTrackingTableMethod by lazy {
    hiddenMethod(
        "androidx.room.TriggerBasedInvalidationTracker", "stopTrackingTable",
        PooledConnection::class.java, Int::class.javaPrimitiveType!!, Continuation::class.java,
    )
}

private suspend fun invokeHiddenSuspend(method: java.lang.reflect.Method, target: Any, vararg args: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        try {
            method.invoke(target, *args, continuation)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
    }

/** TriggerBasedInvalidationTracker.startTrackingTable (private): creates the table's triggers. */
internal suspend fun startTrackingTable(tracker: TriggerBasedInvalidationTracker, connection: PooledConnection, tableId: Int) {
    invokeHiddenSuspend(startTrackingTableMethod, tracker, connection, tableId)
}

/** TriggerBasedInvalidationTracker.stopTrackingTable (private): drops the table's triggers. */
internal suspend fun stopTrackingTable(tracker: TriggerBasedInvalidationTracker, connection: PooledConnection, tableId: Int) {
    invokeHiddenSuspend(stopTrackingTableMethod, tracker, connection, tableId)
}
