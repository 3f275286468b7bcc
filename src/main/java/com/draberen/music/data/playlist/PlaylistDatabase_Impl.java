/*
 * Concrete Room database over the two playlist tables, user_playlists and user_playlist_entries.
 * Room calls its factory overrides while building the database. The open delegate comes from
 * MusicDatabaseSchemaDelegate, the invalidation tracker watches both tables, and no
 * auto-migrations or auto-migration specs are declared. The DAO is read from the single daoLazy
 * holder, so every caller of getPlaylistDao shares what it yields.
 */
package com.draberen.music.data.playlist;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import unnamed.DispatchTask;
import unnamed.MusicDatabaseSchemaDelegate;
import unnamed.PlaylistRepository;
import unnamed.SynchronizedLazy;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaylistDatabase_Impl extends PlaylistDatabase {
    // Every getPlaylistDao call reads from this one holder instead of constructing a DAO itself.
    public final SynchronizedLazy daoLazy = new SynchronizedLazy(new DispatchTask(22, this));

    @Override
    public final List createAutoMigrations(Map linkedHashMap) {
        // A fresh empty list is returned because no auto-migrations are defined; the map of specs
        // passed in is not read.
        ArrayList arrayList = new ArrayList();
        return arrayList;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables or views are registered and the tracker watches
        // only the two named tables.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        return new InvalidationTracker(this, linkedHashMap, linkedHashMap2, "user_playlists", "user_playlist_entries");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new MusicDatabaseSchemaDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Registers one entry, keyed by PlaylistRepository, with EmptyList.INSTANCE as its value.
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(PlaylistRepository.class), EmptyList.INSTANCE);
        return linkedHashMap;
    }

    @Override
    public final void clearAllTables() {
        // Foreign keys are on for this database, so the clear runs with them deferred.
        super.performClear(true, "user_playlists", "user_playlist_entries");
    }

    @Override
    public final PlaylistRepository getPlaylistDao() {
        // The cast relies on daoLazy yielding a PlaylistRepository; any other value throws
        // ClassCastException here.
        return (PlaylistRepository) this.daoLazy.getValue();
    }
}
