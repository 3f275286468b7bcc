package unnamed

import java.util.concurrent.atomic.AtomicInteger

class ExclusiveRunner(s: String?) {
    val mutex: Mutex = Mutex()
    val counter: Constraints = Constraints(7)
    val dispatcher: FlowTransform = FlowTransform(3, ChoreographerContinuation(2, null, 1))
    val count: Int
        get() = (counter.value as AtomicInteger).get()

    suspend fun <T> runLocked(block: suspend () -> T): T {
        mutex.lock()
        return try {
            block()
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Never waits: block learns whether the lock was taken.
     */
    suspend fun <T> runIfUnlocked(block: suspend (Boolean) -> T): T {
        val locked = mutex.tryLock()
        return try {
            block(locked)
        } finally {
            if (locked) {
                mutex.unlock()
            }
        }
    }

}
