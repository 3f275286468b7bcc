package com.draberen.music.data.playback;

import androidx.room.RoomDatabase;

import unnamed.MusicUtils;

/**
 * DAO of playback_stats. Its queries run through the database with DBUtil; insertAdapter writes
 * PlaybackStat rows with INSERT OR IGNORE, so an existing row is left as it is.
 */
public final class PlaybackStatsDao {
    public final RoomDatabase database;
    public final MusicUtils insertAdapter;

    public PlaybackStatsDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MusicUtils(3);
    }
}
