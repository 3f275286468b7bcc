package unnamed

import kotlin.jvm.internal.Ref

class StoreUpdater {
    val migration: Migration
    val holder: Ref.ObjectRef<Any?>
    val initializer: Ref.BooleanRef
    val scope: Scope

    /**
     * Runs the transform under the scope lock and only while initialization is incomplete; the
     * lock is always released in finally, including when this throws.
     */
    suspend fun update(transform: suspend (t: Any?) -> Any?): Any? {
        scope.lock()
        try {
            if (!this.initializer.element) {
                val newValue = transform(this.holder.element)
                // A result equal to the current value (by equals) skips both the migration write
                // and the holder update.
                if (newValue != this.holder.element) {
                    this.migration.write(newValue, false)
                    this.holder.element = newValue
                }
                return this.holder.element
            }
            throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
        } finally {
            this.scope.unlock(null)
        }
    }

    constructor(s: Scope, initializer: Ref.BooleanRef, mutableRef: Ref.ObjectRef<Any?>, migration: Migration) {
        this.scope = s
        this.initializer = initializer
        this.holder = mutableRef
        this.migration = migration
    }
}
