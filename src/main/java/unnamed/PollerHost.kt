package unnamed

import com.draberen.music.data.playback.PlaybackStatsDao

/**
 * Holder of the playback_stats DAO whose play counts RetryingPoller increments.
 */
class PollerHost(@JvmField val dao: PlaybackStatsDao)
