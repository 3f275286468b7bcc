package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class PlaybackUtils {
   /**
    * Every key a rating may be stored under. withRating removes all of them before writing only
    * the first.
    */
   public static final List ratingKeys = CollectionUtils.listOf(new String[]{"com.draberen.music.extra.RATING", "star", "score", "rating", "play_score"});

   public static final String getStableKey(ArtworkRequest request) {
      BaseBundle extras;
      if ((extras = request.metadata.extras) != null) {
         String value = extras.getString("com.draberen.music.extra.STABLE_KEY");
         if (value != null) {
            String trimmed;
            // A value that is empty after trimming counts as absent and returns null.
            if ((trimmed = StringUtils.trim(value).toString()) != null && trimmed.length() > 0) {
               return trimmed;
            }
         }
      }

      return null;
   }

   /**
    * Returns null when totalSize is 0 or less; otherwise the index is clamped. With size 5, index
    * 9 gives 4 and index -2 gives 0.
    */
   public static final Integer coerceIndex(int totalSize, int index) {
      return totalSize <= 0 ? null : ArrayUtil.coerceIn(index, 0, totalSize - 1);
   }

   public static final void removeQueueItems(ListenerRegistry registry, Set<String> ids) {
      if (registry != null) {
         // Ids are mapped through KeyExtractor and nulls are dropped. If no key is left, nothing
         // is removed.
         SequenceSource source = new SequenceSource(1, ids);
         KeyExtractor extractor = KeyExtractor.INSTANCE;
         MappingSequence mapped = new MappingSequence(source, extractor);
         NotNullFilter filter = NotNullFilter.INSTANCE;
         Set keys = SetUtils.toSet(new FilteringSequence(mapped, true, filter));
         if (!keys.isEmpty()) {
            // Walks from the end so each removal shifts only items already checked.
            for (int index = registry.getItemCount() - 1; -1 < index; index--) {
               if (keys.contains(registry.getItemAt(index).id)) {
                  registry.removeItemAt(index);
               }
            }
         }
      }

   }

   public static final void replaceQueueItems(ListenerRegistry registry, List<ArtworkRequest> items, int index, boolean shuffle) {
      if (registry != null) {
         Integer start;
         if ((start = coerceIndex(items.size(), index)) != null) {
            int startIndex = start;
            // A RemoteQueue gets a single replace command carrying items, start index and shuffle
            // flag. Other registries are driven locally.
            if (registry instanceof RemoteQueue) {
               CommandKey command = Commands.REPLACE_QUEUE;
               Bundle extras = new Bundle();
               ArrayList converted = new ArrayList(CollectionUtils.capacityFor(items));
               Iterator<ArtworkRequest> iterator = items.iterator();
               while (iterator.hasNext()) {
                  // Each item is converted with toBundle(9, true).
                  converted.add(iterator.next().toBundle(9, true));
               }
               extras.putParcelableArrayList("replace_queue_media_items", new ArrayList(converted));
               extras.putInt("replace_queue_start_index", startIndex);
               extras.putBoolean("replace_queue_shuffle_mode", shuffle);
               ((RemoteQueue)registry).sendCommand(command, extras);
               return;
            }
            playItemsAt(registry, items, startIndex, shuffle);
         }

      }
   }

   public static void replaceQueueItems(ListenerRegistry registry, List items, int index, int mask) {
      // Bit 2 of mask forces start index 0. Shuffle is always false here.
      replaceQueueItems(registry, items, (mask & 2) != 0 ? 0 : index, false);
   }

   public static final void playItemsAt(ListenerRegistry registry, List<ArtworkRequest> items, int index, boolean shuffle) {
      Integer start;
      if ((start = coerceIndex(items.size(), index)) != null) {
         int startIndex = start;
         // Sets shuffle and playWhenReady, loads items at startIndex from position 0, then
         // prepares and plays.
         registry.setShuffleEnabled(shuffle);
         registry.setPlayWhenReady(true);
         registry.setItems(items, startIndex, 0L);
         registry.prepare();
         registry.play();
      }

   }

   public static void playAll(ListenerRegistry registry, List<ArtworkRequest> items) {
      // A null registry or an empty list does nothing.
      if (registry != null && !items.isEmpty()) {
         int size = items.size();
         // Starts at a random index below size, with shuffle on.
         replaceQueueItems(registry, items, ShuffleModes.RANDOM.nextIndex(size), true);
      }

   }

   public static final ArtworkRequest withRating(int rate, ArtworkRequest request) {
      // Clamps the rating to 0 to 5, so 7 becomes 5 and a negative value becomes 0.
      int rating = ArrayUtil.coerceIn(rate, 0, 5);
      TrackMetadata metadata;
      Bundle existing;
      // Works on a new Bundle, so the request's own extras bundle is not modified.
      Bundle extras = new Bundle((existing = (metadata = request.metadata).extras) == null ? new Bundle() : existing);
      Iterator iterator = ratingKeys.iterator();

      while(iterator.hasNext()) {
         String key = (String)iterator.next();
         extras.remove(key);
      }

      // A rating of 0 leaves no rating key at all.
      if (rating > 0) {
         extras.putLong("com.draberen.music.extra.RATING", (long)rating);
      }

      MetadataBuilder metadataBuilder = metadata.buildUpon();
      metadataBuilder.extras = extras;
      TrackMetadata updated = new TrackMetadata(metadataBuilder);
      RequestBuilder requestBuilder = request.buildUpon();
      requestBuilder.metadata = updated;
      return requestBuilder.build();
   }
}
