/*
 * Runs suspend blocks under one shared Mutex: runLocked waits for the lock and releases it in
 * finally even if the block throws, while runIfUnlocked never waits and tells the block whether
 * tryLock succeeded.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex

class ExclusiveRunner(s: String?) {
    val mutex: Mutex = Mutex()
    val counter: AtomicInteger = AtomicInteger(0)
    val dispatcher: Flow<Unit> = flow {}
    val count: Int
        get() = counter.get()

    suspend fun <T> runLocked(block: suspend () -> T): T {
        mutex.lock()
        return try {
            block()
        } finally {
            mutex.unlock()
        }
    }

    suspend fun <T> runIfUnlocked(block: suspend (Boolean) -> T): T {
        val locked = mutex.tryLock()
        return try {
            block(locked)
        } finally {
            // Only a successful tryLock is undone here, so a caller that did not get the lock
            // never releases it.
            if (locked) {
                mutex.unlock()
            }
        }
    }

}
