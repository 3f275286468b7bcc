package com.draberen.music.data.favorite;

import androidx.room.RoomDatabase;

import unnamed.LayoutHolder;

/**
 * Room database of the loved songs: one table, favorite_songs.
 */
public abstract class FavoriteSongsDatabase extends RoomDatabase {
    public abstract LayoutHolder favoriteSongsDao();
}
