/*
 * Room's concrete play-statistics database. It tracks and clears the single playback_stats table
 * and opens through the shared MusicDatabaseSchemaDelegate. Its only version step is the
 * hand-written one in PlaybackStatsDatabase.migrations, since none is generated here, and
 * playbackStatsDao returns the DAO held by daoLazy.
 */
package com.draberen.music.data.playback;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaybackStatsDatabase_Impl extends PlaybackStatsDatabase {
    // Every playbackStatsDao call reads its result from this one holder, which is created with
    // this database.
    public final SynchronizedLazy daoLazy = new SynchronizedLazy(new DispatchTask(21, this));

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
        // The empty maps declare no shadow tables and no views, so only writes to playback_stats,
        // counts or scores alike, notify observers.
        return new InvalidationTracker(this, linkedHashMap, linkedHashMap2, "playback_stats");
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
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(PlaybackStatsDao.class), EmptyList.INSTANCE);
        return linkedHashMap;
    }

    @Override
    public final void clearAllTables() {
        // false says the table has no foreign keys, so clearing runs without switching foreign-key
        // checks off and on.
        super.performClear(false, "playback_stats");
    }

    @Override
    public final PlaybackStatsDao playbackStatsDao() {
        return (PlaybackStatsDao) this.daoLazy.getValue();
    }
}
