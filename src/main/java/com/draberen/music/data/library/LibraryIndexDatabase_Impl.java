/*
 * Room's concrete library index database. It tracks and clears both library_index and
 * library_index_snapshot, and opens through the shared MusicDatabaseSchemaDelegate. It declares no
 * automatic migrations, no migration specs and no type converters, and libraryIndexDao returns the
 * DAO held by daoLazy.
 */
package com.draberen.music.data.library;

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
import unnamed.SynchronizedLazy;
import unnamed.TrackPair;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LibraryIndexDatabase_Impl extends LibraryIndexDatabase {
    // Every libraryIndexDao call reads its result from this one holder, which is created with
    // this database.
    public final SynchronizedLazy daoLazy = new SynchronizedLazy(new DispatchTask(17, this));

    @Override
    public final List createAutoMigrations(Map linkedHashMap) {
        // No automatic migrations are supplied; the map argument is not read.
        ArrayList arrayList = new ArrayList();
        return arrayList;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // Both tables are listed, so a write to either the index rows or the snapshot row notifies
        // observers; the empty maps mean no shadow tables and no views.
        return new InvalidationTracker(this, linkedHashMap, linkedHashMap2, "library_index", "library_index_snapshot");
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
        // The DAO needs no type converters.
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(TrackPair.class), EmptyList.INSTANCE);
        return linkedHashMap;
    }

    @Override
    public final void clearAllTables() {
        // One call clears both tables together, so the index rows and the snapshot row naming
        // their scan go away at once; false means no foreign keys to handle.
        super.performClear(false, "library_index", "library_index_snapshot");
    }

    @Override
    public final TrackPair libraryIndexDao() {
        return (TrackPair) this.daoLazy.getValue();
    }
}
