package unnamed

class RetryingPoller(private val host: PollerHost, private val key: String, private val delayMs: Long) {
    suspend operator fun invoke(): Any? {
        val config = host.dao
        // Tries updating the existing record first; zero updated rows means none exists yet.
        val updated = runTransaction(config.database, false, true, TimestampUpdate(0, delayMs, key)) as Number
        if (updated.toInt() == 0) {
            // Nothing was updated, so insert a fresh record; on conflict (-1) update again
            val pollConfig = host.dao
            val pollResult = PollResult(key, 1L, 0, delayMs)
            val insertedId = runTransaction(pollConfig.database, false, true, BoundLambda(11, pollConfig, pollResult)) as Number
            if (insertedId.toLong() == -1L) {
                val dao = host.dao
                runTransaction(dao.database, false, true, TimestampUpdate(0, delayMs, key))
            }
        }
        // Always reads the record back, whichever path ran above.
        return poll()
    }

    private suspend fun poll(): Any? {
        val dao = host.dao
        return runTransaction(dao.database, true, false, KeyQuery(key, 6))
    }
}
