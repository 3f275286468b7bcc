/*
 * Runs one read-transform-write of a DataStore value under a mutex, allowed only while
 * initialization is in progress. The shared BooleanRef marks completion, the ObjectRef holds the
 * current value, and writeData stores each changed result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.datastore.core.DataStoreImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

class StoreUpdater {
    val migration: DataStoreImpl<Any?>
    val holder: Ref.ObjectRef<Any?>
    val initializer: Ref.BooleanRef
    val scope: Mutex

    suspend fun update(transform: suspend (t: Any?) -> Any?): Any? {
        scope.lock()
        try {
            if (!this.initializer.element) {
                val newValue = transform(this.holder.element)
                // Compared with !=, so a transform returning an equal value writes nothing.
                if (newValue != this.holder.element) {
                    this.migration.writeData(newValue, false)
                    this.holder.element = newValue
                }
                return this.holder.element
            }
            // Reached once the shared flag is set, after initialization ends.
            throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
        } finally {
            // Runs on every path, including a throwing transform or write, so the mutex is always
            // released.
            this.scope.unlock(null)
        }
    }

    constructor(s: Mutex, initializer: Ref.BooleanRef, mutableRef: Ref.ObjectRef<Any?>, migration: DataStoreImpl<Any?>) {
        this.scope = s
        this.initializer = initializer
        this.holder = mutableRef
        this.migration = migration
    }
}
