/*
 * Counts one play for a media id in playback_stats, then returns a read query's result. An UPDATE
 * runs first; if it changed no row, a PlaybackStat with count 1 is inserted, and a -1 row id leads
 * to a second UPDATE. Each write goes through its own performSuspending call.
 */
package unnamed

import androidx.room.util.getLastInsertedRowId
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.draberen.music.data.playback.PlaybackStat

class RetryingPoller(private val host: PollerHost, private val key: String, private val delayMs: Long) {
    suspend operator fun invoke(): Any? {
        val config = host.dao
        // The flags false, true ask for a writable transaction; updateRecord's changed-row count
        // comes back boxed as a Number.
        val updated = performSuspending(config.database, false, true, this::updateRecord) as Number
        if (updated.toInt() == 0) {
            // Nothing was updated, so insert a fresh record; on conflict (-1) update again
            val pollConfig = host.dao
            val pollResult = PlaybackStat(key, 1L, 0, delayMs)
            val insertedId = performSuspending(pollConfig.database, false, true) { connection ->
                pollConfig.insertAdapter.insert(connection, pollResult)
                getLastInsertedRowId(connection)
            } as Number
            if (insertedId.toLong() == -1L) {
                val dao = host.dao
                performSuspending(dao.database, false, true, this::updateRecord)
            }
        }
        return poll()
    }

    // One more play for the record of [key], stamped with [delayMs]; returns the changed row count.
    private fun updateRecord(connection: SQLiteConnection): Int {
        connection.prepare("UPDATE playback_stats SET playCount = playCount + 1, updatedAt = ? WHERE mediaId = ?").use { statement ->
            statement.bindLong(1, delayMs)
            statement.bindText(2, key)
            statement.step()
        }
        // getTotalChangedRows reads changes() for the statement just run, which is 0 when no row
        // has this mediaId and sends invoke to the insert path.
        return getTotalChangedRows(connection)
    }

    private suspend fun poll(): Any? {
        val dao = host.dao
        // The flags true, false make this read-only and outside a transaction; QueryTask gets key
        // and 6.
        return performSuspending(dao.database, true, false, QueryTask(key, 6))
    }
}
