package unnamed;

import com.draberen.music.data.favorite.FavoriteSongsDatabase_Impl;
import com.draberen.music.data.library.LibraryIndexDatabase_Impl;
import com.draberen.music.data.playback.PlaybackStatsDatabase_Impl;
import com.draberen.music.data.playlist.PlaylistDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Schema hooks for four databases in one class. databaseIndex picks the schema and every switch
 * below branches on it: 0 favorites, 1 library index, 2 playback stats, 3 playlists.
 */
public final class MusicDatabaseSchemaDelegate extends AbstractHandler {
   /**
    * The constructors set only 0 to 3. Anything other than 1, 2 or 3 lands in the default
    * branches, which handle the favorites schema.
    */
   public final int databaseIndex;

   /**
    * The casts in onCreate rely on the constructor having paired this field with the matching
    * databaseIndex.
    */
   public final i03 database;

   public MusicDatabaseSchemaDelegate(final FavoriteSongsDatabase_Impl database) {
      // The first hash must equal the one written into room_master_table in createAllTables for
      // the same index, so change both together. The leading integer is 1 for every database
      // except playback stats, which uses 2.
      super(1, "7272cb79280aa93f45356247135522a6", "b3760c5cf0823a5000ba767d20286c12");
      this.databaseIndex = 0;
      this.database = database;
   }

   public MusicDatabaseSchemaDelegate(final LibraryIndexDatabase_Impl database) {
      super(1, "ea9aafa846e4d2d788265644e6a31350", "fb38917c2235065f2e3d14d2b97bb694");
      this.databaseIndex = 1;
      this.database = database;
   }

   public MusicDatabaseSchemaDelegate(final PlaybackStatsDatabase_Impl database) {
      super(2, "16e98666c4ddbe16c92c828813df6bef", "7c0954660f2d94fd1594b69bde69ff84");
      this.databaseIndex = 2;
      this.database = database;
   }

   public MusicDatabaseSchemaDelegate(final PlaylistDatabase_Impl database) {
      super(1, "640cb79978c9d259bec73e15ae65bdcf", "462861778f473d2f1af7423e75ce649c");
      this.databaseIndex = 3;
      this.database = database;
   }

   @Override
   public final void createAllTables(final Frame connection) {
      // default sits above case 1, but Java matches cases by value, so index 1 still reaches its
      // own branch. default ends in break and never runs into case 1.
      switch (this.databaseIndex) {
         case 2:
            SpKt.execSQL(connection, "CREATE TABLE IF NOT EXISTS `playback_stats` (`mediaId` TEXT NOT NULL, `playCount` INTEGER NOT NULL, `score` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`mediaId`))");
            // Each branch ends by creating room_master_table and storing its identity hash under
            // the fixed id 42. INSERT OR REPLACE overwrites an existing row instead of failing
            // when this runs again.
            SpKt.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            SpKt.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '16e98666c4ddbe16c92c828813df6bef')");
            break;
         case 3:
            SpKt.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_playlists` (`playlistId` TEXT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`playlistId`))");
            // Entries reference user_playlists, so that table is created first. Deleting a
            // playlist removes its entries only while foreign keys are on for the connection.
            SpKt.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_playlist_entries` (`playlistId` TEXT NOT NULL, `mediaId` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `mediaId`), FOREIGN KEY(`playlistId`) REFERENCES `user_playlists`(`playlistId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            SpKt.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_user_playlist_entries_playlistId` ON `user_playlist_entries` (`playlistId`)");
            // Two entries in one playlist cannot share a sortOrder, so a reorder must never leave
            // two rows on the same position, even for a moment.
            SpKt.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_user_playlist_entries_playlistId_sortOrder` ON `user_playlist_entries` (`playlistId`, `sortOrder`)");
            SpKt.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            SpKt.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '640cb79978c9d259bec73e15ae65bdcf')");
            break;
         default:
            SpKt.execSQL(connection, "CREATE TABLE IF NOT EXISTS `favorite_songs` (`mediaId` TEXT NOT NULL, `likedAt` INTEGER NOT NULL, PRIMARY KEY(`mediaId`))");
            SpKt.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            SpKt.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7272cb79280aa93f45356247135522a6')");
            break;
         case 1:
            // Rows are keyed by stableKey, not mediaId. mediaId has only a non-unique index, so
            // one mediaId may appear on several rows.
            SpKt.execSQL(connection, "CREATE TABLE IF NOT EXISTS `library_index` (`mediaId` TEXT NOT NULL, `stableKey` TEXT NOT NULL, `uri` TEXT NOT NULL, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `album` TEXT, `albumArtist` TEXT, `albumId` INTEGER, `durationMs` INTEGER NOT NULL, `track` INTEGER, `year` INTEGER, `volumeName` TEXT NOT NULL, `relativePath` TEXT NOT NULL, `displayName` TEXT NOT NULL, `mimeType` TEXT, `dateAdded` INTEGER, `dateModified` INTEGER, `generationAdded` INTEGER, `generationModified` INTEGER, `titleSortKey` TEXT NOT NULL, `titleSection` TEXT NOT NULL, `qualityBadge` TEXT, `indexedAt` INTEGER NOT NULL, `valid` INTEGER NOT NULL, PRIMARY KEY(`stableKey`))");
            SpKt.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_library_index_mediaId` ON `library_index` (`mediaId`)");
            // The primary key already makes stableKey unique, but validation expects this index by
            // name, so keep both.
            SpKt.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_library_index_stableKey` ON `library_index` (`stableKey`)");
            SpKt.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_library_index_valid` ON `library_index` (`valid`)");
            SpKt.execSQL(connection, "CREATE TABLE IF NOT EXISTS `library_index_snapshot` (`id` INTEGER NOT NULL, `snapshotKey` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            SpKt.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            SpKt.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ea9aafa846e4d2d788265644e6a31350')");
      }

   }

   @Override
   public final void dropAllTables(final Frame connection) {
      // Only the entity tables are dropped; room_master_table stays.
      switch (this.databaseIndex) {
         case 2:
            SpKt.execSQL(connection, "DROP TABLE IF EXISTS `playback_stats`");
            break;
         case 3:
            SpKt.execSQL(connection, "DROP TABLE IF EXISTS `user_playlists`");
            SpKt.execSQL(connection, "DROP TABLE IF EXISTS `user_playlist_entries`");
            break;
         default:
            SpKt.execSQL(connection, "DROP TABLE IF EXISTS `favorite_songs`");
            break;
         case 1:
            SpKt.execSQL(connection, "DROP TABLE IF EXISTS `library_index`");
            SpKt.execSQL(connection, "DROP TABLE IF EXISTS `library_index_snapshot`");
      }

   }

   @Override
   public final void onOpen(final Frame connection) {
   }

   @Override
   public final void onCreate(final Frame connection) {
      switch (this.databaseIndex) {
         case 2:
            ((PlaybackStatsDatabase_Impl)this.database).m(connection);
            break;
         case 3:
            // SQLite leaves foreign keys off on each new connection. This turns them on so the ON
            // DELETE CASCADE from user_playlists to user_playlist_entries takes effect on this
            // connection.
            SpKt.execSQL(connection, "PRAGMA foreign_keys = ON");
            ((PlaylistDatabase_Impl)this.database).m(connection);
            break;
         default:
            ((FavoriteSongsDatabase_Impl)this.database).m(connection);
            break;
         case 1:
            ((LibraryIndexDatabase_Impl)this.database).m(connection);
      }

   }

   @Override
   public final void onPostMigrate(final Frame connection) {
   }

   @Override
   public final void onDestroy(final Frame connection) {
      // All four indices take the same step; the switch only mirrors the shape of the other hooks.
      switch (this.databaseIndex) {
         case 2:
            AppUtilsKt.dropFtsSyncTriggers(connection);
            break;
         case 3:
            AppUtilsKt.dropFtsSyncTriggers(connection);
            break;
         default:
            AppUtilsKt.dropFtsSyncTriggers(connection);
            break;
         case 1:
            AppUtilsKt.dropFtsSyncTriggers(connection);
      }

   }

   @Override
   public final Effect onValidateSchema(final Frame connection) {
      // Each branch builds the expected table description and compares it with the one read from
      // the connection under the same table name. The first mismatch returns a failed Effect
      // carrying both descriptions, and tables after it are not checked.
      switch (this.databaseIndex) {
         case 2:
            Map _columnsPlaybackStats = new LinkedHashMap();
            // The first Named argument is the column's position in the primary key, 0 when the
            // column is not part of it. The last argument is true for NOT NULL. Both must agree
            // with the CREATE TABLE text.
            _columnsPlaybackStats.put("mediaId", new Named(1, 1, "mediaId", "TEXT", null, true));
            _columnsPlaybackStats.put("playCount", new Named(0, 1, "playCount", "INTEGER", null, true));
            _columnsPlaybackStats.put("score", new Named(0, 1, "score", "INTEGER", null, true));
            _columnsPlaybackStats.put("updatedAt", new Named(0, 1, "updatedAt", "INTEGER", null, true));
            Set _foreignKeysPlaybackStats = new LinkedHashSet();
            Set _indicesPlaybackStats = new LinkedHashSet();
            mg3 _infoPlaybackStats = new mg3("playback_stats", _columnsPlaybackStats, _foreignKeysPlaybackStats, _indicesPlaybackStats);
            mg3 _existingPlaybackStats = x32.A(connection, "playback_stats");
            return !_infoPlaybackStats.equals(_existingPlaybackStats) ? new Effect("playback_stats(com.draberen.music.data.playback.PlaybackStatsEntity).\n Expected:\n" + _infoPlaybackStats + "\n Found:\n" + _existingPlaybackStats, false) : new Effect((String)null, true);
         case 3:
            Map _columnsUserPlaylists = new LinkedHashMap();
            _columnsUserPlaylists.put("playlistId", new Named(1, 1, "playlistId", "TEXT", null, true));
            _columnsUserPlaylists.put("name", new Named(0, 1, "name", "TEXT", null, true));
            _columnsUserPlaylists.put("createdAt", new Named(0, 1, "createdAt", "INTEGER", null, true));
            _columnsUserPlaylists.put("updatedAt", new Named(0, 1, "updatedAt", "INTEGER", null, true));
            Set _foreignKeysUserPlaylists = new LinkedHashSet();
            Set _indicesUserPlaylists = new LinkedHashSet();
            mg3 _infoUserPlaylists = new mg3("user_playlists", _columnsUserPlaylists, _foreignKeysUserPlaylists, _indicesUserPlaylists);
            mg3 _existingUserPlaylists = x32.A(connection, "user_playlists");
            if (!_infoUserPlaylists.equals(_existingUserPlaylists)) {
               return new Effect("user_playlists(com.draberen.music.data.playlist.PlaylistEntity).\n Expected:\n" + _infoUserPlaylists + "\n Found:\n" + _existingUserPlaylists, false);
            } else {
               Map _columnsUserPlaylistEntries = new LinkedHashMap();
               _columnsUserPlaylistEntries.put("playlistId", new Named(1, 1, "playlistId", "TEXT", null, true));
               // The key is (playlistId, mediaId), so mediaId is position 2.
               _columnsUserPlaylistEntries.put("mediaId", new Named(2, 1, "mediaId", "TEXT", null, true));
               _columnsUserPlaylistEntries.put("sortOrder", new Named(0, 1, "sortOrder", "INTEGER", null, true));
               _columnsUserPlaylistEntries.put("addedAt", new Named(0, 1, "addedAt", "INTEGER", null, true));
               Set _foreignKeysUserPlaylistEntries = new LinkedHashSet();
               // The arguments follow the DDL: referenced table, then the delete action CASCADE,
               // the update action NO ACTION, the local columns and the referenced columns.
               _foreignKeysUserPlaylistEntries.add(new kg3("user_playlists", "CASCADE", "NO ACTION", js.Z("playlistId"), js.Z("playlistId")));
               Set _indicesUserPlaylistEntries = new LinkedHashSet();
               // Name, uniqueness, columns and ASC order must all equal the CREATE INDEX
               // statements, or validation fails.
               _indicesUserPlaylistEntries.add(new Titled("index_user_playlist_entries_playlistId", false, js.Z("playlistId"), js.Z("ASC")));
               _indicesUserPlaylistEntries.add(new Titled("index_user_playlist_entries_playlistId_sortOrder", true, js.a0(new String[]{"playlistId", "sortOrder"}), js.a0(new String[]{"ASC", "ASC"})));
               mg3 _infoUserPlaylistEntries = new mg3("user_playlist_entries", _columnsUserPlaylistEntries, _foreignKeysUserPlaylistEntries, _indicesUserPlaylistEntries);
               mg3 _existingUserPlaylistEntries = x32.A(connection, "user_playlist_entries");
               return !_infoUserPlaylistEntries.equals(_existingUserPlaylistEntries) ? new Effect("user_playlist_entries(com.draberen.music.data.playlist.PlaylistEntryEntity).\n Expected:\n" + _infoUserPlaylistEntries + "\n Found:\n" + _existingUserPlaylistEntries, false) : new Effect((String)null, true);
            }
         default:
            Map _columnsFavoriteSongs = new LinkedHashMap();
            _columnsFavoriteSongs.put("mediaId", new Named(1, 1, "mediaId", "TEXT", null, true));
            _columnsFavoriteSongs.put("likedAt", new Named(0, 1, "likedAt", "INTEGER", null, true));
            Set _foreignKeysFavoriteSongs = new LinkedHashSet();
            Set _indicesFavoriteSongs = new LinkedHashSet();
            mg3 _infoFavoriteSongs = new mg3("favorite_songs", _columnsFavoriteSongs, _foreignKeysFavoriteSongs, _indicesFavoriteSongs);
            mg3 _existingFavoriteSongs = x32.A(connection, "favorite_songs");
            return !_infoFavoriteSongs.equals(_existingFavoriteSongs) ? new Effect("favorite_songs(com.draberen.music.data.favorite.FavoriteSongEntity).\n Expected:\n" + _infoFavoriteSongs + "\n Found:\n" + _existingFavoriteSongs, false) : new Effect((String)null, true);
         case 1:
            Map _columnsLibraryIndex = new LinkedHashMap();
            _columnsLibraryIndex.put("mediaId", new Named(0, 1, "mediaId", "TEXT", null, true));
            // Only stableKey has position 1, matching PRIMARY KEY(`stableKey`); mediaId is not
            // part of the key.
            _columnsLibraryIndex.put("stableKey", new Named(1, 1, "stableKey", "TEXT", null, true));
            _columnsLibraryIndex.put("uri", new Named(0, 1, "uri", "TEXT", null, true));
            _columnsLibraryIndex.put("title", new Named(0, 1, "title", "TEXT", null, true));
            _columnsLibraryIndex.put("artist", new Named(0, 1, "artist", "TEXT", null, true));
            // The columns marked false here are exactly those declared without NOT NULL.
            _columnsLibraryIndex.put("album", new Named(0, 1, "album", "TEXT", null, false));
            _columnsLibraryIndex.put("albumArtist", new Named(0, 1, "albumArtist", "TEXT", null, false));
            _columnsLibraryIndex.put("albumId", new Named(0, 1, "albumId", "INTEGER", null, false));
            _columnsLibraryIndex.put("durationMs", new Named(0, 1, "durationMs", "INTEGER", null, true));
            _columnsLibraryIndex.put("track", new Named(0, 1, "track", "INTEGER", null, false));
            _columnsLibraryIndex.put("year", new Named(0, 1, "year", "INTEGER", null, false));
            _columnsLibraryIndex.put("volumeName", new Named(0, 1, "volumeName", "TEXT", null, true));
            _columnsLibraryIndex.put("relativePath", new Named(0, 1, "relativePath", "TEXT", null, true));
            _columnsLibraryIndex.put("displayName", new Named(0, 1, "displayName", "TEXT", null, true));
            _columnsLibraryIndex.put("mimeType", new Named(0, 1, "mimeType", "TEXT", null, false));
            _columnsLibraryIndex.put("dateAdded", new Named(0, 1, "dateAdded", "INTEGER", null, false));
            _columnsLibraryIndex.put("dateModified", new Named(0, 1, "dateModified", "INTEGER", null, false));
            _columnsLibraryIndex.put("generationAdded", new Named(0, 1, "generationAdded", "INTEGER", null, false));
            _columnsLibraryIndex.put("generationModified", new Named(0, 1, "generationModified", "INTEGER", null, false));
            _columnsLibraryIndex.put("titleSortKey", new Named(0, 1, "titleSortKey", "TEXT", null, true));
            _columnsLibraryIndex.put("titleSection", new Named(0, 1, "titleSection", "TEXT", null, true));
            _columnsLibraryIndex.put("qualityBadge", new Named(0, 1, "qualityBadge", "TEXT", null, false));
            _columnsLibraryIndex.put("indexedAt", new Named(0, 1, "indexedAt", "INTEGER", null, true));
            _columnsLibraryIndex.put("valid", new Named(0, 1, "valid", "INTEGER", null, true));
            Set _foreignKeysLibraryIndex = new LinkedHashSet();
            Set _indicesLibraryIndex = new LinkedHashSet();
            _indicesLibraryIndex.add(new Titled("index_library_index_mediaId", false, js.Z("mediaId"), js.Z("ASC")));
            _indicesLibraryIndex.add(new Titled("index_library_index_stableKey", true, js.Z("stableKey"), js.Z("ASC")));
            _indicesLibraryIndex.add(new Titled("index_library_index_valid", false, js.Z("valid"), js.Z("ASC")));
            mg3 _infoLibraryIndex = new mg3("library_index", _columnsLibraryIndex, _foreignKeysLibraryIndex, _indicesLibraryIndex);
            mg3 _existingLibraryIndex = x32.A(connection, "library_index");
            if (!_infoLibraryIndex.equals(_existingLibraryIndex)) {
               return new Effect("library_index(com.draberen.music.data.library.LibraryIndexEntity).\n Expected:\n" + _infoLibraryIndex + "\n Found:\n" + _existingLibraryIndex, false);
            } else {
               Map _columnsLibraryIndexSnapshot = new LinkedHashMap();
               _columnsLibraryIndexSnapshot.put("id", new Named(1, 1, "id", "INTEGER", null, true));
               _columnsLibraryIndexSnapshot.put("snapshotKey", new Named(0, 1, "snapshotKey", "TEXT", null, true));
               _columnsLibraryIndexSnapshot.put("updatedAt", new Named(0, 1, "updatedAt", "INTEGER", null, true));
               Set _foreignKeysLibraryIndexSnapshot = new LinkedHashSet();
               Set _indicesLibraryIndexSnapshot = new LinkedHashSet();
               mg3 _infoLibraryIndexSnapshot = new mg3("library_index_snapshot", _columnsLibraryIndexSnapshot, _foreignKeysLibraryIndexSnapshot, _indicesLibraryIndexSnapshot);
               mg3 _existingLibraryIndexSnapshot = x32.A(connection, "library_index_snapshot");
               return !_infoLibraryIndexSnapshot.equals(_existingLibraryIndexSnapshot) ? new Effect("library_index_snapshot(com.draberen.music.data.library.LibraryIndexSnapshotEntity).\n Expected:\n" + _infoLibraryIndexSnapshot + "\n Found:\n" + _existingLibraryIndexSnapshot, false) : new Effect((String)null, true);
            }
      }
   }
}
