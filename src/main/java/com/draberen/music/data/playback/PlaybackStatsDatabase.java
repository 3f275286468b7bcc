package com.draberen.music.data.playback;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Room database of the play counts and 0-5 ratings: one table, playback_stats, at version 2.
 */
public abstract class PlaybackStatsDatabase extends RoomDatabase {
    /**
     * Volatile, so an instance assigned on one thread is visible to readers on other threads.
     */
    public static volatile PlaybackStatsDatabase instance;

    /**
     * The one migration, from version 1 to 2. Version 2 is the first with the score (rating)
     * column; rows kept from version 1 start unrated.
     */
    public static final Migration[] migrations = {
        new Migration(1, 2) {
            @Override
            public void migrate(SQLiteConnection connection) {
                SQLite.execSQL(connection, "ALTER TABLE `playback_stats` ADD COLUMN `score` INTEGER NOT NULL DEFAULT 0");
            }
        }
    };

    public abstract PlaybackStatsDao playbackStatsDao();
}
