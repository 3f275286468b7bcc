/*
 * Holds shared process-wide helpers. measureElapsed runs a timed job on the clock at default
 * priority and wraps the time elapsed since the timer's value. createObserver builds a
 * ConstraintObserver.
 */
package unnamed

object StreamUtils {
    @JvmField
    val workerPool = WorkerPool(25)

    @JvmField
    val backoffPolicy = BackoffPolicy()

    @JvmField
    val signalSource = SignalSource(1)

    @JvmField
    val idleTracker = IdleTracker()

    suspend fun measureElapsed(clock: TimeSource, limit: Long): SettingsResult {
        val timer = ElapsedTimer()
        clock.execute(ExecutePriority.Default, RuntimeFlags(clock, limit, timer, null, 2))
        return SettingsResult(clock.elapsedSince(timer.elapsed))
    }

    fun createObserver(
        tracker: ConstraintTracker,
        filter: ConstraintFilter,
        first: Boolean,
        second: Boolean
    ): Constraints2 = ConstraintObserver(tracker, filter, first, second)
}
