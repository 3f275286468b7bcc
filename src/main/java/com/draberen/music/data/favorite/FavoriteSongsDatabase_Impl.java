/*
 * Room's concrete favourites database. It names favorite_songs as the one table Room watches for
 * changes and wipes in clearAllTables, and opens through the shared MusicDatabaseSchemaDelegate.
 * It declares no automatic migrations, no migration specs and no type converters, and
 * favoriteSongsDao returns the DAO held by daoLazy.
 */
package com.draberen.music.data.favorite;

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
import unnamed.LayoutHolder;
import unnamed.MusicDatabaseSchemaDelegate;
import unnamed.SynchronizedLazy;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteSongsDatabase_Impl extends FavoriteSongsDatabase {
    // Every favoriteSongsDao call reads its result from this one holder, which is created with
    // this database.
    public final SynchronizedLazy daoLazy = new SynchronizedLazy(new DispatchTask(9, this));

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
        // The two empty maps declare no shadow tables and no views, so only writes to
        // favorite_songs notify Room's observers.
        return new InvalidationTracker(this, linkedHashMap, linkedHashMap2, "favorite_songs");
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
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(LayoutHolder.class), EmptyList.INSTANCE);
        return linkedHashMap;
    }

    @Override
    public final void clearAllTables() {
        // false tells Room the schema has no foreign keys, so clearing does not switch foreign-key
        // checks off and back on around the delete.
        super.performClear(false, "favorite_songs");
    }

    @Override
    public final LayoutHolder favoriteSongsDao() {
        return (LayoutHolder) this.daoLazy.getValue();
    }
}
