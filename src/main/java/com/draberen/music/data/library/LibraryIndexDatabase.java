package com.draberen.music.data.library;

import androidx.room.RoomDatabase;

import unnamed.TrackPair;

/**
 * Room database of the scanned library: the library_index rows and the library_index_snapshot
 * row that records which scan they came from.
 */
public abstract class LibraryIndexDatabase extends RoomDatabase {
    public abstract TrackPair libraryIndexDao();
}
