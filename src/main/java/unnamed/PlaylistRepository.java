/*
 * Data access for user playlists on a Room database. fillEntries loads entry rows for a map keyed
 * by playlist id, splitting large key sets into batches of 999, and appends each row to the list
 * stored under its playlistId. getPlaylist runs a QueryTask read-only outside a transaction.
 * removeMissing and touchEntry run their work as writes inside a transaction. Each suspending
 * method passes the coroutine suspension marker up, or otherwise returns the task's result or
 * Unit.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class PlaylistRepository {
   public final RoomDatabase database;
   public final MusicUtils playlistCache;
   public final MusicUtils trackCache;

   public PlaylistRepository(RoomDatabase database) {
      this.database = database;
      this.playlistCache = new MusicUtils(4);
      this.trackCache = new MusicUtils(5);
   }

   public final void fillEntries(SQLiteConnection connection, ArrayMap entriesByPlaylist) throws Exception {
      Set keys = entriesByPlaylist.keySet();
      // An empty key set returns without running a query.
      if (!keys.isEmpty()) {
         // Key sets larger than 999 are queried in chunks of 999.
         if (entriesByPlaylist.size() > 999) {
            // The batch holds the caller's own list objects, so rows found for a batch land in the
            // lists of the original map.
            ArrayMap batch = new ArrayMap(999);
            int total = entriesByPlaylist.size();
            int index = 0;
            int batchSize = 0;

            while(index < total) {
               batch.put(entriesByPlaylist.keyAt(index), entriesByPlaylist.valueAt(index));
               ++index;
               ++batchSize;
               // Example: 2100 keys run as batches of 999, 999 and a final 102.
               if (batchSize == 999) {
                  this.fillEntries(connection, batch);
                  batch.clear();
                  batchSize = 0;
               }
            }

            if (batchSize > 0) {
               this.fillEntries(connection, batch);
            }
         } else {
            StringBuilder builder = new StringBuilder();
            builder.append("SELECT `playlistId`,`mediaId`,`sortOrder`,`addedAt` FROM `user_playlist_entries` WHERE `playlistId` IN (");
            // One placeholder per key. The keys are bound below in the key set's iteration order,
            // starting at index 1.
            StringUtil.appendPlaceholders(builder, keys.size());
            builder.append(")");
            String sql = builder.toString();
            SQLiteStatement statement = connection.prepare(sql);
            Iterator iterator = keys.iterator();

            for(int argIndex = 1; iterator.hasNext(); ++argIndex) {
               String key = (String)iterator.next();
               statement.bindText(argIndex, key);
            }

            try {
               int playlistIdColumn = SQLiteStatementUtil.getColumnIndex(statement, "playlistId");
               // If the result lacks a playlistId column, no rows are read, and the finally block
               // still closes the statement.
               if (playlistIdColumn == -1) {
                  return;
               }

               while(statement.step()) {
                  // Rows are matched by their playlistId text. A row whose id has no list in the
                  // map is skipped.
                  List entries = (List)entriesByPlaylist.get(statement.getText(playlistIdColumn));
                  if (entries != null) {
                     // Columns are read by fixed positions 0 to 3, which match the SELECT order.
                     // sortOrder is narrowed from long to int.
                     String playlistId = statement.getText(0);
                     String mediaId = statement.getText(1);
                     int sortOrder = (int)statement.getLong(2);
                     long addedAt = statement.getLong(3);
                     PlaylistEntryEntity entry = new PlaylistEntryEntity(playlistId, mediaId, sortOrder, addedAt);
                     entries.add(entry);
                  }
               }
            } finally {
               statement.close();
            }
         }

      }
   }

   public final Object getPlaylist(String playlistId, Continuation continuation) {
      QueryTask task = new QueryTask(playlistId, 12);
      // isReadOnly is true and inTransaction is false, so the query runs on a read connection
      // without a transaction.
      return DBUtil.performSuspending(this.database, true, false, task, continuation);
   }

   public final Object removeMissing(List items, Continuation continuation) {
      // Inserts the given entries through the user_playlist_entries adapter.
      Function1<SQLiteConnection, Object> task = entryConnection -> {
         // trackCache's insertAll writes every item in the list on the connection given to the
         // task.
         this.trackCache.insertAll(entryConnection, items);
         return Unit.INSTANCE;
      };
      Object result = DBUtil.performSuspending(this.database, false, true, task, continuation);
      // The suspension marker is passed up unchanged. Otherwise the result is replaced by Unit.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final Object touchEntry(String id, long timestamp, Continuation continuation) {
      // Sets the playlist's updatedAt to the timestamp; both values are bound parameters.
      Function1<SQLiteConnection, Object> task = touchConnection -> {
         SQLiteStatement touch = touchConnection.prepare("UPDATE user_playlists SET updatedAt = ? WHERE playlistId = ?");
         try {
            touch.bindLong(1, timestamp);
            touch.bindText(2, id);
            touch.step();
            return Unit.INSTANCE;
         } finally {
            touch.close();
         }
      };
      Object result = DBUtil.performSuspending(this.database, false, true, task, continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
