package com.draberen.music.data.playlist;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AbstractHandler;
import unnamed.ClassReflection;
import unnamed.DefaultLocale;
import unnamed.DispatchTask;
import unnamed.MusicDatabaseSchemaDelegate;
import unnamed.PlaylistRepository;
import unnamed.SynchronizedLazy;
import unnamed.TableChangeTracker;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaylistDatabase_Impl extends PlaylistDatabase {
    // Every getPlaylistDao call reads its result from this one holder, which is created with this
    // database.
    public final SynchronizedLazy daoLazy = new SynchronizedLazy(new DispatchTask(22, this));

    @Override
    public final List createAutoMigrations(LinkedHashMap linkedHashMap) {
        // No automatic migrations are supplied; the map argument is not read.
        ArrayList arrayList = new ArrayList();
        return arrayList;
    }

    @Override
    public final TableChangeTracker createTableChangeTracker() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // Both maps start empty; only the two named tables are passed to the tracker.
        return new TableChangeTracker(this, linkedHashMap, linkedHashMap2, "user_playlists", "user_playlist_entries");
    }

    @Override
    public final AbstractHandler createSchemaDelegate() {
        return new MusicDatabaseSchemaDelegate(this);
    }

    @Override
    public final Set getMigrationSpecClasses() {
        // Empty: there are no migration spec classes.
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getTypeConverterClasses() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Registers one entry, keyed by PlaylistRepository, with DefaultLocale.INSTANCE as its
        // value.
        linkedHashMap.put(ClassReflection.kotlinClass(PlaylistRepository.class), DefaultLocale.INSTANCE);
        return linkedHashMap;
    }

    @Override
    public final PlaylistRepository getPlaylistDao() {
        return (PlaylistRepository) this.daoLazy.getValue();
    }
}
