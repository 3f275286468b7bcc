/*
 * Room database base class for playlists, with a shared volatile instance slot, a lock object and
 * the abstract DAO getter.
 */
package com.draberen.music.data.playlist;

import androidx.room.RoomDatabase;

import unnamed.PlaylistRepository;
import unnamed.TextHelper;

public abstract class PlaylistDatabase extends RoomDatabase {
    public static volatile PlaylistDatabase instance;
    public static final TextHelper lock = new TextHelper(29);

    public abstract PlaylistRepository getPlaylistDao();
}
