package unnamed;

import java.util.Iterator;
import java.util.List;

public final class PlaylistRepository {
   public final AppDatabase database;
   public final MusicUtils playlistCache;
   public final MusicUtils trackCache;

   public PlaylistRepository(AppDatabase database) {
      this.database = database;
      this.playlistCache = new MusicUtils(4);
      this.trackCache = new MusicUtils(5);
   }

   /**
    * Appends user_playlist_entries rows to the list mapped to each playlist id. Ids without a list
    * are skipped. An empty key set does nothing.
    */
   public final void fillEntries(Frame connection, IndexedMap entriesByPlaylist) throws Exception {
      IndexedKeySet keys = (IndexedKeySet)entriesByPlaylist.keySet();
      KeyCollection keyValues = keys.items;
      if (!keyValues.isEmpty()) {
         // Key sets larger than 999 are queried in chunks of 999.
         if (entriesByPlaylist.count > 999) {
            IndexedMap batch = new IndexedMap(999);
            int total = entriesByPlaylist.count;
            int index = 0;
            int batchSize = 0;

            while(index < total) {
               batch.put(entriesByPlaylist.keyAt(index), entriesByPlaylist.valueAt(index));
               ++index;
               ++batchSize;
               // For example, 2500 keys run as batches of 999, 999 and a final 502.
               if (batchSize == 999) {
                  this.fillEntries(connection, batch);
                  // The batch map is reused, so it is cleared after each recursive call.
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
            SqlUtils.appendPlaceholders(keyValues.count, builder);
            builder.append(")");
            String sql = builder.toString();
            SqlStatement statement = connection.prepare(sql);
            Iterator iterator = keys.iterator();

            // Bind indices start at 1.
            for(int argIndex = 1; ((IndexedIterator)iterator).hasNext(); ++argIndex) {
               String key = (String)((IndexedIterator)iterator).next();
               statement.bindText(key, argIndex);
            }

            try {
               int playlistIdColumn = ColumnLookup.getColumnIndex(statement, "playlistId");
               // If playlistId is missing, it returns with nothing added; finally still closes the
               // statement.
               if (playlistIdColumn == -1) {
                  return;
               }

               while(statement.step()) {
                  List entries = (List)entriesByPlaylist.get(statement.getText(playlistIdColumn));
                  if (entries != null) {
                     // Columns are read by position 0 to 3 in SELECT order. sortOrder is narrowed
                     // to int.
                     String playlistId = statement.getText(0);
                     String mediaId = statement.getText(1);
                     int sortOrder = (int)statement.getLong(2);
                     long addedAt = statement.getLong(3);
                     PlaylistEntry2 entry = new PlaylistEntry2(playlistId, mediaId, sortOrder, addedAt);
                     entries.add(entry);
                  }
               }
            } finally {
               statement.close();
            }
         }

      }
   }

   public final Object getPlaylist(String playlistId, Continuation3 continuation) {
      TextTask task = new TextTask(playlistId, 12);
      return AppUtilsKt.runTransaction(continuation, this.database, true, false, task);
   }

   public final Object removeMissing(List items, Continuation3 continuation) {
      PairTask task = new PairTask(15, this, items);
      Object result = AppUtilsKt.runTransaction(continuation, this.database, false, true, task);
      // The suspension marker passes through. Otherwise the result is discarded and Unit is
      // returned.
      return result == SuspendMarker.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
   }

   public final Object touchEntry(String id, long timestamp, Continuation3 continuation) {
      TimedTask task = new TimedTask(1, timestamp, id);
      Object result = AppUtilsKt.runTransaction(continuation, this.database, false, true, task);
      return result == SuspendMarker.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
   }
}
