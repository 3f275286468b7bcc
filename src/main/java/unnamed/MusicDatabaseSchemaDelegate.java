/*
 * Supplies the open-time schema logic for four Room databases from one class. Each constructor
 * records a database index and the database instance, and every override switches on that index to
 * run that database's SQL. createAllTables builds the tables and writes the identity hash into
 * room_master_table, and dropAllTables removes them. onOpen connects the database's invalidation
 * tracker to the connection, and onValidateSchema compares the expected shape of each table with
 * what the connection reports. The index chosen at construction must stay in step with the
 * database field, because onOpen casts that field by index.
 */
package unnamed;

import com.draberen.music.data.favorite.FavoriteSongsDatabase_Impl;
import com.draberen.music.data.library.LibraryIndexDatabase_Impl;
import com.draberen.music.data.playback.PlaybackStatsDatabase_Impl;
import com.draberen.music.data.playlist.PlaylistDatabase_Impl;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class MusicDatabaseSchemaDelegate extends RoomOpenDelegate {
   /**
    * Selects the branch in every switch: 0 is favorite songs, 1 the library index, 2 playback
    * stats and 3 playlists. The field is final and only the constructors set it, so only these
    * four values occur. Any other value would take the default, favorite-songs branch.
    */
   public final int databaseIndex;

   /**
    * The casts in onOpen rely on the constructor having paired this field with the matching
    * databaseIndex.
    */
   public final RoomDatabase database;

   /**
    * Index 0. The first super argument is the schema version, the second the identity hash and the
    * third the legacy hash. The identity hash must equal the string that createAllTables writes
    * into room_master_table for the same index.
    */
   public MusicDatabaseSchemaDelegate(final FavoriteSongsDatabase_Impl database) {
      super(1, "7272cb79280aa93f45356247135522a6", "b3b21ed32bc85861476860ee3e5579c5");
      this.databaseIndex = 0;
      this.database = database;
   }

   /**
    * Index 1, for library_index and library_index_snapshot at schema version 1. The same
    * hash-matching rule holds against the case 1 branch of createAllTables.
    */
   public MusicDatabaseSchemaDelegate(final LibraryIndexDatabase_Impl database) {
      super(1, "ea9aafa846e4d2d788265644e6a31350", "fbdb62073cace0135301507bb7ffa3a8");
      this.databaseIndex = 1;
      this.database = database;
   }

   /**
    * Index 2, for playback_stats. It is the only database here at schema version 2.
    */
   public MusicDatabaseSchemaDelegate(final PlaybackStatsDatabase_Impl database) {
      super(2, "16e98666c4ddbe16c92c828813df6bef", "7c0b2833809dde802a056465f0a2090d");
      this.databaseIndex = 2;
      this.database = database;
   }

   /**
    * Index 3, for user_playlists and user_playlist_entries at schema version 1. This is the only
    * index whose onOpen also turns on foreign key enforcement.
    */
   public MusicDatabaseSchemaDelegate(final PlaylistDatabase_Impl database) {
      super(1, "640cb79978c9d259bec73e15ae65bdcf", "46a216cb89c0ed9f85ca881a84c2ec59");
      this.databaseIndex = 3;
      this.database = database;
   }

   /**
    * Every CREATE uses IF NOT EXISTS, so running a branch on a connection that already has the
    * tables leaves them as they are. Each branch ends by creating room_master_table and storing
    * its identity hash in the row with id 42, which INSERT OR REPLACE overwrites if it already
    * exists.
    */
   @Override
   public final void createAllTables(final SQLiteConnection connection) {
      switch (this.databaseIndex) {
         case 2:
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `playback_stats` (`mediaId` TEXT NOT NULL, `playCount` INTEGER NOT NULL, `score` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`mediaId`))");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '16e98666c4ddbe16c92c828813df6bef')");
            break;
         case 3:
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_playlists` (`playlistId` TEXT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`playlistId`))");
            // The composite primary key lets a media item appear at most once in each playlist. ON
            // DELETE CASCADE removes a playlist's entries when its user_playlists row is deleted,
            // but only while foreign keys are enforced on the connection.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_playlist_entries` (`playlistId` TEXT NOT NULL, `mediaId` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `mediaId`), FOREIGN KEY(`playlistId`) REFERENCES `user_playlists`(`playlistId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_user_playlist_entries_playlistId` ON `user_playlist_entries` (`playlistId`)");
            // This unique index makes each sortOrder value distinct within one playlist. For
            // example, inserting a second entry with sortOrder 3 into the same playlist fails with
            // a constraint error, so code that reorders entries has to keep the values distinct at
            // every write.
            SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_user_playlist_entries_playlistId_sortOrder` ON `user_playlist_entries` (`playlistId`, `sortOrder`)");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '640cb79978c9d259bec73e15ae65bdcf')");
            break;
         // Index 0 lands here. The default label sits before case 1, which Java allows, and
         // because every branch ends in break or at the end of the switch, no branch falls through
         // into another.
         default:
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `favorite_songs` (`mediaId` TEXT NOT NULL, `likedAt` INTEGER NOT NULL, PRIMARY KEY(`mediaId`))");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7272cb79280aa93f45356247135522a6')");
            break;
         case 1:
            // library_index is keyed by stableKey, not by mediaId. The columns created without NOT
            // NULL (album, albumArtist, albumId, track, year, mimeType, the date and generation
            // columns, and qualityBadge) must also be marked nullable in onValidateSchema.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `library_index` (`mediaId` TEXT NOT NULL, `stableKey` TEXT NOT NULL, `uri` TEXT NOT NULL, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `album` TEXT, `albumArtist` TEXT, `albumId` INTEGER, `durationMs` INTEGER NOT NULL, `track` INTEGER, `year` INTEGER, `volumeName` TEXT NOT NULL, `relativePath` TEXT NOT NULL, `displayName` TEXT NOT NULL, `mimeType` TEXT, `dateAdded` INTEGER, `dateModified` INTEGER, `generationAdded` INTEGER, `generationModified` INTEGER, `titleSortKey` TEXT NOT NULL, `titleSection` TEXT NOT NULL, `qualityBadge` TEXT, `indexedAt` INTEGER NOT NULL, `valid` INTEGER NOT NULL, PRIMARY KEY(`stableKey`))");
            // mediaId gets a plain, non-unique index, so two rows may share a mediaId as long as
            // their stableKey values differ.
            SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_library_index_mediaId` ON `library_index` (`mediaId`)");
            // This unique index on stableKey exists alongside the primary key, and
            // onValidateSchema expects it under exactly this name.
            SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_library_index_stableKey` ON `library_index` (`stableKey`)");
            SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_library_index_valid` ON `library_index` (`valid`)");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `library_index_snapshot` (`id` INTEGER NOT NULL, `snapshotKey` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ea9aafa846e4d2d788265644e6a31350')");
      }

   }

   /**
    * Drops only the entity tables of the branch. room_master_table is left in place, and SQLite
    * removes each table's indices together with the table.
    */
   @Override
   public final void dropAllTables(final SQLiteConnection connection) {
      switch (this.databaseIndex) {
         case 2:
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `playback_stats`");
            break;
         case 3:
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_playlists`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_playlist_entries`");
            break;
         default:
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `favorite_songs`");
            break;
         case 1:
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `library_index`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `library_index_snapshot`");
      }

   }

   @Override
   public final void onCreate(final SQLiteConnection connection) {
   }

   /**
    * Runs on every open. Each branch casts database to the implementation class that the matching
    * constructor received, so a database paired with the wrong index would throw
    * ClassCastException here.
    */
   @Override
   public final void onOpen(final SQLiteConnection connection) {
      switch (this.databaseIndex) {
         case 2:
            ((PlaybackStatsDatabase_Impl)this.database).getInvalidationTracker().internalInit$room_runtime(connection);
            break;
         case 3:
            SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
            ((PlaylistDatabase_Impl)this.database).getInvalidationTracker().internalInit$room_runtime(connection);
            break;
         default:
            ((FavoriteSongsDatabase_Impl)this.database).getInvalidationTracker().internalInit$room_runtime(connection);
            break;
         case 1:
            ((LibraryIndexDatabase_Impl)this.database).getInvalidationTracker().internalInit$room_runtime(connection);
      }

   }

   @Override
   public final void onPostMigrate(final SQLiteConnection connection) {
   }

   /**
    * All four branches make the same DBUtil.dropFtsSyncTriggers call before migrations run, so the
    * index makes no difference to this method.
    */
   @Override
   public final void onPreMigrate(final SQLiteConnection connection) {
      switch (this.databaseIndex) {
         case 2:
            DBUtil.dropFtsSyncTriggers(connection);
            break;
         case 3:
            DBUtil.dropFtsSyncTriggers(connection);
            break;
         default:
            DBUtil.dropFtsSyncTriggers(connection);
            break;
         case 1:
            DBUtil.dropFtsSyncTriggers(connection);
      }

   }

   /**
    * A successful result carries a null message, and a failed result's message names the table and
    * an entity class before the two descriptions. Only the tables built in these branches are
    * checked, so a table added to createAllTables needs a matching block here.
    */
   @Override
   public final RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection connection) {
      // Each branch builds the expected table description and compares it with the one read from
      // the connection under the same table name. The first mismatch returns a failed ValidationResult
      // carrying both descriptions, and tables after it are not checked.
      switch (this.databaseIndex) {
         case 2:
            // The column names and the type strings TEXT and INTEGER must match the case 2 CREATE
            // TABLE text exactly.
            Map _columnsPlaybackStats = new LinkedHashMap();
            // The fourth Column argument is the column's position in the primary key, 0 when the
            // column is not part of it. The third argument is true for NOT NULL. Both must agree
            // with the CREATE TABLE text.
            _columnsPlaybackStats.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 1, null, 1));
            _columnsPlaybackStats.put("playCount", new TableInfo.Column("playCount", "INTEGER", true, 0, null, 1));
            _columnsPlaybackStats.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
            _columnsPlaybackStats.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
            // playback_stats has no foreign keys and no indices, so both expected sets stay empty
            // to match a table created by the case 2 SQL.
            Set _foreignKeysPlaybackStats = new LinkedHashSet();
            Set _indicesPlaybackStats = new LinkedHashSet();
            TableInfo _infoPlaybackStats = new TableInfo("playback_stats", _columnsPlaybackStats, _foreignKeysPlaybackStats, _indicesPlaybackStats);
            TableInfo _existingPlaybackStats = TableInfo.read(connection, "playback_stats");
            // For example, if the found table has no score column, the column maps differ, so the
            // result is false and its message carries both descriptions.
            return !_infoPlaybackStats.equals(_existingPlaybackStats) ? new RoomOpenDelegate.ValidationResult(false, "playback_stats(com.draberen.music.data.playback.PlaybackStatsEntity).\n Expected:\n" + _infoPlaybackStats + "\n Found:\n" + _existingPlaybackStats) : new RoomOpenDelegate.ValidationResult(true, (String)null);
         case 3:
            Map _columnsUserPlaylists = new LinkedHashMap();
            // playlistId is the whole primary key of user_playlists, so it takes position 1 and
            // the other three NOT NULL columns take position 0.
            _columnsUserPlaylists.put("playlistId", new TableInfo.Column("playlistId", "TEXT", true, 1, null, 1));
            _columnsUserPlaylists.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            _columnsUserPlaylists.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
            _columnsUserPlaylists.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
            Set _foreignKeysUserPlaylists = new LinkedHashSet();
            Set _indicesUserPlaylists = new LinkedHashSet();
            TableInfo _infoUserPlaylists = new TableInfo("user_playlists", _columnsUserPlaylists, _foreignKeysUserPlaylists, _indicesUserPlaylists);
            TableInfo _existingUserPlaylists = TableInfo.read(connection, "user_playlists");
            if (!_infoUserPlaylists.equals(_existingUserPlaylists)) {
               return new RoomOpenDelegate.ValidationResult(false, "user_playlists(com.draberen.music.data.playlist.PlaylistEntity).\n Expected:\n" + _infoUserPlaylists + "\n Found:\n" + _existingUserPlaylists);
            } else {
               Map _columnsUserPlaylistEntries = new LinkedHashMap();
               _columnsUserPlaylistEntries.put("playlistId", new TableInfo.Column("playlistId", "TEXT", true, 1, null, 1));
               // mediaId takes primary key position 2 because it is second in PRIMARY
               // KEY(playlistId, mediaId). Swapping the two positions would fail validation
               // against the created table.
               _columnsUserPlaylistEntries.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 2, null, 1));
               _columnsUserPlaylistEntries.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
               _columnsUserPlaylistEntries.put("addedAt", new TableInfo.Column("addedAt", "INTEGER", true, 0, null, 1));
               Set _foreignKeysUserPlaylistEntries = new LinkedHashSet();
               // The ForeignKey arguments are, in order: the referenced table, the ON DELETE
               // action, the ON UPDATE action, the local columns and the referenced columns. Here
               // they match ON DELETE CASCADE and ON UPDATE NO ACTION in the CREATE TABLE.
               _foreignKeysUserPlaylistEntries.add(new TableInfo.ForeignKey("user_playlists", "CASCADE", "NO ACTION", CollectionsKt.listOf("playlistId"), CollectionsKt.listOf("playlistId")));
               Set _indicesUserPlaylistEntries = new LinkedHashSet();
               // The Index arguments are the name, the unique flag, the columns and their sort
               // orders. The first index is non-unique, and the second is unique and lists its two
               // columns in the same order as its CREATE INDEX.
               _indicesUserPlaylistEntries.add(new TableInfo.Index("index_user_playlist_entries_playlistId", false, CollectionsKt.listOf("playlistId"), CollectionsKt.listOf("ASC")));
               _indicesUserPlaylistEntries.add(new TableInfo.Index("index_user_playlist_entries_playlistId_sortOrder", true, CollectionsKt.listOf(new String[]{"playlistId", "sortOrder"}), CollectionsKt.listOf(new String[]{"ASC", "ASC"})));
               TableInfo _infoUserPlaylistEntries = new TableInfo("user_playlist_entries", _columnsUserPlaylistEntries, _foreignKeysUserPlaylistEntries, _indicesUserPlaylistEntries);
               TableInfo _existingUserPlaylistEntries = TableInfo.read(connection, "user_playlist_entries");
               return !_infoUserPlaylistEntries.equals(_existingUserPlaylistEntries) ? new RoomOpenDelegate.ValidationResult(false, "user_playlist_entries(com.draberen.music.data.playlist.PlaylistEntryEntity).\n Expected:\n" + _infoUserPlaylistEntries + "\n Found:\n" + _existingUserPlaylistEntries) : new RoomOpenDelegate.ValidationResult(true, (String)null);
            }
         // Index 0. favorite_songs has two NOT NULL columns, and mediaId alone forms the primary
         // key.
         default:
            Map _columnsFavoriteSongs = new LinkedHashMap();
            _columnsFavoriteSongs.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 1, null, 1));
            _columnsFavoriteSongs.put("likedAt", new TableInfo.Column("likedAt", "INTEGER", true, 0, null, 1));
            Set _foreignKeysFavoriteSongs = new LinkedHashSet();
            Set _indicesFavoriteSongs = new LinkedHashSet();
            TableInfo _infoFavoriteSongs = new TableInfo("favorite_songs", _columnsFavoriteSongs, _foreignKeysFavoriteSongs, _indicesFavoriteSongs);
            TableInfo _existingFavoriteSongs = TableInfo.read(connection, "favorite_songs");
            return !_infoFavoriteSongs.equals(_existingFavoriteSongs) ? new RoomOpenDelegate.ValidationResult(false, "favorite_songs(com.draberen.music.data.favorite.FavoriteSongEntity).\n Expected:\n" + _infoFavoriteSongs + "\n Found:\n" + _existingFavoriteSongs) : new RoomOpenDelegate.ValidationResult(true, (String)null);
         case 1:
            Map _columnsLibraryIndex = new LinkedHashMap();
            // mediaId takes primary key position 0 even though it has its own index, because
            // stableKey at position 1 is the only key column.
            _columnsLibraryIndex.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 0, null, 1));
            _columnsLibraryIndex.put("stableKey", new TableInfo.Column("stableKey", "TEXT", true, 1, null, 1));
            _columnsLibraryIndex.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
            _columnsLibraryIndex.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            _columnsLibraryIndex.put("artist", new TableInfo.Column("artist", "TEXT", true, 0, null, 1));
            // album and every other column given false below were created without NOT NULL.
            // Changing the flag in only one of the two places makes validation fail.
            _columnsLibraryIndex.put("album", new TableInfo.Column("album", "TEXT", false, 0, null, 1));
            _columnsLibraryIndex.put("albumArtist", new TableInfo.Column("albumArtist", "TEXT", false, 0, null, 1));
            _columnsLibraryIndex.put("albumId", new TableInfo.Column("albumId", "INTEGER", false, 0, null, 1));
            _columnsLibraryIndex.put("durationMs", new TableInfo.Column("durationMs", "INTEGER", true, 0, null, 1));
            _columnsLibraryIndex.put("track", new TableInfo.Column("track", "INTEGER", false, 0, null, 1));
            _columnsLibraryIndex.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, 1));
            _columnsLibraryIndex.put("volumeName", new TableInfo.Column("volumeName", "TEXT", true, 0, null, 1));
            _columnsLibraryIndex.put("relativePath", new TableInfo.Column("relativePath", "TEXT", true, 0, null, 1));
            _columnsLibraryIndex.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
            _columnsLibraryIndex.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, 1));
            _columnsLibraryIndex.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", false, 0, null, 1));
            _columnsLibraryIndex.put("dateModified", new TableInfo.Column("dateModified", "INTEGER", false, 0, null, 1));
            _columnsLibraryIndex.put("generationAdded", new TableInfo.Column("generationAdded", "INTEGER", false, 0, null, 1));
            _columnsLibraryIndex.put("generationModified", new TableInfo.Column("generationModified", "INTEGER", false, 0, null, 1));
            _columnsLibraryIndex.put("titleSortKey", new TableInfo.Column("titleSortKey", "TEXT", true, 0, null, 1));
            _columnsLibraryIndex.put("titleSection", new TableInfo.Column("titleSection", "TEXT", true, 0, null, 1));
            _columnsLibraryIndex.put("qualityBadge", new TableInfo.Column("qualityBadge", "TEXT", false, 0, null, 1));
            _columnsLibraryIndex.put("indexedAt", new TableInfo.Column("indexedAt", "INTEGER", true, 0, null, 1));
            _columnsLibraryIndex.put("valid", new TableInfo.Column("valid", "INTEGER", true, 0, null, 1));
            Set _foreignKeysLibraryIndex = new LinkedHashSet();
            Set _indicesLibraryIndex = new LinkedHashSet();
            // The three indices must carry the exact names used by the CREATE INDEX statements.
            // index_library_index_stableKey is the only unique one.
            _indicesLibraryIndex.add(new TableInfo.Index("index_library_index_mediaId", false, CollectionsKt.listOf("mediaId"), CollectionsKt.listOf("ASC")));
            _indicesLibraryIndex.add(new TableInfo.Index("index_library_index_stableKey", true, CollectionsKt.listOf("stableKey"), CollectionsKt.listOf("ASC")));
            _indicesLibraryIndex.add(new TableInfo.Index("index_library_index_valid", false, CollectionsKt.listOf("valid"), CollectionsKt.listOf("ASC")));
            TableInfo _infoLibraryIndex = new TableInfo("library_index", _columnsLibraryIndex, _foreignKeysLibraryIndex, _indicesLibraryIndex);
            TableInfo _existingLibraryIndex = TableInfo.read(connection, "library_index");
            if (!_infoLibraryIndex.equals(_existingLibraryIndex)) {
               return new RoomOpenDelegate.ValidationResult(false, "library_index(com.draberen.music.data.library.LibraryIndexEntity).\n Expected:\n" + _infoLibraryIndex + "\n Found:\n" + _existingLibraryIndex);
            } else {
               // Reached only when library_index matches. The snapshot table has a single key
               // column, id, and no indices or foreign keys.
               Map _columnsLibraryIndexSnapshot = new LinkedHashMap();
               _columnsLibraryIndexSnapshot.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
               _columnsLibraryIndexSnapshot.put("snapshotKey", new TableInfo.Column("snapshotKey", "TEXT", true, 0, null, 1));
               _columnsLibraryIndexSnapshot.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
               Set _foreignKeysLibraryIndexSnapshot = new LinkedHashSet();
               Set _indicesLibraryIndexSnapshot = new LinkedHashSet();
               TableInfo _infoLibraryIndexSnapshot = new TableInfo("library_index_snapshot", _columnsLibraryIndexSnapshot, _foreignKeysLibraryIndexSnapshot, _indicesLibraryIndexSnapshot);
               TableInfo _existingLibraryIndexSnapshot = TableInfo.read(connection, "library_index_snapshot");
               return !_infoLibraryIndexSnapshot.equals(_existingLibraryIndexSnapshot) ? new RoomOpenDelegate.ValidationResult(false, "library_index_snapshot(com.draberen.music.data.library.LibraryIndexSnapshotEntity).\n Expected:\n" + _infoLibraryIndexSnapshot + "\n Found:\n" + _existingLibraryIndexSnapshot) : new RoomOpenDelegate.ValidationResult(true, (String)null);
            }
      }
   }
}
